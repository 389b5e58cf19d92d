package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import com.jalmera.masteriptv.R;

/**
 * Binds layout/activity_splash: the joined ActivitySplashBinding looks its views up.
 * The mapper builds it from the views it mapped; the arguments it passes here are held only where
 * it reads them back.
 */
public class ActivitySplashBinding extends app.iptv.ui.ActivitySplashBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2, the count of 3 the mapper maps; the joined class maps the retry button too.
        viewsWithIds.put(R.id.id_7f0b010b, 1);
        viewsWithIds.put(R.id.id_7f0b0535, 2);
    }

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root, ProgressBar progress2) {
        super(root);
    }
}
