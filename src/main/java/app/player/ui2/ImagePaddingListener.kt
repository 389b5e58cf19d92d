/*
 * A Glide request listener that leaves failed loads alone. Once an image is ready, it applies the
 * icon's padding and scale type before Glide shows the image.
 */
package app.player.ui2

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Sets the icon's padding and scale type for what was loaded ([DialogStyler.applyImagePadding]). */
class ImagePaddingListener(
    private val dialogPadding: Rect,
    private val scaleType: ImageView.ScaleType?,
    private val imageView: ImageView,
    private val isAdaptiveColumn: Boolean,
) : RequestListener<Drawable> {
    /**
     * Returning false lets Glide go on to its usual failure handling, and the padding stays as it
     * was.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        DialogStyler.applyImagePadding(dialogPadding, scaleType, imageView, isAdaptiveColumn)
        // Returning false again, so Glide still sets the drawable on the target itself.
        return false
    }
}
