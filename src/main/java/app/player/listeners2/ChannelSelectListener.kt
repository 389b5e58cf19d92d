/*
 * Handles a channel being picked from the list: it records the index in DomainSource and, when the
 * index lies inside the channel list, shows that channel's name and icon and reveals the player
 * controls.
 */
package app.player.listeners2

import app.playback.DomainSource
import app.ui.click.ItemSelectListener
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.google.android.gms.internal.cast.m_2

class ChannelSelectListener(val activity: NewPlayerLiveActivity) : ItemSelectListener {
    override fun onItemSelected(index: Int) {
        // Stored before the range check, so an out-of-range index is still kept.
        DomainSource.selectedIndex = index
        val size = DomainSource.channels.size
        val position = DomainSource.selectedIndex
        if (position in 0 until size) {
            activity.channelName = DomainSource.channels[index].name
            activity.channelIcon = m_2.u(activity.userPrefs(), DomainSource.channels[index].streamId)
            activity.setControlsVisible(true)
        }
    }
}
