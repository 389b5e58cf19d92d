/*
 * Plays a movie stream with libVLC in a landscape, screen-on activity, taking the stream URL,
 * title, id and resume flag from intent extras and an optional user agent from the saved server
 * settings. startPlayback builds the LibVLC instance and MediaPlayer, binds them to the
 * SurfaceView, starts playback and posts progressTask on the shared main-thread handler. The
 * button, scrub and touch listeners all drive that same mediaPlayer, and the same handler hides
 * the controls overlay five seconds after it is shown. onPause and onResume carry the playing
 * state through wasPlaying, and onDestroy saves the position under the movie id before releasing
 * the player and then LibVLC.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.player.movie

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.TimeBar
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.C2_2
import app.databinding2.PlayerLayoutBinding
import kotlinx.coroutines.launch
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import app.player3.PlayerTouchController
import app.tasks.DispatchRunnable

class MovieVlcPlayerActivity : BaseActivity<PlayerLayoutBinding>() {
    private val tag = "VlcPlayerActivity"

    /**
     * Assigned only in startPlayback; any listener or lifecycle method that runs before it throws
     * on first access.
     */
    private lateinit var libVLC: LibVLC
    lateinit var mediaPlayer: MediaPlayer
    private lateinit var videoSurface: SurfaceView

    private val TIMEOUT_MS = 10000L
    /**
     * Main-looper handler shared by overlay auto-hide and progressTask, so both run on the UI
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())
    private val progressTask = DispatchRunnable(26, this)
    private var wasPlaying = false

    override fun initState() {}

    override fun setupListeners() {
        // The touch controller reads and seeks through lambdas, so it always uses the current
        // mediaPlayer rather than a captured copy.
        binding!!.videoSurface.setOnTouchListener(
            PlayerTouchController(
                activity = this,
                surface = binding!!.videoSurface,
                canSeek = true,
                getCurrentPosition = { mediaPlayer.getTime() },
                getDuration = { mediaPlayer.getLength() },
                onSeekTo = { mediaPlayer.setTime(it) },
                onToggleControls = ::showControls,
                onSpeedBoost = ::handlePlusStatus
            )
        )

        binding!!.previousButton.setOnClickListener {
            // Jumps back 10 seconds with no lower bound check, then flashes the minus indicator
            // and toggles the controls.
            mediaPlayer.setTime(mediaPlayer.getTime() - 10_000)
            handlePlusStatus(false)
            showControls()
        }

        // Local flag captured by the click lambda, so mute state lives only as long as this
        // listener and toggles volume between 0 and 100.
        var isMuted = false
        binding!!.muteButton.setOnClickListener {
            isMuted = !isMuted
            mediaPlayer.setVolume(if (isMuted) 0 else 100)
        }

        binding!!.fullscreenButton.setOnClickListener {
            // Fullscreen forces the aspect ratio to the surface size; the repeat button below
            // restores the source aspect.
            applyVideoScale(true)
        }

        binding!!.repeatButton.setOnClickListener {
            applyVideoScale(false)
        }

        binding!!.fastForwardButton.setOnClickListener {
            // Example: at 58000 ms of a 60000 ms movie, 63000 is not below the length, so the
            // toast shows and no seek happens.
            val newTime = mediaPlayer.getTime() + 5_000
            if (newTime < mediaPlayer.getLength()) {
                mediaPlayer.setTime(newTime)
            } else {
                Toast.makeText(this, "Already at the end", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onViewReady() {}

    override fun getLayoutId(): Int = R.layout.activity_movie_vlc_player

    override fun startPlayback() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A blank or whitespace-only user agent becomes null, so no user-agent option is added.
        val rawUserAgent = userPrefs.getServer()
            ?.information
            ?.userAgent
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

        // Global LibVLC options use the "--" prefix; per-media options below use ":" and apply
        // only to that Media.
        val options = arrayListOf("--rtsp-tcp", "--network-caching=1500", "--file-caching=1000", "--http-reconnect")
        if (rawUserAgent != null) options.add("--http-user-agent=$rawUserAgent")

        libVLC = LibVLC(this, options)
        mediaPlayer = MediaPlayer(libVLC)

        mediaPlayer.setEventListener {
            when (it.type) {
                MediaPlayer.Event.Playing -> {
                    lifecycleScope.launch {
                    }
                }

                MediaPlayer.Event.Buffering -> {
                    lifecycleScope.launch() {
                    }
                }

                MediaPlayer.Event.Vout -> {

                    lifecycleScope.launch {
                    }
                }

                MediaPlayer.Event.EncounteredError -> {
                    lifecycleScope.launch {
                        lifecycleScope.launch {
                            Toast.makeText(
                                this@MovieVlcPlayerActivity,
                                "Encountered Error",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                MediaPlayer.Event.Stopped -> {}

                MediaPlayer.Event.EndReached -> {}
            }
        }

        val movieName = intent.getStringExtra("title")
        binding!!.titleText2.text = movieName

        videoSurface = findViewById(R.id.videoSurface)
        mediaPlayer.vlcVout.setVideoView(videoSurface)
        mediaPlayer.vlcVout.attachViews()

        videoSurface.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {}

            // Every size change reapplies fit mode, so a rotation or resize overrides an earlier
            // repeat-button choice.
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
                applyVideoScale(true)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })

        binding!!.rewindButton.setOnClickListener {
            // Example: at 4000 ms the target is -1000, which is not above 0, so the activity backs
            // out instead of seeking.
            val newTime = mediaPlayer.getTime() - 5_000
            if (newTime > 0) {
                mediaPlayer.setTime(newTime)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        binding!!.timeBar.addListener(
            object : TimeBar.OnScrubListener {
                override fun onScrubStart(timeBar: TimeBar, position: Long) {}

                override fun onScrubMove(timeBar: TimeBar, position: Long) {}

                override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                    // A cancelled scrub leaves the position unchanged; only a completed scrub
                    // seeks.
                    if (!canceled) {
                        mediaPlayer.setTime(position)
                    }
                }
            }
        )

        // Start auto-hide after 5s
        handler.removeCallbacks(overlayRunnable)
        handler.postDelayed(overlayRunnable, 5000)

        var movieUrl = intent.getStringExtra("url")

        // A missing or empty URL closes the screen, so no media is set and progressTask is never
        // posted.
        if (movieUrl.isNullOrEmpty()) {
            onBackPressed()
        } else {
            val media = Media(libVLC, Uri.parse(movieUrl)).apply {
                setHWDecoderEnabled(true, false)
                addOption(":network-caching=1500")
                addOption(":http-reconnect=true")
                userPrefs.getServer()
                    ?.information
                    ?.userAgent
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { addOption(":http-user-agent=$it") }
            }
            mediaPlayer.media = media
            // libVLC media objects are reference counted; the player keeps its own reference, so
            // the local one can be released right after assignment.
            media.release()
            mediaPlayer.play()
            handler.post(progressTask)

            val isContinue = intent.getBooleanExtra("continue", false);

            // Resume seeks after play() to the position saved under the id string; a missing id
            // reads the entry for "0".
            if (isContinue) {
                val movieId = intent.getIntExtra("id", 0);
                mediaPlayer.setTime(
                    userPrefs.getMoviePosition(movieId.toString())
                )
            }
        }
    }

    /** [applyVideoScale], under the name the click dispatcher calls. */
    fun toggleAspectRatio(fit: Boolean) = applyVideoScale(fit)

    fun applyVideoScale(fit: Boolean) {
        val w = videoSurface.width
        val h = videoSurface.height

        // Before layout the size is 0, so the call is re-posted to the view's queue until it has
        // real dimensions.
        if (w <= 0 || h <= 0) {
            // Surface not laid out yet, retry later
            videoSurface.post {
                applyVideoScale(fit)
            }
            return
        }

        // Scale 0 lets VLC fit the video to the window; with fit, the aspect ratio "1920:1080" for
        // a 1920x1080 surface stretches it to fill, while null keeps the source aspect.
        mediaPlayer.scale = 0f
        if (fit) {
            mediaPlayer.aspectRatio = "$w:$h"
        } else {
            mediaPlayer.aspectRatio = null
        }
        // Any exception from setting the window size is swallowed, so scaling still completes with
        // the aspect settings above.
        try {
            mediaPlayer.vlcVout.setWindowSize(w, h)
        } catch (e: Exception) {
            // ignore if not supported
        }
    }

    /**
     * Toggles the overlay; only when showing it does focus move to the layout and the 5-second
     * hide timer restart, replacing any pending one.
     */
    private fun showControls() {
        val layout =  binding!!.controlsLayout
        val isVisible = layout.visibility == View.VISIBLE
        layout.visibility = if (isVisible) View.GONE else View.VISIBLE

        if (!isVisible) {
            layout.requestFocus()

            // Cancel previous timeout
            handler.removeCallbacks(overlayRunnable)

            // Auto hide after 5 seconds
            handler.postDelayed(overlayRunnable, 5000)
        }
    }


    /**
     * Example: 125000 ms gives 125 seconds, 2 minutes and 5 seconds, formatted as "02:05"; minutes
     * are not wrapped into hours.
     */
    private fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        val min = seconds / 60
        val sec = seconds % 60
        return String.format("%02d:%02d", min, sec)
    }

    /**
     * Shows the plus or minus indicator at full opacity and hides it again when the returned
     * animation ends.
     */
    private fun handlePlusStatus(forward: Boolean) {
        if (forward) {
            binding!!.imagePlus10.visibility = View.VISIBLE
            binding!!.imagePlus10.alpha = 1f
            C2_2.e(binding!!.imagePlus10, 0f, 1000L).withEndAction {
                binding!!.imagePlus10.visibility = View.GONE
            }
        } else {
            binding!!.imageMinus10.visibility = View.VISIBLE
            binding!!.imageMinus10.alpha = 1f
            C2_2.e(binding!!.imageMinus10, 0f, 1000L).withEndAction {
                binding!!.imageMinus10.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        retryHandler.removeCallbacks(retryRunnable)
        handler.removeCallbacks(progressTask)

        // Without an id extra the position is stored under "-1".
        val movieId = intent.getIntExtra("id", -1)

        userPrefs.setMoviePosition(movieId.toString(), mediaPlayer.getTime())

        // The player must be stopped and released before the LibVLC instance it was created from.
        mediaPlayer.stop()
        mediaPlayer.release()
        libVLC.release()
    }

    private val retryHandler = Handler(Looper.getMainLooper())
    private val retryRunnable = Runnable {
        lifecycleScope.launch {

            Toast.makeText(this@MovieVlcPlayerActivity, "onRestartCompose", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Recorded before pausing so onResume restarts only a movie that was actually playing.
        wasPlaying = mediaPlayer.isPlaying
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (wasPlaying) {
            mediaPlayer.play()
        }
    }

    private val overlayRunnable = Runnable {
        binding!!.controlsLayout.visibility = View.GONE
    }
    /**
     * Exposes the same Runnable instance, since Handler.removeCallbacks matches by identity and a
     * new instance would not cancel the pending hide.
     */
    val hideControlsTask: Runnable get() = overlayRunnable

    /**
     * Static bridges that forward to the private showControls and formatTime of the given
     * activity.
     */
    companion object {
        // The seek bar listener shows the controls and formats the scrub time through the class.
        @JvmStatic
        fun showControls(activity: MovieVlcPlayerActivity) = activity.showControls()

        @JvmStatic
        fun formatTime(activity: MovieVlcPlayerActivity, millis: Long): String = activity.formatTime(millis)
    }
}
