/*
 * A Runnable that, in mode 0, applies a favourite flag to a DrareLiaActivity: it swaps the
 * info-row icon, sets the current channel's fav flag and updates the matching list row. Other
 * modes do nothing. The public constructor takes a Context, which must be a DrareLiaActivity when
 * mode is 0 or the cast fails.
 */
package app.drarelia

import android.content.Context
import app.databinding2.DrareLiaBinding
import app.model.StreamItem
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity

class DeferredTask private constructor(
    private val target: Any,
    private val isFav: Boolean,
    private val item: Any?,
    private val mode: Int
) : Runnable {

    constructor(context: Context, isFav: Boolean, item: Any?, mode: Int) : this(context as Any, isFav, item, mode)

    override fun run() {
        when (mode) {
            0 -> {
                val activity = target as DrareLiaActivity
                val binding = activity.dataBinding as DrareLiaBinding
                binding.infoRow.icon1.setImageResource(if (isFav) R.drawable.in_fav else R.drawable.not_fav)
                activity.currentChannel?.fav = isFav
                // Each row's streamId is compared with item read as a String; -1 means no row
                // matches, and the list is then left unchanged.
                val idx =
                    activity.adapter.items.indexOfFirst { (it as StreamItem).streamId == item as String? }
                if (idx != -1) {
                    (activity.adapter.items[idx] as StreamItem).fav = isFav
                    activity.adapter.notifyItemChanged(idx)
                }
            }

            else -> {
                // modes 1 and 2 (Firebase messaging, fragment transitions) are left out: DeferredTask.left-out.txt
            }
        }
    }

}
