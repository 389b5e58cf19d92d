/*
 * Runs one styling pass on a single view, picked by the integer kind when the runnable executes.
 * Kind 0 applies the stored accent colour scaled by screen density, 1 applies focus styling
 * through the view tree, 2 applies a focus background, and any other value rounds corners across
 * the tree.
 */
package app.player.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

public class DeferredViewAction(public val view: View, public val kind: Int) : Runnable {

    public override fun run() {
        when (this.kind) {
            0 -> {
                val density = this.view.getResources().getDisplayMetrics().density
                val context = this.view.getContext()
                TvViewStyler.applyAccentAndScale(DialogStyler.getStoredAccentColor(context), density, this.view)
            }
            1 -> TvViewStyler.applyFocusStyleRecursively(this.view)
            2 -> {
                // The view may no longer be attached by the time this runs, so the background is
                // applied only while it still is.
                if (this.view.isAttachedToWindow()) {
                    TvViewStyler.applyFocusBackground(this.view)
                }
            }
            else -> {
                ViewStyler.applyRoundedCornersTree(this.view, ViewStyler::watchRecycler)
                // The tag is set on plain views but never on a RecyclerView.
                if (this.view !is RecyclerView) {
                    this.view.setTag(2131429054, true)
                }
            }
        }
    }

}
