/*
 * Plays one movie stream in a TV activity using Media3 ExoPlayer and drives it from remote-control
 * key events. initViews builds the track selector, renderers, HTTP source and load control into
 * one player. It then loads the "url" extra, optionally seeking to a position saved under the "id"
 * extra, and wires the on-screen controls. dispatchKeyEvent turns D-pad and media keys into
 * play/pause toggles, seeks and manual focus moves between the controls. The lifecycle methods
 * save the position to prefs and pause or resume the player, while scheduleRetry posts a
 * PlaybackResumeTask on the main handler with backoff, keeping at most one pending task in
 * retryRunnable.
 */
package com.jalmera.masteriptv.screens.tv.ui.player.movie

import app.adapters.ItemClickListener
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui2.BaseActivity
import app.ui.click.ActionClickListener
import com.google.common.collect.ImmutableList
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.C2_2
import app.databinding2.BasePlayerControlsBinding
import app.databinding2.PlayerControlsBaseBinding3
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.player.ui.MoviePlayerListener
import app.player.ui.PlaybackResumeTask
import app.player.ui.SeekOverlayHider
import app.player.ui.MediaKeyClickListener
import app.playback.PlaybackTelemetryHub
import app.playback.PlaybackTelemetryListener
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.common.util.Util

class TvMoviePlayerActivity : BaseActivity<PlayerControlsBaseBinding3>() {

    /**
     * Read-only alias for the base class's binding, so the rest of the class can name the layout's
     * views through one typed property.
     */
    private val viewBinding: PlayerControlsBaseBinding3 get() = binding

    override fun initViews() {
        // Binds the included controls layout separately. The let assigns playerBinding only when
        // bind returns a binding, and the button wiring and focus handling below both read it.
        DataBindingUtil.bind<BasePlayerControlsBinding>(
            viewBinding.root.findViewById(R.id.custom_layout)
        )?.let { binding ->
            playerBinding = binding
        }

        // Track selection preferences
        trackSelector = DefaultTrackSelector(this).apply {
            // The builder starts from the selector's current parameters, so only the options set
            // here change.
            val parametersBuilder = buildUponParameters()
            parametersBuilder.setPreferredTextLanguage("en")
            // Text tracks with no language tag stay selectable when no English track matches.
            parametersBuilder.setSelectUndeterminedTextLanguage(true)
            // E-AC-3 audio is listed as the preferred audio MIME type. The ImmutableList copy only
            // turns the one-element array back into the vararg form.
            parametersBuilder.setPreferredAudioMimeTypes(
                *ImmutableList.copyOf(arrayOf("audio/eac3")).toTypedArray())
            setParameters(parametersBuilder)
        }

        // Player options
        val playerOptions = DefaultRenderersFactory(this).apply {
            // If a decoder fails to initialise, the player may try a lower-priority decoder for
            // the same format instead of failing playback.
            setEnableDecoderFallback(true)
            // Only the built-in renderers are used; no extension renderers are loaded.
            setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
        }

        // Use validated user agent
        var userAgent = prefs.getServer()?.information?.userAgent
            ?.let { if (it.isBlank()) null else it }
            ?: Util.getUserAgent(this, resources.getString(R.string.app_user_agent))

        // The user agent chosen above is sent on every HTTP request. Connects give up after 8 s
        // and reads after 15 s, and redirects between http and https are followed.
        val httpOptions = DefaultHttpDataSource.Factory().apply {
            setUserAgent(userAgent)
            setConnectTimeoutMs(8000)
            setReadTimeoutMs(15000)
            setAllowCrossProtocolRedirects(true)
        }
        // Wrapping the HTTP factory in DefaultDataSource lets the same player open non-HTTP URIs,
        // such as local files or content URIs, as well as network streams.
        val dataSourceFactory = DefaultDataSource.Factory(this, httpOptions)

        player = ExoPlayer.Builder(this, playerOptions).apply {
            setTrackSelector(trackSelector)
            setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))

            val loadControl = DefaultLoadControl.Builder().apply {
                // Media3 order is min buffer 3 s, max buffer 45 s, then 0.75 s of media needed
                // before playback starts and again after a rebuffer.
                setBufferDurationsMs(3000, 45000, 750, 750)
                setPrioritizeTimeOverSizeThresholds(true)
                // Keeps 30 s of already-played media so short backward seeks can be served from
                // memory. False means the back buffer is not extended to the previous keyframe.
                setBackBuffer(30000, false)
            }
            setLoadControl(loadControl.build())
        }.build()

        // The returned listener is kept so scheduleRetry can report reconnects and onDestroy can
        // end it with "released".
        eventLogger = PlaybackTelemetryHub.attachToPlayer(
            player, "media3-tv-movie", "movie", false
        )

        viewBinding.playerView.player = player

        // A missing or blank "url" extra leaves through onBackPressed. currentUrl then stays
        // empty, so scheduleRetry refuses to run.
        intent.getStringExtra("url")?.let {
            if (it.isBlank()) {
                onBackPressed()
                return@let
            }
            currentUrl = it
            player.setMediaItem(MediaItem.fromUri(Uri.parse(it)))

            // The resume position is looked up under the movie's "id" extra. The seek happens before
            // prepare(), so loading starts at that point.
            if (intent.getBooleanExtra("continue", false)) {
                // An unknown "id" makes resumePositionKey null; the stored value for that key
                // comes from prefs.
                player.seekTo(
                    prefs.getMoviePosition(resumePositionKey)
                )
            } else {
                player.seekTo(0L)
            }
            player.prepare()
            // playWhenReady set after prepare means playback begins as soon as enough media is
            // buffered.
            player.playWhenReady = true
        } ?: run {
            onBackPressed()
        }

        // Player event listener
        player.addListener(MoviePlayerListener(this))

        val title = viewBinding.playerView.findViewById<TextView>(R.id.exo_title)
        val tracksButton = viewBinding.playerView.findViewById<ImageView>(R.id.exo_play)
        val resizeButton = viewBinding.playerView.findViewById<ImageView>(R.id.exo_forward)

        title.text = intent.getStringExtra("title")
        // Touching the player view does not hide the controller; only the Back key handling below
        // hides it.
        viewBinding.playerView.controllerHideOnTouch = false
        // These two views are looked up by the exo_forward and exo_play ids, and their listeners
        // are built with the fixed codes shown.
        resizeButton.setOnClickListener(ItemClickListener(this, 18, resizeButton))
        tracksButton.setOnClickListener(ActionClickListener(21, this))
        // Each transport button gets a MediaKeyClickListener built from a media key code and the
        // player view.
        playerBinding.rewindButton.setOnClickListener(MediaKeyClickListener(KeyEvent.KEYCODE_MEDIA_REWIND, viewBinding.playerView))
        playerBinding.previousButton.setOnClickListener(MediaKeyClickListener(KeyEvent.KEYCODE_MEDIA_PREVIOUS, viewBinding.playerView))
        playerBinding.playPauseButton.setOnClickListener(MediaKeyClickListener(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, viewBinding.playerView))
        playerBinding.nextButton.setOnClickListener(MediaKeyClickListener(KeyEvent.KEYCODE_MEDIA_NEXT, viewBinding.playerView))
        playerBinding.forwardButton.setOnClickListener(MediaKeyClickListener(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, viewBinding.playerView))
    }

    fun savePlaybackPosition() {
        // Returns early when initViews never assigned the player, so the destroy path cannot touch
        // an uninitialised lateinit.
        if (!::player.isInitialized) return
        // The key is the "id" extra the details screen passes, and is null when that extra is missing.
        val key = resumePositionKey
        // currentPosition and duration are in milliseconds. Duration is C.TIME_UNSET while it is
        // not yet known.
        val position = player.currentPosition
        prefs.saveMoviePosition(
            position,
            player.duration,
            key
        )
    }

    override fun onPause() {
        // Records the user's intent, not whether media was actually playing, so a buffering player
        // still counts as playing on resume.
        wasPlayingBeforePause = player.playWhenReady
        // A pending retry is cancelled so it cannot restart playback while the activity is in the
        // background.
        retryRunnable?.let(handler::removeCallbacks)
        retryRunnable = null
        savePlaybackPosition()
        player.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (wasPlayingBeforePause) {
            // Resume directly unless the player failed or is idle
            if (player.playerError == null && player.playbackState != 1) {
                player.play()
                return
            }
            // A zero delay still uses one of the six retry attempts, and nothing happens if
            // currentUrl is blank.
            scheduleRetry("activity resumed", 0L)
        }
    }

    override fun onDestroy() {
        retryRunnable?.let(handler::removeCallbacks)
        retryRunnable = null
        // The position is saved before release(), while currentPosition is still valid.
        savePlaybackPosition()
        eventLogger?.end("released")
        eventLogger = null
        // The view is detached from the player before release(), so it holds no released player.
        viewBinding.playerView.player = null
        player.release()
        super.onDestroy()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Back first closes a fully visible controller. Only a second press, with the
                    // controller hidden, leaves the screen. Either way the key is consumed.
                    if (viewBinding.playerView.isControllerFullyVisible()) {
                        viewBinding.playerView.hideController()
                    } else onBackPressed()
                    return true
                }

                KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                KeyEvent.KEYCODE_NUMPAD_ENTER,
                KeyEvent.KEYCODE_DPAD_CENTER -> {
                    if (!viewBinding.playerView.isControllerFullyVisible()) {
                        // A held key sends repeated ACTION_DOWN events. Only the first one toggles
                        // playback.
                        if (event.repeatCount > 0) {
                            return true
                        }
                        // Toggle player state (playback state 4: ended)
                        val isPlaying =
                            player.playWhenReady && player.playbackState != 4
                        // isPlaying is taken before the toggle. For example, an ended video
                        // (playWhenReady true, state 4) counts as not playing: it restarts from
                        // the default position and shows the play icon.
                        if (isPlaying) {
                            player.pause()
                        } else {
                            if (player.playbackState == 4) {
                                player.seekToDefaultPosition()
                            }
                            player.play()
                        }

                        // Update the icon of the pause button
                        val customicon = viewBinding.imagePlayerStatus
                        customicon.visibility = View.VISIBLE
                        // The icon shows the action just taken: pause when playback was stopped,
                        // play when it was started.
                        when (isPlaying) {
                            true -> customicon.setImageResource(R.drawable.ic_pause_circle)
                            false -> customicon.setImageResource(R.drawable.ic_play_circle)
                        }
                        // Resetting alpha to 1 means each press starts the overlay fully opaque,
                        // whatever an earlier press left behind.
                        customicon.alpha = 1f
                        C2_2.e(customicon, 0f, 1000L)
                            .withEndAction(
                                SeekOverlayHider(
                                    this,
                                    0
                                )
                            )
                        return true
                    }
                    // With the controller visible, these keys fall through so the focused control
                    // handles them.
                    return super.dispatchKeyEvent(event)
                }

                KeyEvent.KEYCODE_DPAD_UP,
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // Up or Down shows the controller, then the default dispatch moves focus as
                    // usual.
                    viewBinding.playerView.showController()
                    return super.dispatchKeyEvent(event)
                }

                KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // If video controls are visible, move focus between them
                    if (viewBinding.playerView.isControllerFullyVisible()) {
                        // With controls visible, Right moves through fixed pairs: fullscreen and
                        // next go to previous, and previous goes to rewind. Rewind goes to the
                        // controls layout, and play/pause goes to next when playing, otherwise
                        // fullscreen. Any other focus just consumes the key.
                        if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            if (playerBinding.fullscreenButton.hasFocus()) {
                                playerBinding.previousButton.requestFocus()
                                return true
                            }
                            if (playerBinding.nextButton.hasFocus()) {
                                playerBinding.previousButton.requestFocus()
                                return true
                            }
                            if (playerBinding.playPauseButton.hasFocus()) {
                                if (player.isPlaying)
                                    playerBinding.nextButton.requestFocus()
                                else
                                    playerBinding.fullscreenButton.requestFocus()
                                return true
                            }
                            // On the time bar, Right jumps 100 000 ms ahead. Example: 30 000
                            // becomes 130 000.
                            if (playerBinding.timeBar.hasFocus()) {
                                val position = player.currentPosition
                                player.seekTo(
                                    (position + 100000).coerceAtLeast(
                                        0L
                                    )
                                ) // Seek forward by 100 seconds
                                return true
                            }
                            if (playerBinding.previousButton.hasFocus()) {
                                playerBinding.rewindButton.requestFocus()
                                return true
                            }
                            if (playerBinding.rewindButton.hasFocus()) {
                                playerBinding.controlsLayout.requestFocus()
                                return true
                            }
                            return true
                        }
                        // Left mirrors Right: fullscreen and next go to play/pause, rewind goes to
                        // previous, and the controls layout goes to rewind. Previous goes to next
                        // when playing, otherwise fullscreen.
                        if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            if (playerBinding.fullscreenButton.hasFocus()) {
                                playerBinding.playPauseButton.requestFocus()
                                return true
                            }
                            if (playerBinding.nextButton.hasFocus()) {
                                playerBinding.playPauseButton.requestFocus()
                                return true
                            }
                            if (playerBinding.previousButton.hasFocus()) {
                                if (player.isPlaying)
                                    playerBinding.nextButton.requestFocus()
                                else
                                    playerBinding.fullscreenButton.requestFocus()
                                return true
                            }
                            // On the time bar, Left jumps back 100 s and stops at zero. Example:
                            // 40 000 becomes -60 000, which is clamped to 0.
                            if (playerBinding.timeBar.hasFocus()) {
                                val position = player.currentPosition
                                player.seekTo(
                                    (position - 100000).coerceAtLeast(
                                        0L
                                    )
                                ) // Seek backward by 100 seconds
                                return true
                            }
                            if (playerBinding.rewindButton.hasFocus()) {
                                playerBinding.previousButton.requestFocus()
                                return true
                            }
                            if (playerBinding.controlsLayout.hasFocus()) {
                                playerBinding.rewindButton.requestFocus()
                                return true
                            }
                        }
                        return true
                    }
                    // With the controller hidden, a held arrow seeks only once per press.
                    if (event.repeatCount > 0) {
                        return true
                    }
                    // Controls hidden: seek by 10 seconds
                    val seekAmount = if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        10000L // Skip forward by 10 seconds
                    } else {
                        -10000L // Skip backward by 10 seconds
                    }

                    // Clamped at zero first. Example: at 4 000 ms, Left gives -6 000, so the seek
                    // goes to 0.
                    var targetPosition =
                        (player.currentPosition + seekAmount).coerceAtLeast(
                            0L
                        )

                    // Ensure targetPosition doesn't exceed the duration (skipped while the duration is unset)
                    val duration = player.duration
                    // -9223372036854775807 is Media3's C.TIME_UNSET. Example: with a duration of
                    // 60 000 and a position of 55 000, Right gives 65 000, which is capped to 60
                    // 000.
                    if (duration > 0 && duration != -9223372036854775807L) {
                        targetPosition = targetPosition.coerceAtMost(
                            duration
                        )
                    }

                    // Seek to the new position
                    player.seekTo(targetPosition)

                    // Gives the correct symbol
                    if (seekAmount > 0) {
                        // The +10 and -10 overlays use separate views and pass 1 and 2 to
                        // SeekOverlayHider, while play/pause passes 0.
                        val customicon = viewBinding.imagePlus10
                        customicon.visibility = View.VISIBLE
                        customicon.alpha = 1f
                        C2_2.e(customicon, 0f, 1000L)
                            .withEndAction(
                                SeekOverlayHider(
                                    this,
                                    1
                                )
                            )

                    } else {
                        val customicon = viewBinding.imageMinus10
                        customicon.visibility = View.VISIBLE
                        customicon.alpha = 1f
                        C2_2.e(customicon, 0f, 1000L)
                            .withEndAction(
                                SeekOverlayHider(
                                    this,
                                    2
                                )
                            )
                    }
                    return true
                }
            }

        }
        // Key-up events and keys not handled above go to the default dispatch.
        return super.dispatchKeyEvent(event)
    }

    /**
     * All setup happens in initViews, so these three base-class hooks are left empty.
     */
    override fun initListeners() {
    }

    override fun initObservers() {
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.activity_movie_player_tv

    lateinit var trackSelector: DefaultTrackSelector
    /**
     * Read from the intent on first use. It is the key for both the resume lookup and the saves,
     * and is null when "id" is absent.
     */
    private val resumePositionKey by lazy {
        intent.getStringExtra("id")
    }
    /**
     * Bound to the main looper, so retry tasks run on the thread that owns the player.
     */
    val handler = Handler(Looper.getMainLooper())
    private var eventLogger: PlaybackTelemetryListener? = null
    /**
     * The one pending retry task. It is removed before a new one is posted, and cancelled in
     * onPause and onDestroy.
     */
    var retryRunnable: PlaybackResumeTask? = null
    /**
     * Counts scheduled retries. scheduleRetry stops once it reaches 6.
     */
    var retryCount = 0
    /**
     * Set only when a non-blank "url" extra was loaded.
     */
    var currentUrl: String = ""
    private var wasPlayingBeforePause = false
    lateinit var player: ExoPlayer
    private lateinit var playerBinding: BasePlayerControlsBinding

    fun scheduleRetry(reason: String, delayMs: Long? = null) {
        // No retries while finishing or without a loaded URL, and at most six in total.
        if (isFinishing || currentUrl.isBlank()) return
        if (retryCount >= 6) return

        retryRunnable?.let(handler::removeCallbacks)
        // The position is captured now and passed to the task, so playback can resume from where
        // it stopped.
        val resumePosition = player.currentPosition.coerceAtLeast(0L)
        // attempt is the value before the increment. The log below therefore shows retryCount, one
        // higher: attempt 0 logs "Retry 1".
        val attempt = retryCount++
        // Exponential backoff starting at 500 ms, capped at 16x
        val delay = delayMs ?: (500L shl attempt.coerceAtMost(4))

        eventLogger?.reportReconnect(
            delay,
            reason
        )
        Log.w(
            "TvMoviePlayer",
            "Retry $retryCount in ${delay}ms: $reason"
        )

        val task = PlaybackResumeTask(this, resumePosition, 0)
        handler.postDelayed(task, delay)
        retryRunnable = task
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
