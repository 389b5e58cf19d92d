/*
 * Runs one of two deferred UI actions, picked by the kind code given at construction. Target and
 * payload are stored untyped, and run() casts them back to the types its branch expects. Kind 2
 * refreshes one 64-item block of a paging adapter, and kind 6 switches a live player screen to a
 * new stream. Any other kind does nothing.
 */
package app.dispatch

import android.util.Log
import app.player.callbacks.LiveDataObserver
import app.model.StreamItem
import app.paging.PagingAdapter
import app.player3.PlayerManager
import app.storage.PagedList
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import kotlin.math.min

class DispatchRunnable : Runnable {
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?
    @JvmField
    val position: Int
    @JvmField
    val payload: Any?

    constructor(target: Any?, position: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.position = position
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, position: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.position = position
    }

    override fun run() {
        when (kind) {
            2 -> {
                val callback = target as PagingAdapter
                val current = callback.pagedList as PagedList?
                val list = payload as PagedList?
                if (current === list) {
                    // This rounds position down to its 64-item block: position 130 gives k = 128,
                    // and with itemCount 150 the range is min(64, 22) = 22 items.
                    val k = (position / 64) * 64
                    callback.notifyItemRangeChanged(k, min(64, callback.itemCount - k))
                }
            }
            6 -> {
                // Kind 6 acts only while PlayerManager.initialized is false; otherwise the task is
                // a no-op.
                if (!PlayerManager.initialized) {
                    val pos = position
                    val activity = target as LivePlayerActivity
                    activity.selectedIndex = pos
                    val item = payload as StreamItem
                    activity.currentItem = item
                    val binding = activity.playerBinding
                    binding.txtPlayerTitle.text = item.name
                    activity.setStream(item.streamId)
                    val viewModel = activity.viewModel
                    // If currentItem reads back as null, the safe call turns the id into the
                    // string "null" before it is passed on.
                    val current = activity.currentItem
                    viewModel.fetchStreamDetails(current?.streamId.toString(), LiveDataObserver(activity, 3))
                    Log.d("Player", "adapter: ${activity.selectedIndex}")
                }
            }
        }
    }
}
