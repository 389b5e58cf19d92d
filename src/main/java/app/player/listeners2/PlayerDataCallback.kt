/*
 * Applies loaded player data to NewPlayerLiveActivity, with the kind chosen at construction
 * deciding how the value is read. Kind 0 treats the value as an EPG response and fills in the
 * now-playing title and time. The other kinds take a channel list, publish it and the selected
 * position through DomainSource, and wrap it in a PagedList whose selections go to
 * ChannelSelectListener. Every branch returns Unit.
 */
package app.player.listeners2

import app.playback.DomainSource
import app.callback.ValueCallback
import app.storage.PagedList
import app.utils.DeviceUtils
import com.jalmera.masteriptv.data.models.EPGResponse
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import app.model.StreamItem
import android.view.View

class PlayerDataCallback(val activity: NewPlayerLiveActivity, val kind: Int) :
    ValueCallback {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val it = value as EPGResponse?
                val requestCode = NewPlayerLiveActivity.REQUEST_CODE
                // A null response or an empty listing list hides the EPG area and stops here.
                if (it?.epg_listings.isNullOrEmpty()) {
                    activity.epgContainer!!.visibility = View.GONE
                    return Unit
                }
                val titleView = activity.titleView!!
                // Only the first listing is used, shown as its title plus a start - stop time
                // range.
                titleView.text = DeviceUtils.displayText(it?.epg_listings?.get(0)?.title)
                val timeView = activity.timeView!!
                val startTimestamp = it?.epg_listings?.get(0)?.start_timestamp
                val stopTimestamp = it?.epg_listings?.get(0)?.stop_timestamp
                // A missing timestamp is concatenated as null, so that side of the range reads as
                // the text null.
                timeView.text =
                    (if (startTimestamp != null) DeviceUtils.formatTimestamp(startTimestamp) else null) + " - " +
                        (if (stopTimestamp != null) DeviceUtils.formatTimestamp(stopTimestamp) else null)
                activity.epgContainer!!.visibility = View.VISIBLE
            }

            1 -> {
                val channels = value as List<StreamItem>?
                if (channels != null) {
                    val requestCode = NewPlayerLiveActivity.REQUEST_CODE
                    DomainSource.channels = channels
                    val selectedId = activity.intent.getStringExtra("id")
                    // The position of the channel whose streamId equals the intent's id extra, or
                    // -1 when none matches; for example, id 7 among channels with ids 3, 7 and 9
                    // gives 1.
                    DomainSource.selectedIndex = channels.indexOfFirst { it.streamId == selectedId }
                }
                // A null value clears channelList here, after which the channel-list button click
                // returns without opening the dialog.
                activity.channelList =
                    channels?.let {
                        PagedList(
                            activity,
                            it,
                            ChannelSelectListener(activity)
                        )
                    }
            }

            else -> {
                val channels = value as List<StreamItem>?
                val requestCode = NewPlayerLiveActivity.REQUEST_CODE
                if (channels != null) {
                    DomainSource.channels = channels
                    val selectedId = activity.intent.getStringExtra("id")
                    DomainSource.selectedIndex = channels.indexOfFirst { it.streamId == selectedId }
                    // Same as kind 1, except channelList is only replaced when the list is
                    // non-null.
                    activity.channelList =
                        PagedList(activity, channels, ChannelSelectListener(activity))
                }
            }
        }
        return Unit
    }
}
