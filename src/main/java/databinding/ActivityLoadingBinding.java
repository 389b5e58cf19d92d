package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_load_data that LoadDataActivity reads. loadPager is null in the phone and TV
 * layouts, which show the three steps side by side instead of one pager page a step.
 */
public abstract class ActivityLoadingBinding extends ViewDataBinding {

    public final TextView actionButton;

    public final ViewPager2 loadPager;

    public final ImageView logo;

    public ActivityLoadingBinding(DataBindingComponent bindingComponent, View root, TextView actionButton, ViewPager2 loadPager, ImageView logo) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.loadPager = loadPager;
        this.logo = logo;
    }
}
