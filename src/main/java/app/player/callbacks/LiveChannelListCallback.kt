/*
 * Receives a loaded channel list as an untyped value, casts it to a list of StreamItem and copies
 * it into the activity's adapter. It then stores a start position in activity.retryCount and calls
 * scheduleDelayedStart. The constructor's kind chooses the branch: 0 takes the position from the
 * launching intent, 1 only loads the list, and any other value also binds the adapter to
 * episodesList.
 */
package app.player.callbacks

import app.model.StreamItem
import app.databinding2.ElviTorBaseBinding
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity

class LiveChannelListCallback(private val activity: LiveVlcPlayerActivity,private val kind:Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The generic cast is unchecked, and a null value stays null; each branch handles null on
        // its own.
        val it = value as List<StreamItem>?
        when(kind){
            0->{
                var startPos = -1
                when(activity.intent.getStringExtra("type")){
                    "all"->{
                        if(!it.isNullOrEmpty()) {
                            activity.adapter.items = ArrayList(it)
                            // Matches the intent's "id" extra against each streamId; startPos
                            // becomes -1 when no item matches, and that -1 is what retryCount
                            // receives.
                            startPos = (activity.adapter.items as ArrayList).indexOfFirst { it.streamId == activity.intent.getStringExtra("id") }
                            activity.retryCount = startPos
                            activity.scheduleDelayedStart()
                        }
                    }
                    else->{
                        if (!it.isNullOrEmpty()) {
                            activity.adapter.items = ArrayList(it)

                            // Position of the channel passed in the intent
                            startPos = activity.intent.getIntExtra("selectedPosition", 0)
                            activity.retryCount = startPos
                            activity.scheduleDelayedStart()
                        }
                    }
                }
            }
            1->{
                // Unlike the other branches, a null list throws here, while an empty list is still
                // loaded and still schedules the start.
                activity.adapter.items = ArrayList(it!!)
                activity.scheduleDelayedStart()
            }

            else->{
                if (!it.isNullOrEmpty()) {
                    activity.adapter.items = ArrayList(it)

                    (activity.binding as ElviTorBaseBinding).episodesList.adapter = activity.adapter

                    activity.scheduleDelayedStart()
                }
            }
        }
    }
}
