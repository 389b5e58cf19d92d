/*
 * Plays one stream URL from the launching intent full screen in an ExoPlayer, with overlay
 * controls and touch gestures. initViews does all setup in order: track selector, data sources,
 * load control, the player, then the view's buttons and touch controller, whose callbacks go
 * through CatchUpAction and listener classes given integer codes. The lifecycle methods share
 * playWhenReady and the reconnector: onPause saves and stops playback, onResume restores it and
 * may reconnect, onDestroy releases both.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.player.live

import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.listeners.ActionClickListener
import app.databinding2.MoviePlayerBinding
import app.player.callbacks.CatchUpAction
import app.player.callbacks.CatchUpClickListener
import app.player.callbacks.CatchUpToggleListener
import app.player3.PlayerTouchController
import app.playback.PlaybackReconnector
import app.player2.PlayerEventListener
import app.player2.TrackChangeListener
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalmera.masteriptv.R

class CatchUpPlayerActivity : BaseActivity<ViewDataBinding>() {

    /**
     * Built lazily on first use from the result of CatchUpAction code 6; the cast throws if that
     * result is not a PlaybackReconnector.
     */
    internal val playbackViewModel: PlaybackReconnector by lazy { CatchUpAction(this, 6)() as PlaybackReconnector }

    // The player callbacks (app.player2) call the reconnector the playback controller.
    internal val playbackController: PlaybackReconnector get() = playbackViewModel

    // The track dialog is handed the account preferences as its host.
    fun getTrackDialogHost() = userPrefs()

    lateinit var player: ExoPlayer
    lateinit var trackSelector: DefaultTrackSelector
    /**
     * Written in onPause from the player and read in onResume; starts true.
     */
    var playWhenReady = true
    var paused = false
    var touchListener: PlayerTouchController? = null

    override fun initViews() {
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                )
        trackSelector = DefaultTrackSelector(this)
        // Clears any manual track overrides and prefers E-AC-3 audio tracks when one is offered.
        trackSelector.setParameters(
            trackSelector.buildUponParameters().apply {
                setPreferredAudioLanguage("")
                clearOverrides()
                setPreferredAudioMimeTypes("audio/eac3")
            }.build()
        )

        // Uses the server's user agent unless it is null or blank; a missing serverDetails or
        // information also yields null and falls back to the app's default agent.
        val userAgent = preferences().serverDetails()?.information?.userAgent.let {

            if (!it.isNullOrBlank()) it else {
                Util.getUserAgent(this, resources.getString(R.string.default_user_agent))
            }

        }

        // Connection attempts give up after 8 s and reads after 15 s; redirects between http and
        // https are followed.
        val httpDataSource = DefaultHttpDataSource.Factory().apply {
            setUserAgent(userAgent)
            setConnectTimeoutMs(8000)
            setReadTimeoutMs(15000)
            setAllowCrossProtocolRedirects(true)
        }
        // Wrapping the HTTP factory lets local URIs such as files or content play too, while
        // network URIs go through httpDataSource.
        val customFactory = DefaultDataSource.Factory(this, httpDataSource)
        val loadControlConfig = DefaultLoadControl.Builder().apply {
            // Keeps 3 to 45 s buffered and needs 0.75 s to start or resume after a rebuffer; time
            // limits win over byte limits, and 30 s already played stays buffered for seeking
            // back.
            setBufferDurationsMs(3000, 45000, 750, 750)
            setPrioritizeTimeOverSizeThresholds(true)
            setBackBuffer(30000, false)
        }.build()

        // Decoder fallback lets a lower-priority decoder be tried when the first one fails to
        // initialize.
        player = ExoPlayer.Builder(
            this, DefaultRenderersFactory(this).apply { setEnableDecoderFallback(true) }
        ).apply {
            setTrackSelector(trackSelector)
            setLoadControl(loadControlConfig)
            setMediaSourceFactory(DefaultMediaSourceFactory(customFactory))
        }.build()

        val playerView = (binding() as MoviePlayerBinding).playerView
        playerView!!.player = player

        val mediaItem = MediaItem.fromUri(
            Uri.parse(intent.getStringExtra("url"))
        )
        player.setMediaItem(mediaItem)
        player.addListener(PlayerEventListener(this, 3))
        player.prepare()
        player.setPlayWhenReady(true)

        playerView.findViewById<View>(R.id.bottom_bar)
        val btnTitle = playerView.findViewById<TextView>(R.id.btnTitle)
        val btnBack = playerView.findViewById<ImageView>(R.id.btnBack)
        val btnHide = playerView.findViewById<ImageView>(R.id.btnHide)
        val btnShow = playerView.findViewById<ImageView>(R.id.btnShow)
        val extraOptions = playerView.findViewById<LinearLayout>(R.id.extraoptions)
        val btnNext = playerView.findViewById<ImageView>(R.id.btnNext)
        val btnPrevious = playerView.findViewById<ImageView>(R.id.btnPrevious)
        val vodControlsLayout = playerView.findViewById<LinearLayout>(R.id.vodcontrols)
        val liveControlsLayout = playerView.findViewById<LinearLayout>(R.id.livecontrols)
        val vodInfoLayout = playerView.findViewById<LinearLayout>(R.id.vodinfo)

        val isVod = !intent.getBooleanExtra("isLive", false)
        // Seeks from gestures go straight to the player, while position, duration and tap handling
        // come from CatchUpAction codes.
        touchListener = PlayerTouchController(
            this, playerView, isVod,
            getPosition = { CatchUpAction(this, 0)() as Long },
            getDuration = { CatchUpAction(this, 3)() as Long },
            onSeek = { position -> player.seekTo(position) },
            onSingleTap = { CatchUpAction(this, 4)() },
            onDoubleTapWithoutSeek = { CatchUpAction(this, 5)() }
        )
        playerView.setOnTouchListener(touchListener)

        btnTitle.text = intent.getStringExtra("title")
        btnBack.setOnClickListener(ActionClickListener(this, 18, btnBack))

        // Each of the three layouts, live controls included, is hidden when isLive is true and
        // shown otherwise.
        vodControlsLayout.visibility =
            if (intent.getBooleanExtra("isLive", false)) View.GONE else View.VISIBLE
        vodInfoLayout.visibility =
            if (intent.getBooleanExtra("isLive", false)) View.GONE else View.VISIBLE
        liveControlsLayout.visibility =
            if (intent.getBooleanExtra("isLive", false)) View.GONE else View.VISIBLE

        btnPrevious.setOnClickListener(CatchUpClickListener(this, 0))

        // The hide and show buttons share extraOptions and btnShow, differing only by mode 0 or 1.
        btnHide.setOnClickListener(CatchUpToggleListener(this, extraOptions, btnShow, 0))

        btnNext.setOnClickListener(CatchUpClickListener(this, 1))

        btnShow.setOnClickListener(CatchUpToggleListener(this, extraOptions, btnShow, 1))

        player.addListener(TrackChangeListener(this, 2))

        // Set the player view controller to hide on touch
        playerView.setControllerHideOnTouch(true)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Resumes only if the player was built and was set to play at pause time; an error or
        // playback state 1 then triggers an immediate reconnect with delay 0.
        if (::player.isInitialized && playWhenReady) {
            player.setPlayWhenReady(true)
            if (player.playerError != null || player.playbackState == 1) {
                playbackViewModel.scheduleReconnect("resume stopped catch-up", 0L)
            }
        }

    }

    override fun onPause() {
        if (::player.isInitialized) {
            // The player's own flag is saved before being forced off, so onResume restores what
            // was set then rather than always playing.
            playWhenReady = player.playWhenReady
            player.setPlayWhenReady(false)
        }
        paused = true
        // Cancels the reconnector's pending tasks before the activity leaves the foreground.
        playbackViewModel.cancelTasks()
        super.onPause()
    }

    override fun onDestroy() {
        playbackViewModel.release()
        if (::player.isInitialized) {
            player.release()
        }
        super.onDestroy()
    }

    override fun initListeners() {
    }

    override fun initObservers() {
    }

    override val layoutRes = R.layout.movie_player_layout
}
