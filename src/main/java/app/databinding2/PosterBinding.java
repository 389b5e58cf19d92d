/*
 * Abstract holder for a poster tile's thumbnail, logo, info layout and name text, plus a mutable
 * StreamItem. The views are final and set once. item is not set in the constructor and stays null
 * until something assigns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.StreamItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PosterBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    static {
        DEFAULT_FLAGS = 0;
    }

    public final ImageView thumbnail;
    public final LinearLayout infoLayout;
    public final RoundedImageView logoImage;
    public final TextView nameText;
    /**
     * Public and non-final. Assigning it is a plain field write, so it schedules no rebind by
     * itself.
     */
    public StreamItem item;

    public PosterBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root,

        @NonNull ImageView thumbnail,
        @NonNull RoundedImageView logoImage,
        @NonNull LinearLayout infoLayout,

        @NonNull TextView nameText
    ){
        super(bindingComponent, root, 0);

        this.thumbnail = thumbnail;
        this.logoImage = logoImage;
        this.infoLayout = infoLayout;

        this.nameText = nameText;
    }
}
