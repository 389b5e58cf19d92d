/*
 * Dispatches a click to one of several player actions, chosen by the kind given at construction,
 * so one class serves many buttons of NewPlayerLiveActivity. Most branches call back into the
 * activity or change its views and player directly. Kind 0 builds the channel-list dialog from the
 * activity's channelList and the selection shared through DomainSource, which must already be set,
 * or the click does nothing. Kinds 0 and 6 return quietly when the state they need is missing,
 * while the other branches assume the views and player they touch are non-null. Any kind not
 * listed, such as 15, locks the display.
 */
package app.player.listeners2

import app.playback.DomainSource
import app.player.ui2.AdaptiveDialog
import app.ui.click.ActionClickListener
import app.ui.series.EpisodeListAdapter
import app.dispatch5.MultiTypeHandler
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.refactor.player.NewPlayerLiveActivity
import com.jalmera.masteriptv.refactor.player.multiScreen.MultipleScreenActivity
import android.app.Activity
import app.model.StreamItem
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PlayerClickListener(val activity: NewPlayerLiveActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Without a loaded channel list there is nothing to show, so the click is ignored.
                val channelList = activity.channelList ?: return
                // The list's owner must be an Activity; the cast throws otherwise.
                val ctx = channelList.owner as Activity
                val dialog = AdaptiveDialog(ctx)
                // The dialog is stored on channelList first, because the later lines show, style
                // and size it through channelList.dialog.
                channelList.dialog = dialog
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.item_dialog_sheet)
                dialog.findViewById<View>(R.id.closePlayerList)
                    .setOnClickListener(ActionClickListener(0, channelList))
                val rv = dialog.findViewById<RecyclerView>(R.id.channelsRecycler)
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.itemAnimator = DefaultItemAnimator()
                // Rows come from channelList.items, and channelList is also handed to
                // MultiTypeHandler.
                val adapter = EpisodeListAdapter(
                    ctx,
                    channelList.items as List<StreamItem>,
                    MultiTypeHandler(2, channelList)
                )
                rv.adapter = adapter
                // Scrolls to and highlights the channel currently selected in DomainSource;
                // notifyDataSetChanged redraws the rows so the highlight appears.
                rv.scrollToPosition(DomainSource.selectedIndex)
                adapter.selectedPosition = DomainSource.selectedIndex
                adapter.notifyDataSetChanged()
                // Background and window animation are set before show() so that the first
                // appearance already uses them.
                channelList.dialog!!.window!!.setBackgroundDrawableResource(R.color.dialog_background)
                channelList.dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
                channelList.dialog!!.show()
                val window = channelList.dialog!!.window
                window?.apply {
                    // A failure while setting the fullscreen flag is only printed, so the dialog
                    // still opens.
                    try {
                        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Sized after show(), once the window exists, so the sheet fills the whole screen.
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            1 -> {
                // Hides the top icon and reveals the bottom and centre icons together with the
                // controls.
                activity.topIcon!!.visibility = View.GONE
                activity.bottomIcon!!.visibility = View.VISIBLE
                activity.centerIcon!!.visibility = View.VISIBLE
                activity.controlsView!!.visibility = View.VISIBLE
                activity.setControlsVisible(true)
            }

            2 -> {
                // playing holds the value from before the tap, and the next line inverts it.
                val playing = activity.player!!.playWhenReady
                activity.player!!.playWhenReady = !playing
                // On resume, a Media3 player that has failed, is idle or has ended does not
                // continue just from playWhenReady, so the stream is restarted with a zero
                // argument.
                if (!playing) {
                    val player = activity.player!!
                    // Restart when the player has an error or playback state is 1 or 4
                    if (player.playerError != null || player.playbackState == 1 || player.playbackState == 4) {
                        activity.restartStream("manual resume", 0L)
                    }
                }
                // Pausing clears any loading indicator.
                if (playing) activity.hideLoading()
                // The icon follows the new state: pause while playWhenReady is true, play
                // otherwise.
                activity.playPauseIcon!!.setImageResource(
                    if (activity.player!!.playWhenReady) R.drawable.ic_pause else R.drawable.ic_play
                )
            }

            3 -> {
                val requestCode = NewPlayerLiveActivity.REQUEST_CODE
                activity.toggleSubtitles()
            }

            4 -> {
                val requestCode = NewPlayerLiveActivity.REQUEST_CODE
                activity.showMoreOptions()
            }

            5 -> {
                val requestCode = NewPlayerLiveActivity.REQUEST_CODE
                // Hands the current stream id to the multi-screen activity with is_player set,
                // then closes this player.
                activity.startActivity(Intent(activity, MultipleScreenActivity::class.java).apply {
                    putExtra("is_player", true)
                    putExtra("stream_id", activity.streamId)
                })
                activity.finish()
            }

            6 -> {
                // Needs both a player and a player view; otherwise the tap does nothing.
                val player = activity.player ?: return
                val pv = activity.playerView ?: return

                // Cycles the stored mode 1 -> 2 -> 3 -> 1, applying the matching view resize mode
                when (activity.resizeMode) {
                    1 -> {
                        pv.setResizeMode(3)
                        activity.resizeMode = 2
                    }
                    2 -> {
                        pv.setResizeMode(4)
                        activity.resizeMode = 3
                    }
                    3 -> {
                        pv.setResizeMode(0)
                        activity.resizeMode = 1
                    }
                    else -> {
                        // An unknown stored value is reset to 1 without touching the view; for
                        // example, a stored 0 becomes 1, and the next tap applies view mode 3 and
                        // stores 2.
                        activity.resizeMode = 1
                    }
                }
                // Redraws with the new mode and shows the controller so the change is visible.
                pv.invalidate()
                activity.playerView!!.showController()
            }

            7 -> {
                val requestCode = NewPlayerLiveActivity.REQUEST_CODE
                DomainSource.selectedIndex
                // Closes the player activity.
                activity.finish()
            }

            8 -> {
                val requestCode = NewPlayerLiveActivity.REQUEST_CODE
                activity.reconnect()
            }

            9 -> activity.playerView!!.hideController()
            10 -> {
                val requestCode = NewPlayerLiveActivity.REQUEST_CODE
                activity.showChannelList()
            }

            // Flips the overlay to the opposite of its current shown state.
            11 -> activity.setOverlayVisible(!activity.isOverlayShown)
            12 -> {
                val requestCode = NewPlayerLiveActivity.REQUEST_CODE
                // ControlsAnimator kind 2 runs at once when there is no overlay view, otherwise
                // after the overlay's pulse ends.
                val run = ControlsAnimator(activity, 2)
                val overlay = activity.overlayView
                if (overlay == null) {
                    run.run()
                } else {
                    // Cancelling first and resetting visibility, alpha and scale makes every tap
                    // run the same 1.0 to 1.1 scale over 140 ms, even if a previous pulse was
                    // mid-way.
                    overlay.animate().cancel()
                    overlay.visibility = View.VISIBLE
                    overlay.alpha = 1f
                    overlay.scaleX = 1f
                    overlay.scaleY = 1f
                    overlay.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(140)
                        .withEndAction(run)
                        .start()
                }
            }

            13 -> {
                // buildUpon keeps all the other selection parameters, so only the flag for track
                // type 3 changes.
                val textTracks = activity.player!!.trackSelectionParameters
                // Toggles whether track type 3 is disabled
                if (!textTracks.disabledTrackTypes.contains(3)) {
                    val builder = textTracks.buildUpon()
                    builder.setTrackTypeDisabled(3, true)
                    activity.player!!.trackSelectionParameters = builder.build()
                    activity.subtitleIcon!!.setImageResource(R.drawable.ic_subtitle_on)
                } else {
                    val builder = textTracks.buildUpon()
                    builder.setTrackTypeDisabled(3, false)
                    activity.player!!.trackSelectionParameters = builder.build()
                    activity.subtitleIcon!!.setImageResource(R.drawable.ic_subtitle_off)
                }
            }

            14 -> {
                val requestCode = NewPlayerLiveActivity.REQUEST_CODE
                // Kind 14 unlocks the display; every unlisted kind falls to the branch below and
                // locks it.
                activity.setDisplayLocked(false)
            }

            else -> {
                val requestCode = NewPlayerLiveActivity.REQUEST_CODE
                activity.setDisplayLocked(true)
            }
        }
    }
}
