/*
 * Glide listener that hides a title text view once its image has loaded. A failed load leaves the
 * text visible, and neither callback takes over Glide's own handling of the result.
 */
package app.player.ui2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

public class TextViewHidingListener(public val textView: TextView) : RequestListener<Drawable> {

    /**
     * Returning false lets Glide handle the failure as usual.
     */
    public override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    public override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Once the logo is shown, the title text beside it is hidden.
        this.textView.setVisibility(View.GONE)
        // Returning false lets Glide still place the drawable on the target.
        return false
    }

}
