/*
 * Plays one movie full screen on a shared player held by PlayerManager, and can hand the stream to
 * a Cast receiver or shrink into picture-in-picture. initViews reads the url, id, title, cover and
 * continue extras, starts playback only while PlayerManager.initialized is false, and wires the
 * control buttons and the gesture controller. onStart attaches the player view and registers the
 * cast session listener; onStop detaches and unregisters them. A started or resumed cast session
 * pauses local playback and loads the same url on the receiver from the local position. The watch
 * position is saved under the id, as text, on pause, stop, destroy and when leaving
 * picture-in-picture, and the shared player is stopped only on back, on a finishing stop, or when
 * a picture-in-picture window is dismissed.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.player.movie

import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.util.Rational
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.lifecycle.Lifecycle
import app.compat.VersionCheck
import app.databinding2.MoviePlayerBinding
import app.player3.PlayerManager
import app.player3.PlayerTouchController
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.internal.cast.m_2

class MoviePlayerActivity : BaseActivity<MoviePlayerBinding>() {

    /**
     * Mirrors onPictureInPictureModeChanged; onPause and onStop read it so the small window keeps
     * playing and is not stopped.
     */
    var isInPictureInPicture = false

    private var isCasting = false
    /**
     * Limits the long-watch report to at most once per activity instance.
     */
    private var hasReportedLongWatch = false
    /**
     * Assigned in initViews, which must run before updateResolutionText is called.
     */
    private lateinit var txtResolution: TextView

    // Touch controller for player gestures
    private var touchController: PlayerTouchController? = null
    // The lock toggles reach the touch controller under this name.
    val touchHandler: PlayerTouchController? get() = touchController

    // Cast-related properties
    private var castSession: CastSession? = null
    /**
     * Assigned only when Play services are available and getSharedInstance does not throw; onStart
     * and onStop touch it only inside try blocks.
     */
    private lateinit var castContext: CastContext
    /**
     * True from a started or resumed cast session until resetCastState. While it is true, onPause
     * skips saving, onStop does not stop the player and onUserLeaveHint does not enter
     * picture-in-picture.
     */
    private var isCastLoading = false
    /**
     * Set after a successful load, so repeated session callbacks or taps on the warning do not
     * load the stream twice; cleared by resetCastState.
     */
    private var isCastLoaded = false

    /**
     * Added to the shared player in initViews and removed in onDestroy, so each video size change
     * rewrites the resolution label.
     */
    private val resolutionListener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            updateResolutionText()
        }
    }

    override fun getLayoutId() = R.layout.activity_movie_player

    override fun setupListeners() {
    }

    /**
     * Finds the controller views inside the player view, sets tints and gestures, and on the first
     * run for the shared player starts the stream from the intent and binds every button.
     */
    override fun initViews() {
        if (isCasting) return
        if (isDeviceCompatibleWithCast()) {
            try {
                castContext = CastContext.getSharedInstance(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Immersive mode with the navigation bar hidden
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (
            android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
            or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        )

        // Apply accent color to ExoPlayer's internal progress bar (buffering indicator)
        val accent = m_2.w(repository)
        // Any exception while tinting is ignored, so a missing or differently typed buffering view
        // cannot stop initViews; a null result from findViewById is handled by the let.
        try {
            val playerView = binding.playerView
            val bufferingProgress = playerView.findViewById<android.widget.ProgressBar>(
                androidx.media3.ui.R.id.exo_buffering
            )
            bufferingProgress?.let {
                it.indeterminateTintList = android.content.res.ColorStateList.valueOf(accent)
                it.progressTintList = android.content.res.ColorStateList.valueOf(accent)
            }
        } catch (_: Exception) {}

        // These views live in the player view's controller layout, so they are looked up there
        // rather than through the binding.
        val playServicesWarning = binding.playerView.findViewById<View>(R.id.play_services_warning)
        val closeWarning = binding.playerView.findViewById<View>(R.id.close_warning)
        val exoTitle = binding.playerView.findViewById<TextView>(R.id.title)
        val exoBack = binding.playerView.findViewById<ImageView>(R.id.exo_back)
        val exoAspect = binding.playerView.findViewById<ImageView>(R.id.exo_aspect)
        val exoFullscreen = binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen)
        val controlsContainer = binding.playerView.findViewById<LinearLayout>(R.id.controls_container)
        val exoLock = binding.playerView.findViewById<ImageView>(R.id.exo_lock)
        val exoSettings = binding.playerView.findViewById<ImageView>(R.id.exo_settings)
        val pipButton = binding.playerView.findViewById<ImageView>(R.id.exo_pip)
        val exoRew = binding.playerView.findViewById<ImageView>(R.id.exo_rew)
        val exoFfwd = binding.playerView.findViewById<ImageView>(R.id.exo_ffwd)
        txtResolution = binding.playerView.findViewById<TextView>(R.id.exo_resolution)

        // Apply accent to skip buttons
        m_2.H(exoRew, m_2.w(repository))
        m_2.H(exoFfwd, m_2.w(repository))

        exoRew.setOnClickListener { PlayerManager.rewind() }
        exoFfwd.setOnClickListener { PlayerManager.fastForward() }

        // Set up touch controller for gesture seek
        val playerView = binding.playerView
        // Gestures seek through PlayerManager using the position and duration read at the moment
        // of the gesture; a single tap toggles the controls.
        touchController = PlayerTouchController(
            activity = this,
            target = playerView,
            seekable = true,
            getPosition = { PlayerManager.getPlayer().currentPosition },
            getDuration = { PlayerManager.getPlayer().duration },
            onSeek = PlayerManager::seekTo,
            onSingleTap = { PlayerManager.toggleControls() }
        )
        playerView.setOnTouchListener(touchController)

        // Shown only when Google Play services are available
        playServicesWarning.visibility = if (isDeviceCompatibleWithCast()) View.VISIBLE else View.GONE

        // Only the first screen for a playback starts the stream and binds the buttons; while the
        // shared player is still initialized, playback continues untouched.
        if (!PlayerManager.initialized) {
            val url = intent.getStringExtra("url")
            // Without a url the screen closes through onBackPressed, which runs the registered
            // back callback that stops the player and finishes.
            if (url != null) {
                // A missing id reads as 0 here, so the position key becomes "0".
                val id = intent.getIntExtra("id", 0).toString()
                // With continue set, playback resumes from the saved position for this id, for
                // example 125000 ms; otherwise it starts at 0.
                val shouldStart = if (intent.getBooleanExtra("continue", false)) {
                    repository.getMoviePosition(id)
                } else 0L
                val title = intent.getStringExtra("title") ?: ""
                val logo = intent.getStringExtra("cover")
                val userAgent = repository.getServer()?.information?.userAgent
                PlayerManager.playStream(id, url, title, "", logo, false, shouldStart, userAgent)
                PlayerManager.initialized = true
            } else onBackPressed()
            exoTitle.text = intent.getStringExtra("title")
            exoBack.setOnClickListener { onBackPressed() }
            exoSettings.setOnClickListener {
                PlayerSettingsSheet().show(supportFragmentManager, "player_settings")
            }
            exoAspect.setOnClickListener {
                controlsContainer.visibility = View.GONE
                exoFullscreen.performClick()
            }
            exoLock.setOnClickListener { PlayerManager.lockControls() }
            playServicesWarning.setOnClickListener {
                startCastPlayback()
            }
            closeWarning.setOnClickListener {
                playServicesWarning.visibility = View.GONE
            }
            exoFullscreen.setOnClickListener {
                controlsContainer.visibility = if (controlsContainer.isGone) View.VISIBLE else View.GONE
            }
            pipButton.setOnClickListener {
                enterPictureInPicture()
            }

            // Registered only on this first-run path, while onDestroy removes it on every destroy.
            PlayerManager.getPlayer().addListener(resolutionListener)
            playerView.setControllerHideOnTouch(true)
            txtResolution.text = ""
        }
    }

    /**
     * Any exception from the availability check counts as not compatible, so cast setup and the
     * warning are skipped.
     */
    private fun isDeviceCompatibleWithCast(): Boolean {
        return try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            false
        }
    }

    fun updateResolutionText() {
        txtResolution.text = PlayerManager.getVideoQualityLabel()
    }

    /**
     * Registered in onStart and removed in onStop, so session events reach the screen only while
     * it is started.
     */
    private val sessionListener = object : SessionManagerListener<Session> {
        override fun onSessionStarting(session: Session) {}

        // Marking the cast as loading before the load makes later lifecycle callbacks leave the
        // local player and saved position alone.
        override fun onSessionStarted(session: Session, sessionId: String) {
            castSession = session as? CastSession
            isCastLoading = true
            startCastPlayback()
        }

        override fun onSessionStartFailed(session: Session, error: Int) {}

        override fun onSessionEnding(session: Session) {}

        // Ending the session clears the cast flags and leaves local playback paused.
        override fun onSessionEnded(session: Session, error: Int) {
            resetCastState()
        }

        override fun onSessionResuming(session: Session, sessionId: String) {}

        override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
            castSession = session as? CastSession
            isCastLoading = true
            startCastPlayback()
        }

        override fun onSessionResumeFailed(session: Session, error: Int) {}

        override fun onSessionSuspended(session: Session, reason: Int) {}
    }

    /**
     * Returns early when already loaded, or when there is no session, remote client or url.
     * Otherwise it records and pauses the local player, then loads the same url on the receiver.
     */
    private fun startCastPlayback() {
        if (isCastLoaded) return
        val sessionManager = castSession ?: return
        val remoteMediaClient = sessionManager.remoteMediaClient ?: return
        val url = intent.getStringExtra("url") ?: return
        val name = intent.getStringExtra("title") ?: ""
        PlayerManager.recordPosition()
        PlayerManager.pausePlayback()

        // The cover, when present, is attached as an image with width and height given as 0.
        val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, name)
            intent.getStringExtra("cover")?.let { cover ->
                addImage(WebImage(Uri.parse(cover), 0, 0))
            }
        }
        val metadata = mediaMetadata
        // The content type comes from the url ending, ignoring case: "film.m3u8" gives
        // application/x-mpegURL, "film.TS" gives video/mp2t, and "film.mkv" falls through to
        // video/mp4.
        val mediaInfo = MediaInfo.Builder(url)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(
                when {
                    url.endsWith(".m3u8", ignoreCase = true) -> "application/x-mpegURL"
                    url.endsWith(".ts", ignoreCase = true) -> "video/mp2t"
                    else -> "video/mp4"
                }
            )
            .setMetadata(metadata)
            .build()
        try {
            // The receiver starts at the local position in milliseconds, for example 90000 after a
            // minute and a half locally, and plays at once.
            val loadRequest = MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setAutoplay(true)
                .setCurrentTime(PlayerManager.getPlayer().currentPosition)
                .build()
            remoteMediaClient.load(loadRequest)
            isCastLoaded = true
        } catch (e: Exception) {
            // A failed load clears the session and flags, so a later session callback can try
            // again.
            resetCastState()
        }
    }

    /**
     * Clears both cast flags and the session and pauses the local player, which leaves playback
     * paused rather than resuming it.
     */
    fun resetCastState() {
        isCastLoading = false
        isCastLoaded = false
        castSession = null
        PlayerManager.pausePlayback()
    }

    /**
     * Needs API 26 and the picture-in-picture system feature; otherwise nothing happens. The
     * window is requested at 16:9, and any exception from the request is swallowed by runCatching.
     */
    fun enterPictureInPicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                val pipParams = PictureInPictureParams.Builder()
                    .setAspectRatio(Rational(16, 9))
                    .build()
                runCatching {
                    enterPictureInPictureMode(pipParams)
                }
            }
        }
    }

    /**
     * Taken when the instance is constructed, so watch time counts from creation rather than from
     * when playback began.
     */
    private val startElapsedTime = SystemClock.elapsedRealtime()

    override fun onDestroy() {
        super.onDestroy()
        PlayerManager.getPlayer().removeListener(resolutionListener)
        val id = intent.getIntExtra("id", -1)
        repository.setMoviePosition(id.toString(), PlayerManager.getPlayer().currentPosition)
    }

    override fun onPause() {
        // Report the watch time once the movie has been open for at least 5 minutes
        if (!hasReportedLongWatch) {
            val watchMs = android.os.SystemClock.elapsedRealtime() - startElapsedTime
            // The threshold is 5 × 60000 = 300000 ms; for example a pause after 299000 ms reports
            // nothing and a later one can still report.
            if (watchMs >= 5L * 60_000L) {
                hasReportedLongWatch = true
                reportWatchTime(watchMs)
            }
        }
        super.onPause()
        // While a cast is loading or loaded, the local position is left as it was before the cast.
        if (isCastLoading) return
        // In picture-in-picture the player keeps running, so recordPosition is skipped, but the
        // position is still saved below.
        if (!isInPictureInPicture) {
            PlayerManager.recordPosition()
        }
        val id = intent.getIntExtra("id", -1)
        repository.setMoviePosition(id.toString(), PlayerManager.getPlayer().currentPosition)
    }

    /** Logs a long watch (five minutes or more) of this movie with the playback telemetry. */
    private fun reportWatchTime(watchMs: Long) {
        android.util.Log.i("PlaybackTelemetry", "watch engine=exo kind=movie id=${intent.getIntExtra("id", -1)} ms=$watchMs")
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isInPictureInPicture = isInPictureInPictureMode
        binding.playerView.useController = !isInPictureInPictureMode
        // Leaving picture-in-picture saves the position; a dismissed window (not one expanded
        // back to full screen) also stops the shared player.
        if (!isInPictureInPictureMode) {
            val id = intent.getIntExtra("id", -1)
            repository.setMoviePosition(id.toString(), PlayerManager.getPlayer().currentPosition)
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                PlayerManager.stop()
                // Clearing the flag makes the next launch start the stream anew in initViews.
                PlayerManager.initialized = false
            }
        }
    }

    /**
     * The view is attached before the cast check, so it is bound even without Play services.
     */
    override fun onStart() {
        super.onStart()
        PlayerManager.attachView(binding.playerView)
        if (!isDeviceCompatibleWithCast()) return
        try {
            castContext.sessionManager.addSessionManagerListener(sessionListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // The shared player is stopped only when the screen is finishing and is neither in
        // picture-in-picture nor handing off to cast.
        if (!isInPictureInPicture && !isCasting && !isCastLoading && isFinishing) {
            PlayerManager.stop()
            PlayerManager.initialized = false
        }
        PlayerManager.detachView(binding.playerView)
        if (isDeviceCompatibleWithCast()) {
            try {
                castContext.sessionManager.removeSessionManagerListener(sessionListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val id = intent.getIntExtra("id", -1)
        // Save the watch position so playback can continue from it
        repository.setMoviePosition(id.toString(), PlayerManager.getPlayer().currentPosition)
    }

    /**
     * Both back paths stop the shared player before finishing, so back never leaves playback
     * running.
     */
    override fun initBackHandler() {
        onBackPressedDispatcher.addCallback(this) {
            PlayerManager.stop()
            finish()
        }
        // On Android 13 and later the same stop-and-finish is also registered with
        // onBackInvokedDispatcher at default priority.
        if (VersionCheck.isAtLeastTiramisu()) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                PlayerManager.stop()
                finish()
            }
        }
    }

    override fun observeData() {
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving the app, for example with Home, enters picture-in-picture only while the shared
        // player is playing and no cast load is active.
        if (!isCasting && PlayerManager.player?.isPlaying == true && !isCastLoading) {
            enterPictureInPicture()
        }
    }

    /**
     * Exposes updateResolutionText as a static call that takes the activity.
     */
    companion object {
        // The player state listener updates the resolution label through the class.
        @JvmStatic
        fun updateResolutionText(activity: MoviePlayerActivity) = activity.updateResolutionText()
    }
}
