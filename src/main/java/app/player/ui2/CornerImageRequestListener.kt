package app.player.ui2

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Image request listener that reapplies the image padding and corners
 * once the image is ready.
 */
class CornerImageRequestListener(
    private val clipBounds: Rect,
    private val scaleType: ImageView.ScaleType,
    private val imageView: ImageView,
    private val roundedCorners: Boolean,
) : X2.e_2<Drawable> {

    override fun a(target: Y2.e_2<Drawable>) = Unit

    /**
     * The loaded drawable is not used. Only the stored clip bounds, scale type and corner flag are
     * applied again.
     */
    override fun b(resource: Drawable?, dataSource: Int, model: Any) {
        DialogStyler.applyImagePadding(
            clipBounds,
            scaleType,
            imageView,
            roundedCorners,
        )
    }
}
