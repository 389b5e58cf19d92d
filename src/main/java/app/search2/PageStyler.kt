/*
 * Registered as a RecyclerView child-attach listener, it adjusts or checks each newly attached
 * item view according to the mode fixed at construction.
 */
package app.search2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class PageStyler(
    private val mode: Int,
) : RecyclerView.OnChildAttachStateChangeListener {

    // Mode 0 shrinks the title and subtitle text; other modes require pages that fill the parent
    override fun onChildViewAttachedToWindow(view: View) {
        when (mode) {
            0 -> {
                // Both lookups are nullable, so a view lacking either id is left as it is rather
                // than failing.
                view.findViewById<TextView?>(2131429064)?.let { titleTv ->

                    titleTv.textSize = 13f

                    titleTv.maxLines = 2

                }

                view.findViewById<TextView?>(2131429063)?.let { subTv ->

                    subTv.textSize = 10f

                }

            }
            else -> {
                val lp = view.layoutParams as RecyclerView.LayoutParams

                // -1 is match_parent; a page with either dimension set otherwise, such as
                // wrap_content or a fixed size, stops attachment with an exception.
                if (lp.width != -1 || lp.height != -1)
                    throw IllegalStateException("Pages must fill the whole ViewPager2 (use match_parent)")
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        when (mode) {
            0 -> {
            }
            else -> Unit
        }
    }
}
