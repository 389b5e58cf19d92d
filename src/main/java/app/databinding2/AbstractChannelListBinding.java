package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the channel list layout. The 0 passed up matches an implementation that observes no
 * data source.
 */
public abstract class AbstractChannelListBinding extends androidx.databinding.h_2 {

    public final TextView headerText;

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final RecyclerView channelRecycler;

    public AbstractChannelListBinding(androidx.databinding.c_2 bindingComponent, View root, ImageView iconImage, ConstraintLayout rootLayout, RecyclerView channelRecycler, TextView headerText) {
        super(0, root, bindingComponent);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.channelRecycler = channelRecycler;
        this.headerText = headerText;
    }
}
