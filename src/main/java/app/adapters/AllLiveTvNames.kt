package app.adapters

import android.view.View
import app.databinding2.AllLiveTvBinding
import app.model.StreamItem
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity

// The TV all-live screen's state and views under the names its channel click (ItemClickListener
// kind 22) uses.

/** The channel in the preview ([AllLiveTvActivity.currentChannel]). */
var AllLiveTvActivity.selectedChannel: StreamItem?
    get() = currentChannel
    set(value) { currentChannel = value }

/** Its row, which the player screens get as "selectedPosition" ([AllLiveTvActivity.pendingIndex]). */
var AllLiveTvActivity.selectedPosition: Int
    get() = pendingIndex
    set(value) { pendingIndex = value }

/** Plays [url] in the preview with ExoPlayer (the player the preference flag picks). */
fun AllLiveTvActivity.playPrimary(url: String) = playWithExoPlayer(url)

/** Plays [url] in the preview with VLC. */
fun AllLiveTvActivity.playSecondary(url: String) = playWithVlc(url)

/** The guide button (icon and label are one view, [AllLiveTvBinding.viewEpg], in this layout). */
val AllLiveTvBinding.imageEpg: View get() = viewEpg

/** The catch-up button ([AllLiveTvBinding.viewCatch]). */
val AllLiveTvBinding.imageCatchUp: View get() = viewCatch
