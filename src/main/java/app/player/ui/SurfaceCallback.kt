/*
 * Ties a SurfaceHolder's lifetime to the libVLC video output: views attach on creation, resize on
 * change and detach on destruction. Each call reads the player afresh from the activity.
 */
package app.player.ui

import android.view.SurfaceHolder
import app.ui2.BaseActivity
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvSeriesVlcPlayerActivity
import org.videolan.libvlc.MediaPlayer

/** Hands the VLC player's video output to its surface while the surface lives; mode 1 is TvSeriesVlcPlayerActivity. */
class SurfaceCallback(
    private val activity: BaseActivity<*>,
    private val mode: Int,
) : SurfaceHolder.Callback {

    /**
     * The only branch is else, so every mode casts the activity to TvSeriesVlcPlayerActivity.
     */
    private fun player(): MediaPlayer = when (mode) {
        else -> (activity as TvSeriesVlcPlayerActivity).mediaPlayer
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        val vout = player().vlcVout
        // When views are already attached, a later surfaceCreated leaves the existing output in
        // place.
        if (!vout.areViewsAttached()) {
            vout.setVideoSurface(holder.surface, holder)
            vout.attachViews()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        player().vlcVout.setWindowSize(width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player().vlcVout.detachViews()
    }
}
