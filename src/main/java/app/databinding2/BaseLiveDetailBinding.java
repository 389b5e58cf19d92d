/*
 * Holds the views of a live-stream detail layout (logo, background, thumbnail, parallelogram
 * image, divider, linear progress bar, title and subtitle) together with the StreamItem they
 * belong to. The constructor only stores the view references, and subclasses must supply setModel.
 * The model field is a plain public field with no change notification of its own.
 */
package app.databinding2;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.ParallelogramImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.model.StreamItem;

public abstract class BaseLiveDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView backgroundImage;
    public final View dividerView;
    public final ImageView logoImage;
    public StreamItem model;
    public final ParallelogramImageView parallelogramImage;
    public final LinearProgressIndicator progressIndicator;
    public final TextView subtitleText;
    public final ImageView thumbImage;
    public final TextView titleText;

    public BaseLiveDetailBinding(final DataBindingComponent bindingComponent, final View view, final ImageView logoImage, final ImageView backgroundImage, final ImageView thumbImage, final ParallelogramImageView parallelogramImage, final View dividerView, final LinearProgressIndicator progressIndicator, final TextView titleText, final TextView subtitleText) {
        // The trailing 0 is the local field count, telling ViewDataBinding that this base observes
        // no fields itself.
        super(bindingComponent, view, 0);
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.thumbImage = thumbImage;
        this.parallelogramImage = parallelogramImage;
        this.dividerView = dividerView;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setModel(final StreamItem p0);
}
