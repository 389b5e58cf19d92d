/*
 * Holds typed references to the views of a channel list layout: a header text, a root constraint
 * layout, an icon image and a recycler. The concrete subclass passes in views it has already
 * located, and the three getters return the same objects as the fields under other names, so
 * callers reach identical instances either way.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractChannelListBinding extends ViewDataBinding {

    public final TextView headerText;

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final RecyclerView channelRecycler;

    public AbstractChannelListBinding(DataBindingComponent bindingComponent, View root, ImageView iconImage, ConstraintLayout rootLayout, RecyclerView channelRecycler, TextView headerText) {
        // Zero tells the base class that no observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.channelRecycler = channelRecycler;
        this.headerText = headerText;
    }

    // The names the screens and their actions give these views.
    public RecyclerView getRecyclerUser() {
        return channelRecycler;
    }

    public ImageView getBtnLogout() {
        return iconImage;
    }

    public TextView getTextTitle() {
        return headerText;
    }
}
