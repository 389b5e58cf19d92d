package com.jalmera.masteriptv.screens.tv.ui.player.live

import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.adapters.ItemClickListener
import app.databinding2.BasePlayerControlsBinding
import app.databinding2.PlayerControlsBaseBinding3
import app.playback.PlaybackReconnector
import app.player2.CatchUpPlayerSupplier
import app.player2.PlayerEventListener
import app.player2.TrackChangeListener
import app.player.ui.MediaKeyClickListener
import app.ui.click.ActionClickListener
import app.ui2.BaseActivity
import com.google.android.gms.internal.cast.C2_2
import com.jalmera.masteriptv.R

/**
 * The TV catch-up player: plays the timeshift "url" extra (a past programme, or a live catch-up
 * when "isLive" is set) on its own ExoPlayer, with the TV player controls and automatic
 * reconnect.
 */
class TvCatchUpPlayerActivity : BaseActivity<PlayerControlsBaseBinding3>() {

    lateinit var player: ExoPlayer
    lateinit var trackSelector: DefaultTrackSelector
    var playWhenReady = true
    var isPaused = false

    // Built by CatchUpPlayerSupplier on first use: it asks whether playback should run and
    // restarts the player.
    internal val playbackController: PlaybackReconnector by lazy { CatchUpPlayerSupplier(this, 0)() as PlaybackReconnector }

    override fun getLayoutId(): Int = R.layout.activity_movie_player_tv

    override fun initViews() {
        trackSelector = DefaultTrackSelector(this)
        trackSelector.setParameters(
            trackSelector.buildUponParameters().apply {
                setPreferredAudioLanguage("")
                clearOverrides()
                setPreferredAudioMimeTypes("audio/eac3")
            }.build()
        )

        val userAgent = userPrefs().getServer()?.information?.userAgent.let {
            if (!it.isNullOrBlank()) it else Util.getUserAgent(this, resources.getString(R.string.default_user_agent))
        }
        val httpDataSource = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setConnectTimeoutMs(8000)
            .setReadTimeoutMs(15000)
            .setAllowCrossProtocolRedirects(true)

        player = ExoPlayer.Builder(this, DefaultRenderersFactory(this).setEnableDecoderFallback(true))
            .setTrackSelector(trackSelector)
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(3000, 45000, 750, 750)
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .setBackBuffer(30000, false)
                    .build()
            )
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(this, httpDataSource)))
            .build()

        binding.playerView.player = player
        binding.playerView.findViewById<TextView>(R.id.exo_title)?.text = intent.getStringExtra("title")
        DataBindingUtil.bind<BasePlayerControlsBinding>(binding.playerView.findViewById(R.id.custom_layout))?.let { controls ->
            controls.rewindButton.setOnClickListener(MediaKeyClickListener(KeyEvent.KEYCODE_MEDIA_REWIND, binding.playerView))
            controls.previousButton.setOnClickListener(MediaKeyClickListener(KeyEvent.KEYCODE_MEDIA_PREVIOUS, binding.playerView))
            controls.playPauseButton.setOnClickListener(MediaKeyClickListener(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, binding.playerView))
            controls.nextButton.setOnClickListener(MediaKeyClickListener(KeyEvent.KEYCODE_MEDIA_NEXT, binding.playerView))
            controls.forwardButton.setOnClickListener(MediaKeyClickListener(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, binding.playerView))
        }
        binding.playerView.findViewById<ImageView>(R.id.exo_play).setOnClickListener(ActionClickListener(20, this))
        binding.playerView.findViewById<ImageView>(R.id.exo_forward).let { it.setOnClickListener(ItemClickListener(this, 12, it)) }

        player.setMediaItem(MediaItem.fromUri(Uri.parse(intent.getStringExtra("url"))))
        player.addListener(PlayerEventListener(this, 0))
        player.addListener(TrackChangeListener(this, 0))
        player.prepare()
        player.playWhenReady = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        if (::player.isInitialized && playWhenReady) {
            player.playWhenReady = true
            // A failed, idle or ended player is restarted at once.
            if (player.playerError != null || player.playbackState == 1 || player.playbackState == 4) {
                playbackController.scheduleReconnect("resume stopped catch-up", 0L)
            }
        }
    }

    override fun onPause() {
        if (::player.isInitialized) {
            playWhenReady = player.playWhenReady
            player.playWhenReady = false
        }
        isPaused = true
        playbackController.cancelTasks()
        super.onPause()
    }

    override fun onDestroy() {
        playbackController.release()
        if (::player.isInitialized) {
            binding.playerView.player = null
            player.release()
        }
        super.onDestroy()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.playerView.isControllerFullyVisible) binding.playerView.hideController()
                    else onBackPressed()
                    return true
                }

                KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                KeyEvent.KEYCODE_NUMPAD_ENTER,
                KeyEvent.KEYCODE_DPAD_CENTER -> {
                    if (binding.playerView.isControllerFullyVisible) return super.dispatchKeyEvent(event)
                    if (event.repeatCount > 0) return true
                    // Playback state 4: ended
                    val isPlaying = player.playWhenReady && player.playbackState != 4
                    if (isPlaying) player.pause() else player.play()
                    // The icon shows the state before the key press, then fades out.
                    val icon = binding.imagePlayerStatus
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(if (isPlaying) R.drawable.pause else R.drawable.play)
                    icon.alpha = 1f
                    C2_2.e(icon, 0f, 1000L).withEndAction {
                        icon.visibility = View.GONE
                        icon.alpha = 1f
                    }
                    return true
                }

                KeyEvent.KEYCODE_DPAD_UP,
                KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    binding.playerView.showController()
                    return super.dispatchKeyEvent(event)
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
