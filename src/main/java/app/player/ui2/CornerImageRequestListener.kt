/*
 * Reapplies image padding and rounded corners through DialogStyler once Glide has a drawable for
 * the image view, using the clip bounds, scale type and corner flag captured at construction.
 */
package app.player.ui2

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Image request listener that reapplies the image padding and corners
 * once the image is ready.
 */
class CornerImageRequestListener(
    private val clipBounds: Rect,
    private val scaleType: ImageView.ScaleType,
    private val imageView: ImageView,
    private val roundedCorners: Boolean,
) : RequestListener<Drawable> {

    /**
     * Returning false leaves failure handling to Glide and the target.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

    /**
     * Runs before the target receives the drawable; returning false still lets Glide set it.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        DialogStyler.applyImagePadding(
            clipBounds,
            scaleType,
            imageView,
            roundedCorners,
        )
        return false
    }
}
