/*
 * Plays live TV channels in an ExoPlayer on a screen driven by a TV remote, with a channel list
 * beside the video. setupPlayer builds the player from a track selector, an HTTP data source that
 * carries a chosen user agent, and a tuned load control. It then attaches telemetry and fills the
 * list from favourites, all channels, series or a category, chosen by the intent's "type".
 * dispatchKeyEvent turns remote keys into hiding overlays, moving the selection or toggling play
 * and pause. A failed, idle or ended player is restarted through scheduleReconnect. All deferred
 * work is posted to one main-thread Handler, and isStopped stops new reconnects and control hides
 * from being queued while the screen is paused or destroyed.
 */
package com.jalmera.masteriptv.screens.tv.ui.player.live

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.adapters.ItemClickListener
import app.adapters.SectionAdapter
import app.catalog.sync.LiveDataObserver
import app.databinding2.BaseMovieCardBinding
import app.databinding2.LiveTvBinding2
import androidx.media3.common.C
import androidx.media3.common.MediaLibraryInfo
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.dialogs.DialogHolder
import app.model.StreamItem
import app.di2.DownloadRepository
import com.bumptech.glide.d_2
import app.player2.DoubleTapSeekListener
import app.player2.LoadChannelsSuspend
import app.player2.PlayerControlClickListener
import app.player2.PlayerDataCallback
import app.player2.PlayerDeferredAction
import app.player2.PlayerEventListener
import app.playback.PlaybackTelemetryHub
import app.playback.PlaybackTelemetryListener
import app.playback.UserPrefs
import app.presenters.TvLivePresenter
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.C2_2
import kotlinx.coroutines.launch
import app.iptv.home.fetchShortEpg
import app.iptv.home.HomeViewModel
import kotlin.jvm.internal.Ref

// The screen asks the player for its state and its error in call form.
private fun ExoPlayer.playbackState() = playbackState
/**
 * In media3, playerError is null unless playback has failed, so callers treat a non-null value as
 * a reason to reconnect.
 */
private fun ExoPlayer.playerError() = playerError

/**
 * Live TV player with automatic reconnect.
 */
class TvLivePlayerActivity : BaseActivity<LiveTvBinding2>() {
    val lock: Lazy<DownloadRepository> = d_2.i(DownloadRepository::class.java)

    // media3's own agent keeps the list from ever being empty, as the index arithmetic needs.
    val extraUserAgents = listOf(MediaLibraryInfo.VERSION_SLASHY)

    /**
     * Index into adapter.items. It starts from the intent's "selectedPosition", and D-pad up and
     * down keep it within 0..lastIndex.
     */
    var selectedPosition: Int = 0
    var currentChannel: StreamItem? = null
    val cache = HashMap<Any?, Any?>()
    var dialogHolder: DialogHolder? = null
    lateinit var adapter: SectionAdapter
    lateinit var trackSelector: DefaultTrackSelector
    lateinit var player: ExoPlayer
    lateinit var playerBinding: BaseMovieCardBinding

    val handler = Handler(Looper.getMainLooper())

    // Stream reconnect monitor & state
    var streamMonitor: PlaybackTelemetryListener? = null
    /**
     * Null until a stream is set. While it is null, playStream, scheduleReconnect and onResume do
     * nothing with the player.
     */
    var streamUrl: String? = null
    /**
     * Picks the backoff step in scheduleReconnect and is capped at 32 there.
     */
    var reconnectAttempts: Int = 0
    /**
     * Both deferred actions are kept so that cancelPendingCallbacks and the schedulers can remove
     * the pending one before posting another.
     */
    var reconnectRunnable: PlayerDeferredAction? = null
    var hideControlsRunnable: PlayerDeferredAction? = null
    /**
     * True only while playStream sets up the media item, and reset in a finally block even if that
     * setup throws.
     */
    var isPreparing = false
    /**
     * Set in onPause and onDestroy and cleared in onResume. While it is true, no reconnect or
     * control hide is scheduled.
     */
    var isStopped = false
    var isReady = false
    /**
     * Reduced modulo the agent count in createDataSourceFactory, so any value picks a valid agent.
     * For example, index 3 with two agents selects index 1.
     */
    var userAgentIndex = 0

    /** The channel last picked from the list; the favourite icon follows it. */
    var sourceFactory: StreamItem? = null

    override fun getLayoutId(): Int = R.layout.activity_live_player_tv

    /**
     * The extra's value, when present, goes to fetchShortEpg inside lifecycleScope, so the request
     * is cancelled when the activity is destroyed.
     */
    override fun loadFromIntent() {
        val channelUrl = intent.getStringExtra("")
        channelUrl?.let { lifecycleScope.launch { viewModel.fetchShortEpg(Ref.ObjectRef<String>().apply { element = "" }, it, true) } }
    }

    /**
     * The agent is fixed into the factory when it is built. A later change to userAgentIndex only
     * matters for factories made by a new call.
     */
    fun createDataSourceFactory(): DefaultDataSource.Factory {
        val agents = getUserAgents()
        userAgentIndex %= agents.size
        val userAgent = agents[userAgentIndex]

        // Waits up to 8 s to connect and 15 s between reads, and follows redirects that switch
        // between http and https.
        val options = DefaultHttpDataSource.Factory()
        options.setUserAgent(userAgent)
        options.setConnectTimeoutMs(8000)
        options.setReadTimeoutMs(15000)
        options.setAllowCrossProtocolRedirects(true)
        // DefaultDataSource.Factory wraps the HTTP factory, so non-network URIs such as files or
        // assets are read by its other sources.
        return DefaultDataSource.Factory(this, options)
    }

    // The screen reads its view model through a call.
    fun viewModel(): HomeViewModel = viewModel

    /**
     * The server's agent comes first when it is set and non-blank after trimming, and media3's
     * agent follows. distinct() leaves a single entry when the two agents are equal.
     */
    fun getUserAgents(): List<String> {
        return buildList {
            userPrefs().currentServer?.information?.userAgent?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.let { add(it) }
            addAll(extraUserAgents)
        }.distinct()
    }

    /**
     * Each control gets the same listener class with its own code. closeView in setupPlayer gets
     * code 2, so one class serves all three controls.
     */
    override fun bindClickListeners() {
        playerBinding.backdropImage.setOnClickListener(PlayerControlClickListener(this, 0))
        playerBinding.posterImage.setOnClickListener(PlayerControlClickListener(this, 1))
    }

    /**
     * Each LiveData is routed to PlayerDataCallback with its own code, 0 to 2. The observers are
     * bound to this activity's lifecycle, so updates stop when it is destroyed.
     */
    override fun observeViewModel() {
        viewModel.favorites.observe(this, LiveDataObserver(3) { PlayerDataCallback(this, 0)(it) })
        viewModel.epgInfo.observe(this, LiveDataObserver(3) { PlayerDataCallback(this, 1)(it) })
        viewModel.recentItems.observe(this, LiveDataObserver(3) { PlayerDataCallback(this, 2)(it) })
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                // Back closes the innermost layer first: the controller, then the channel list,
                // and only then the screen.
                KeyEvent.KEYCODE_BACK -> {
                    if ((dataBinding as LiveTvBinding2).playerView.isControllerFullyVisible) {
                        (dataBinding as LiveTvBinding2).playerView.hideController()
                        return true
                    }
                    if ((dataBinding as LiveTvBinding2).listView.visibility == View.VISIBLE) {
                        (dataBinding as LiveTvBinding2).listView.visibility = View.GONE
                        return true
                    }
                    onBackPressed()
                    return true
                }

                // With an overlay open, left and right go to normal focus handling. Otherwise the
                // first press only reveals the controller and is consumed.
                KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if ((dataBinding as LiveTvBinding2).listView.visibility == View.VISIBLE ||
                        (dataBinding as LiveTvBinding2).playerView.isControllerFullyVisible
                    ) {
                        return super.dispatchKeyEvent(event)
                    }
                    (dataBinding as LiveTvBinding2).playerView.showController()
                    return true
                }

                // When the list is hidden, up and down change the selected channel directly, and
                // the event still goes on to super.
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if ((dataBinding as LiveTvBinding2).listView.visibility == View.VISIBLE) return super.dispatchKeyEvent(
                        event
                    )
                    if (selectedPosition > 0) {
                        selectedPosition--
                        scheduleSelectionUpdate()
                    }
                    return super.dispatchKeyEvent(event)
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if ((dataBinding as LiveTvBinding2).listView.visibility == View.VISIBLE) return super.dispatchKeyEvent(
                        event
                    )
                    // Stops at the last item. With an empty list lastIndex is -1, so nothing
                    // moves.
                    if (selectedPosition < adapter.items.lastIndex) {
                        selectedPosition++
                        scheduleSelectionUpdate()
                    }
                    return super.dispatchKeyEvent(event)
                }

                KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                KeyEvent.KEYCODE_NUMPAD_ENTER,
                    -> {
                    if ((dataBinding as LiveTvBinding2).playerView.isControllerFullyVisible ||
                        (dataBinding as LiveTvBinding2).listView.visibility == View.VISIBLE
                    ) {
                        return super.dispatchKeyEvent(event)
                    }

                    // Holding the key sends repeats, which are consumed so a long press toggles
                    // playback only once.
                    if (event.repeatCount > 0) return true

                    // Playback states: 1 idle, 4 ended
                    val shouldPause = player.isPlaying &&
                        player.playbackState() != 4

                    // Pausing also drops a pending reconnect and control hide, so a queued
                    // reconnect cannot restart the stream the user just paused.
                    if (shouldPause) {
                        cancelPendingCallbacks()
                        player.pause()
                    } else {
                        // A failed, idle or ended player cannot resume with play() alone, so it is
                        // rebuilt through an immediate reconnect with a delay of 0.
                        if (player.playerError() != null ||
                            player.playbackState() == 1 ||
                            player.playbackState() == 4
                        ) {
                            player.setPlayWhenReady(true)
                            scheduleReconnect("remote play requested", 0L)
                        } else {
                            player.play()
                        }
                    }

                    // The status icon is shown at full opacity, with the pause icon when this
                    // press paused and the play icon otherwise.
                    C2_2.e(
                        (dataBinding as LiveTvBinding2).imagePlayerStatus.apply {
                            visibility = View.VISIBLE
                            setImageResource(
                                if (shouldPause) R.drawable.pause else R.drawable.play
                            )
                            alpha = 1f
                        }, 0f, 1000L
                    ).withEndAction(PlayerDeferredAction(this, 4))
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun setupPlayer() {
        // playerBinding is lateinit, so the backdrop container must carry a data binding before
        // the later uses of playerBinding in this method and in bindClickListeners.
        val playerScene = DataBindingUtil.getBinding<BaseMovieCardBinding>(
            (dataBinding as LiveTvBinding2).playerScreen.findViewById<View>(R.id.backdrop_container)
        )
        playerScene?.let {
            playerBinding = it
        }

        selectedPosition = intent.getIntExtra("selectedPosition", 0)
        (dataBinding as LiveTvBinding2).txtGroupName.text = intent.getStringExtra("title")
        trackSelector = DefaultTrackSelector(this)
        trackSelector.setParameters(
            trackSelector.buildUponParameters().apply {
                setPreferredAudioLanguage("")
                clearOverrides()
            }.build()
        )
        // Builds on the parameters just set, so the cleared overrides stay and text tracks are
        // kept enabled.
        trackSelector.setParameters(
            trackSelector.buildUponParameters().apply {
                setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            }.build()
        )

        val dataSourceFactory = createDataSourceFactory()

        val renderersFactory = DefaultRenderersFactory(this).apply {
            // When a decoder fails to initialise, the renderer may try another decoder for the
            // same format.
            setEnableDecoderFallback(true)
        }

        val playerBuilder = ExoPlayer.Builder(this, renderersFactory).apply {
            setTrackSelector(trackSelector)
            setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            setLoadControl(
                DefaultLoadControl.Builder().apply {
                    // Playback starts or resumes once 0.5 s is buffered, and loading aims for
                    // between 2.5 s and 30 s ahead. prioritizeTime makes these durations win over
                    // byte-size limits.
                    setBufferDurationsMs(2500, 30000, 500, 500)
                    setPrioritizeTimeOverSizeThresholds(true)
                    // Keeps 10 s behind the playhead, counted from the playhead rather than from a
                    // keyframe.
                    setBackBuffer(10000, false)
                }.build()
            )
        }
        player = playerBuilder.build()

        // Telemetry for the Live TV playback
        streamMonitor = PlaybackTelemetryHub.attachToPlayer(player, "media3-tv-live", "live", true)

        (dataBinding as LiveTvBinding2).playerView.setPlayer(player)

        // Registered before any stream is set, so it sees every state change of the first
        // preparation.
        val preparationListener = PlayerEventListener(this, 1)
        player.addListener(preparationListener)

        val overlayTitle = (dataBinding as LiveTvBinding2).playerView.findViewById<TextView>(R.id.stream_title)
        val backButton = (dataBinding as LiveTvBinding2).playerView.findViewById<LinearLayout>(R.id.back_button)
        val closeView = (dataBinding as LiveTvBinding2).playerView.findViewById<ImageView>(R.id.close)
        val settingsView = (dataBinding as LiveTvBinding2).playerView.findViewById<ImageView>(R.id.settings)

        overlayTitle.text = intent.getStringExtra("title")
        (dataBinding as LiveTvBinding2).playerView.setControllerHideOnTouch(false)
        closeView.setOnClickListener(PlayerControlClickListener(this, 2))
        settingsView.setOnClickListener(ItemClickListener(this, 13, settingsView))

        (dataBinding as LiveTvBinding2).playerView.setOnTouchListener(DoubleTapSeekListener(this, 1))

        val builder = TvLivePresenter(19, this)

        adapter = SectionAdapter(
            ArrayList<StreamItem>(), userPrefs(), builder
        )
        (dataBinding as LiveTvBinding2).verticalMenu.setAdapter(adapter)
        (dataBinding as LiveTvBinding2).verticalMenu.setItemViewCacheSize(20)

        // A missing type matches no listed value and falls to the last branch. Only the favourites
        // branch fills the adapter here and schedules a selection update.
        when (intent.getStringExtra("type")) {
            "", "01" -> {
                playerBinding.backdropImage.visibility = View.VISIBLE
                (dataBinding as LiveTvBinding2).txtGroupName.text = resources.getString(R.string.favorites)
                adapter.items = UserPrefs.getFavoriteLives(userPrefs()).toMutableList()
                scheduleSelectionUpdate()
            }

            "all", "00" -> {
                playerBinding.backdropImage.visibility = View.VISIBLE
                (dataBinding as LiveTvBinding2).txtGroupName.text = resources.getString(R.string.all_channels)
                HomeViewModel.syncSeries(viewModel())
            }

            "02" -> {
                playerBinding.backdropImage.visibility = View.VISIBLE
                (dataBinding as LiveTvBinding2).txtGroupName.text = resources.getString(R.string.series)
                lifecycleScope.launch(block = LoadChannelsSuspend(this, null))
            }

            else -> {
                playerBinding.backdropImage.visibility = View.VISIBLE
                viewModel.loadCategory(intent.getStringExtra("type").toString(), true)
            }
        }
    }

    /**
     * isStopped is set first so nothing else gets scheduled during teardown. Removing every
     * handler message also drops the untracked selection updates, and the view is detached before
     * the player is released.
     */
    override fun onDestroy() {
        isStopped = true
        cancelPendingCallbacks()
        handler.removeCallbacksAndMessages(null)
        (dataBinding as LiveTvBinding2).playerView.setPlayer(null)
        streamMonitor?.end("released"); streamMonitor = null
        player.release()
        super.onDestroy()
    }

    /**
     * Only playWhenReady is cleared, so the loaded media stays prepared for onResume.
     */
    override fun onPause() {
        super.onPause()
        isStopped = true
        cancelPendingCallbacks()
        player.setPlayWhenReady(false)
    }

    /**
     * A player that failed or went idle while paused is reconnected at once. A healthy one just
     * continues because playWhenReady is set.
     */
    override fun onResume() {
        super.onResume()
        isStopped = false
        if (streamUrl != null) {
            player.setPlayWhenReady(true)
            if (player.playerError() != null ||
                player.playbackState() == 1 ||
                player.playbackState() == 4
            ) {
                scheduleReconnect("activity resumed", 0L)
            }
        }
    }

    /** Shows the player view's own buffering spinner while the stream loads. */
    fun showLoading() {
        binding.playerView.findViewById<View>(androidx.media3.ui.R.id.exo_buffering)?.visibility = View.VISIBLE
    }

    /** Hides the player view's buffering spinner. */
    fun hideLoading() {
        binding.playerView.findViewById<View>(androidx.media3.ui.R.id.exo_buffering)?.visibility = View.GONE
    }

    /**
     * Untracked selection updates stay queued; only onDestroy clears them.
     */
    fun cancelPendingCallbacks() {
        reconnectRunnable?.let { handler.removeCallbacks(it) }
        hideControlsRunnable?.let { handler.removeCallbacks(it) }
        reconnectRunnable = null
        hideControlsRunnable = null
    }

    fun playStream() {
        val url = streamUrl ?: return

        isPreparing = true
        try {
            player.apply {
                setMediaItem(MediaItem.fromUri(url))
                prepare()
                setPlayWhenReady(true)
            }
        } finally {
            isPreparing = false
        }

        // Playback state 2: buffering
        if (player.playbackState() == 2) {
            scheduleControlsHide()
        }
    }

    /**
     * Any earlier pending hide is removed first, so at most one hide is queued, 12 s after the
     * last call.
     */
    fun scheduleControlsHide() {
        if (!isStopped && player.isPlaying) {
            hideControlsRunnable?.let { handler.removeCallbacks(it) }

            hideControlsRunnable = PlayerDeferredAction(this, 3)

            handler.postDelayed(hideControlsRunnable!!, 12000L)
        }
    }

    /**
     * A null delayOverride picks the backoff, and callers pass 0 to reconnect at once. Any pending
     * reconnect and control hide are removed before the new one is posted.
     */
    fun scheduleReconnect(reason: String, delayOverride: Long?) {
        if (isStopped || isFinishing || streamUrl == null) return

        reconnectRunnable?.let { handler.removeCallbacks(it) }
        hideControlsRunnable?.let { handler.removeCallbacks(it) }
        hideControlsRunnable = null

        // Exponential backoff (min 500ms, max 15s)
        val attempt = reconnectAttempts.coerceIn(0, 5)
        // 500 ms shifted left by attempts 0 to 5 gives 500, 1000, 2000, 4000, 8000 and 16000, and
        // the last is capped to 15000. Later attempts stay at 15 s.
        val nextDelay = delayOverride ?: (500L shl attempt).coerceAtMost(15000L)
        reconnectAttempts = (reconnectAttempts + 1).coerceAtMost(32)

        // Telemetry receives the delay actually used, including an override of 0.
        streamMonitor?.reportReconnect(nextDelay, reason)
        Log.w("TvLivePlayer", "Auto-reconnect " + reconnectAttempts + "" + nextDelay + "" + reason)

        reconnectRunnable = PlayerDeferredAction(this, 5)

        handler.postDelayed(reconnectRunnable!!, nextDelay)
    }

    /**
     * Each call posts its own action 20 ms later and none is tracked, so rapid presses queue one
     * update per press.
     */
    fun scheduleSelectionUpdate() {
        handler.postDelayed(PlayerDeferredAction(this, 0), 20L)
    }

    companion object {
        const val defaultIndex = 0
    }
}
