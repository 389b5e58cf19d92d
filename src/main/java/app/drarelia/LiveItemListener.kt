/*
 * Handles channel list actions for a DrareLiaActivity. Selecting an item either clicks the
 * favourite button or plays the item. Asking for item options opens a ModelBottomSheet for it.
 */
package app.drarelia

import app.databinding2.DrareLiaBinding
import app.livechannels.LiveChannelActionListener
import app.model.StreamItem
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity

class LiveItemListener(
    val activity: DrareLiaActivity,
) : LiveChannelActionListener {
    override fun onItemSelected(item: StreamItem?, playIndex: Int) {
        when {
            // Selecting the channel that is already current clicks the favourite button instead of
            // replaying it. A null item also lands here when the current stream id is null, since
            // null equals null.
            item?.streamId == activity.currentChannel?.streamId -> {
                (activity.dataBinding as DrareLiaBinding).favButton.performClick()
            }

            item != null -> {
                activity.playChannel(item, playIndex)
            }
        }
    }

    override fun showItemOptions(item: StreamItem?) {
        item?.let {
            val hasArchive = it.tvArchive != null && it.tvArchive == 1
            // The sheet gets a listener for the same activity; FavoriteToggleCallback uses it to
            // refresh the list row.
            ModelBottomSheet().also { sheet ->
                sheet.item = it
                sheet.listener = LiveItemListener(
                    activity
                )
            }
                .show(activity.supportFragmentManager, "ModelBottomSheet")
        }
    }
}
