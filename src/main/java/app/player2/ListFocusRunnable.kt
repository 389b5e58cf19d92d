/*
 * Moves focus onto the selected channel row of the VLC player's list, retrying through the
 * activity's main handler while that row has no bound view yet. Action 0 tries to focus the row;
 * any other action passes position + 1 to scrollListTo, so position works as an attempt counter.
 */
package app.player2

import android.view.View
import databinding.TvLiveVlcPlayerBinding as VlcPlayerBinding
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvLiveVlcPlayerActivity

// Navigation
class ListFocusRunnable(private val activity: TvLiveVlcPlayerActivity, private val position: Int, private val action: Int) : Runnable {
    override fun run() {
        with(activity) {
            when (action) {
                0 -> {
                    // Nothing happens after the activity is destroyed or while the channel list is
                    // hidden.
                    if (!destroyed) {
                        if ((binding() as VlcPlayerBinding).listView.visibility == View.VISIBLE) {
                            // This is null when the row at selectedIndex is not currently laid
                            // out, for example just after the list was opened or scrolled.
                            val item = (binding() as VlcPlayerBinding).channelRecycler.findViewHolderForAdapterPosition(selectedIndex)?.itemView
                            if (item != null) {
                                item.requestFocus()
                            } else if (position < 10) {
                                mainHandler.postDelayed(ListFocusRunnable(activity, position, 1), 50)
                            }
                        }
                    }
                }
                // Retry with the next attempt count
                else -> scrollListTo(position + 1)
            }
        }
    }
}
