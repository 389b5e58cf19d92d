/*
 * Base binding for a TV category card. It stores the card, icon, dash image, badge and label, and
 * routes untyped list items into the typed setModel. Two getters expose the badge and the icon
 * under the names other adapters read.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalmera.masteriptv.ui.TvCategoryGlassCardView;
import com.jalmera.masteriptv.ui.TvDashImageView;

import app.model.StreamItem;

public abstract class BaseTvCategoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView badgeImage;
    public final TvCategoryGlassCardView cardView;
    public final TvDashImageView dashImage;
    public final ImageView iconImage;
    public final TextView labelText;
    public StreamItem model;

    public BaseTvCategoryBinding(final DataBindingComponent bindingComponent, final View view, final TvCategoryGlassCardView cardView, final ImageView iconImage, final TvDashImageView dashImage, final ImageView badgeImage, final TextView labelText) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.dashImage = dashImage;
        this.badgeImage = badgeImage;
        this.labelText = labelText;
    }

    public abstract void setModel(final StreamItem p0);

    /** A row of the paged list, which hands its items over untyped. */
    public void setModel(final Object item) {
        // A non-StreamItem throws ClassCastException here. A null item passes through. Because the
        // cast gives the argument the static type StreamItem, this call resolves to the abstract
        // overload rather than recursing into this one.
        setModel((StreamItem) item);
    }

    /** The badge under the name app.livetv.ui.ChannelAdapter reads. */
    public ImageView getAccentView() {
        return badgeImage;
    }

    /** The channel's logo under the name app.loader.ItemAdapter clears on recycling. */
    public ImageView getChannelLogo() {
        return iconImage;
    }
}
