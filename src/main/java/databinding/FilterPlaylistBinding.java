/*
 * Holds the playlist filter screen's back button and two action buttons as handed in by a subclass
 * that maps the layout; it binds no variables.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The playlist filter screen (filter_playlist): its back button and its two action buttons.
 */
public abstract class FilterPlaylistBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final View primaryButton;
    public final View secondaryButton;

    public FilterPlaylistBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, View primaryButton, View secondaryButton) {
        // 0 observable fields; the three views are stored exactly as passed, so null ones stay
        // null.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
