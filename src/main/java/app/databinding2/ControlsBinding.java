/*
 * Exposes the four TvTextActionView buttons of the series category action bar as final fields that
 * the constructor sets once. With zero observed fields passed to the base, nothing here rebinds on
 * its own.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmera.masteriptv.ui.TvTextActionView;

/**
 * Views of item_series_tv_category_actions that the screens use; the layout's binding fills them.
 */
public abstract class ControlsBinding extends ViewDataBinding {

    public final TvTextActionView favouritesButton;
    public final TvTextActionView recentButton;
    public final TvTextActionView seeAllButton;
    public final TvTextActionView watchedButton;

    /**
     * All four parameters share one type, so their order alone decides which button lands in which
     * field.
     */
    public ControlsBinding(DataBindingComponent bindingComponent, View root, TvTextActionView favouritesButton, TvTextActionView recentButton, TvTextActionView seeAllButton, TvTextActionView watchedButton) {
        super(bindingComponent, root, 0);
        this.favouritesButton = favouritesButton;
        this.recentButton = recentButton;
        this.seeAllButton = seeAllButton;
        this.watchedButton = watchedButton;
    }
}
