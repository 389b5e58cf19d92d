/*
 * Abstract base for a rounded-image item binding that holds the image, a container, and title and
 * subtitle texts, plus a LiveItem model. It registers zero observed fields. Subclasses decide how
 * setModel turns the item into view state.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.LiveItem;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding2 extends ViewDataBinding {

    public static final int defaultVisibility = View.VISIBLE;

    public final RoundedImageView imageView;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Public and mutable; concrete bindings are expected to store the item here inside setModel.
     */
    public LiveItem model;

    public RoundedImageBinding2(DataBindingComponent bindingComponent, View view, RoundedImageView imageView, LinearLayout container, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each subclass must store the item and schedule its own rebind.
     */
    public abstract void setModel(LiveItem model);
}
