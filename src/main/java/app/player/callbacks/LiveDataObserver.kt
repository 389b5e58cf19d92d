/*
 * Reacts to values delivered to the live player, with the constructor kind deciding how obj is
 * cast and used. Stream lists fill the adapter, a signal stops playback and closes the activity,
 * an EPG response fills or hides the programme info, and a Boolean picks the play/pause button
 * image. Kinds 0 and 4 and the default branch replace the adapter items and then call
 * refreshList(). Kind 4 also records the position of the stream id passed in the intent, and the
 * default branch attaches the adapter to the recycler view. Every kind returns Unit.
 */
package app.player.callbacks

import android.view.View
import app.player3.PlayerManager
import com.jalmera.masteriptv.data.models.EPGResponse
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import app.databinding2.LiveActivityBinding
import functions.ValueCallback
import listutils.toArrayList
import textutils.DeviceUtils
import app.model.StreamItem

class LiveDataObserver(private val activity: LivePlayerActivity, private val kind: Int) : ValueCallback {
    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 casts to a non-null list, while kind 4 and the default branch accept null
                // or empty lists and then change nothing.
                val it = obj as List<StreamItem>
                activity.adapter.items = toArrayList(it)
                activity.refreshList()
            }
            1 -> {
                activity.userStopped = true
                // This resets the shared PlayerManager, not only this activity, so it is left
                // stopped and uninitialized after the screen closes.
                PlayerManager.stop()
                PlayerManager.initialized = false
                activity.finish()
            }
            2 -> {
                val it3 = obj as EPGResponse?
                if (!it3?.getEpg_listings().isNullOrEmpty()) {
                    val sanitizeTitle = DeviceUtils.displayText(it3?.epg_listings?.get(0)?.title)
                    activity.playerBinding.programTitle.text = sanitizeTitle
                    val start_time = it3?.epg_listings?.get(0)?.start_timestamp?.let { DeviceUtils.formatTimestamp(it) }
                    val str = " - "
                    val end_time = it3?.epg_listings?.get(0)?.stop_timestamp?.let { DeviceUtils.formatTimestamp(it) }
                    val formatTime = "$start_time$str$end_time"
                    activity.playerBinding.programTime.text = formatTime
                    activity.playerBinding.programInfo.setVisibility(View.VISIBLE)
                } else {
                    activity.playerBinding.programInfo.setVisibility(View.GONE)
                }
            }
            3 -> {
                val it4 = obj as Boolean
                // True selects the first of the two image resources and false the second;
                // LiveDelayedTask sets the same two ids in kind 4 and its default branch.
                val res = if (it4) 2131231507 else 2131231758
                activity.playerBinding.playPauseButton.setImageResource(res)
            }
            4 -> {
                val it5 = obj as List<StreamItem>?
                val stringExtra = activity.getIntent().getStringExtra("type")
                // Both branches run the same steps, so the type extra does not change the outcome
                // here.
                when (stringExtra) {
                    "all" -> {
                        if (!it5.isNullOrEmpty()) {
                            activity.adapter.items = toArrayList(it5)
                            val all = activity.adapter.items as ArrayList<StreamItem>
                            val streamId = activity.getIntent().getStringExtra("id")
                            // Position of the stream passed in the intent, or -1
                            var found = -1
                            // The first equal id wins; when no item's id equals the extra,
                            // selectedIndex is set to -1.
                            for ((index, item) in all.withIndex()) {
                                if (item.getStreamId() == streamId) {
                                    found = index
                                    break
                                }
                            }
                            activity.selectedIndex = found
                            activity.refreshList()
                        }
                    }
                    else -> {
                        if (!it5.isNullOrEmpty()) {
                            activity.adapter.items = toArrayList(it5)
                            val all2 = activity.adapter.items as ArrayList<StreamItem>
                            val streamId2 = activity.getIntent().getStringExtra("id")
                            var found2 = -1
                            for ((index, item) in all2.withIndex()) {
                                if (item.getStreamId() == streamId2) {
                                    found2 = index
                                    break
                                }
                            }
                            activity.selectedIndex = found2
                            activity.refreshList()
                        }
                    }
                }
            }
            else -> {
                val it6 = obj as List<StreamItem>?
                if (!it6.isNullOrEmpty()) {
                    activity.adapter.items = toArrayList(it6)
                    // Unlike kind 0, this branch also sets the adapter on the recycler view before
                    // refreshing.
                    val recycler = (activity.getBinding() as LiveActivityBinding).recyclerView
                    recycler.setAdapter(activity.adapter)
                    activity.refreshList()
                }
            }
        }
        return Unit
    }
}

// The EPG and the stream item under the getter names the branches above call.
private fun EPGResponse.getEpg_listings() = epg_listings
private fun StreamItem.getStreamId() = streamId
