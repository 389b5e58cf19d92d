/*
 * Abstract base for a channel card binding: it holds the four views passed in and the current
 * SeriesItem, and leaves setItem() and the binding work to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.SeriesItem;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChannelItemBinding2
extends ViewDataBinding {
    public static final int NO_ID = 0;
    /**
     * Written by setItem() in ChannelDetailBinding and read by its executeBindings().
     */
    public SeriesItem item;
    public final RoundedImageView image;
    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;

    public ChannelItemBinding2(DataBindingComponent bindingComponent, View view, RoundedImageView roundedImageView, LinearLayout container, TextView textView, TextView textView2) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, view, 0);
        this.image = roundedImageView;
        this.container = container;
        this.title = textView;
        this.subtitle = textView2;
    }

    public abstract void setItem(SeriesItem item);
}
