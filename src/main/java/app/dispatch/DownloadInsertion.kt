/*
 * Runs one deferred UI action chosen by the integer kind, casting target to the type that branch
 * expects; a kind with no branch does nothing. The caller must pair each kind with a matching
 * target, or the cast throws ClassCastException. The class holds no state beyond these two fields.
 * Any thread requirement comes from the views or objects each branch touches.
 */
package app.dispatch

import android.os.HandlerThread
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity
import com.jalmera.masteriptv.screens.tv.ui.epg.EpgTvActivity
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import com.jalmera.masteriptv.screens.tv.ui.player.live.TvCatchUpPlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.live.AllLiveTvActivity
import app.databinding2.ItemBindingBase
import app.databinding2.PlayerControlsBaseBinding3
import app.databinding2.EpgTvBinding
import app.databinding2.DrareLiaBinding
import app.databinding2.AllLiveTvBinding
import app.databinding2.TvHomeBinding

class DownloadInsertion(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            10 -> {
                val activity = target as LoadDataActivity
                (activity.binding as ItemBindingBase).defaultFocusView.requestFocus()
            }
            11 -> {
                val owner = target as EpgTvActivity
                val second = owner.dayStartMs
                val pxPerMinute = owner.pxPerMinute
                // Minutes since dayStartMs times pxPerMinute gives the current-time pixel, minus a
                // quarter of the timeline width. For example, 90 minutes at 4 px/min with an 800
                // px timeline gives 360 - 200 = 160.
                val currentPx = (((System.currentTimeMillis() - second) / 60000.0 * pxPerMinute).toInt()
                        - (owner.binding as EpgTvBinding).timeline.width * 0.25f).toInt()
                // A negative offset is clamped to zero: 30 minutes at 4 px/min with an 800 px
                // timeline gives 120 - 200 = -80, which becomes 0.
                val halfRight = if (currentPx < 0) { 0 } else { currentPx }
                val channelList = owner.channelList
                val childCount = channelList.childCount
                // Only children currently attached to channelList are counted, so rows recycled
                // off screen are not scrolled here.
                for (i in 0 until childCount) {
                    val channelList2 = owner.channelList
                    val programsRow = channelList2.getChildAt(i).findViewById<RecyclerView>(R.id.programsRow)
                    // Children without a programsRow view are skipped.
                    if (programsRow != null) {
                        // scrollBy is relative, so the current offset is subtracted to land every
                        // row on the same absolute position, halfRight.
                        val dx = halfRight - programsRow.computeHorizontalScrollOffset()
                        programsRow.scrollBy(dx, 0)
                    }
                }
            }
            12 -> {
                val owner = target as TvHomeActivity
                (owner.binding as TvHomeBinding).defaultFocusView.requestFocus()
            }
            16 -> {
                val playerView = target as PlayerView
                playerView.invalidate()
            }
            17 -> {
                val icon = target as ImageView
                icon.visibility = ImageView.GONE
                // Alpha is reset to fully opaque while hidden, so a later change to visible shows
                // the icon at full opacity.
                icon.alpha = 1.0f
            }
            18 -> {
                val owner = target as TvCatchUpPlayerActivity
                (owner.binding as PlayerControlsBaseBinding3).imagePlayerStatus.visibility = View.GONE
                (owner.binding as PlayerControlsBaseBinding3).imagePlayerStatus.alpha = 1.0f
            }
            19 -> {
                val handlerThread = target as HandlerThread
                // quit stops the thread's looper, and messages still queued are not delivered.
                handlerThread.quit()
            }
            24 -> {
                val activity = target as DrareLiaActivity
                val mediaPlayer = activity.mediaPlayer
                // Nothing plays if there is no player or the activity is finishing or destroyed.
                if (mediaPlayer == null || activity.isFinishing || activity.isDestroyed) {
                    return
                }
                // Only a RESUMED lifecycle proceeds; earlier states return silently.
                if (activity.lifecycle.currentState < Lifecycle.State.RESUMED) {
                    return
                }
                val vlcVout = activity.mediaPlayer?.vlcVout
                if (vlcVout != null) {
                    // The output window is sized to playerContainer's current width and height.
                    vlcVout.setWindowSize((activity.binding as DrareLiaBinding).playerContainer.width, (activity.binding as DrareLiaBinding).playerContainer.height)
                }
                // Views are attached only when not already attached, so a repeated run does not
                // attach them twice.
                if (vlcVout != null && !vlcVout.areViewsAttached()) {
                    vlcVout.setVideoView(activity.surfaceView)
                    vlcVout.attachViews()
                }
                activity.mediaPlayer?.scale = 0f
                activity.mediaPlayer?.aspectRatio = null
                // The local mediaPlayer was null-checked above, so play needs no safe call.
                mediaPlayer.play()
            }
            25 -> {
                val activity = target as AllLiveTvActivity
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                val recycler = (activity.binding as AllLiveTvBinding).channelsRecycler
                // findViewHolderForAdapterPosition returns null when position 0 is not laid out,
                // and then no click happens.
                val vh = recycler.findViewHolderForAdapterPosition(0)
                if (vh != null) {
                    vh.itemView?.performClick()
                }
                // Focus moves to the first item only when the recycler lacks focus and the focused
                // view is not an EditText, so a text field keeps its focus.
                if (!(activity.binding as AllLiveTvBinding).channelsRecycler.hasFocus() && activity.currentFocus !is EditText) {
                    val vh2 = (activity.binding as AllLiveTvBinding).channelsRecycler.findViewHolderForAdapterPosition(0)
                    if (vh2 != null) {
                        vh2.itemView?.requestFocus()
                    }
                }
            }
        }
    }
}
