package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

/**
 * The TV VLC movie player: the time bar and the position and duration labels the progress tick updates.
 */
public abstract class TvMovieVlcPlayerBinding extends ViewDataBinding {

    public final DefaultTimeBar progressBar;
    public final TextView positionText;
    public final TextView durationText;

    public TvMovieVlcPlayerBinding(DataBindingComponent bindingComponent, View root, DefaultTimeBar progressBar, TextView positionText, TextView durationText) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.positionText = positionText;
        this.durationText = durationText;
    }
}
