/*
 * Runs one ExoPlayer for a live channel and ties it to a custom player view. initViews finds the
 * controller views, builds the player with its own HTTP timeouts and buffer sizes, wires sixteen
 * controls to PlayerClickListener by index, and then starts playback. PlayerEventListener,
 * PlayerClickListener and PlayerDataCallback are each given this activity. Its public methods act
 * on the shared fields for retries, lock and subtitle state. Restarts are posted on a main-thread
 * handler with at most one pending at a time, and onDestroy cancels it before releasing the
 * player.
 */
package com.jalmera.masteriptv.refactor.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import app.catalog.sync.LiveDataObserver
import app.databinding2.BasePlayerBinding
import app.iptv.home.fetchShortEpg
import app.player.listeners2.PlayerClickListener
import app.player.listeners2.PlayerDataCallback
import app.player.listeners2.PlayerEventListener
import app.playback.DomainSource
import app.storage.PagedList
import app.ui2.BaseActivity
import com.google.android.gms.internal.cast.m_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.refactor.player.controllers.CustomPlayerView
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The advanced live player: its own ExoPlayer on the channel of the "id" extra (the "url" extra, or
 * the URL built from the id), with automatic restart, a channel list, resize modes, subtitles on or
 * off, a lockable display and the short EPG of the channel.
 */
class NewPlayerLiveActivity : BaseActivity<ViewDataBinding>() {

    companion object {
        const val REQUEST_CODE = 1001
        private const val TAG = "NewPlayerLive"
    }

    /**
     * Null before initViews and after onDestroy; playStream and the lifecycle methods check for
     * null, so they do nothing outside that span.
     */
    var player: ExoPlayer? = null
    var playerView: CustomPlayerView? = null

    // The controller's views: the play/pause, subtitle and state icons, the controls row, the
    // overlay, and the EPG panel with its title and time.
    var controlsView: View? = null
    var topIcon: View? = null
    var bottomIcon: View? = null
    var centerIcon: View? = null
    var playPauseIcon: ImageView? = null
    var subtitleIcon: ImageView? = null
    var overlayView: View? = null
    var epgContainer: View? = null
    var titleView: TextView? = null
    var timeView: TextView? = null
    /**
     * Written by the channelName setter, so it has to be found before channelName is first
     * assigned.
     */
    private var channelTitleView: TextView? = null
    /**
     * The binding's progress bar: playStream shows it, and in this class only hideLoading hides
     * it.
     */
    private var loadingView: View? = null

    /**
     * Its dialog, if one is open, is dismissed in onDestroy.
     */
    var channelList: PagedList? = null
    var streamId: String? = null
    /**
     * Resolved once in initViews; while it is null, playStream and therefore every restart do
     * nothing.
     */
    private var streamUrl: String? = null

    // 1 fit, 2 fill, 3 zoom
    var resizeMode = 1
    var isOverlayShown = false
    /**
     * True between onPause and onResume.
     */
    var isPaused = false
    /**
     * Restarts since the last reconnect; it picks the back-off in restartStream, and only
     * reconnect resets it.
     */
    var retryCount = 0
    /**
     * While true, setControlsVisible is ignored.
     */
    private var displayLocked = false
    /**
     * Set from updateTrackFlags; toggleSubtitles refuses with a toast while it is false.
     */
    private var hasSubtitles = false

    var channelName: String? = null
        set(value) {
            // Each assignment also updates the on-screen channel name once its view has been
            // found.
            field = value
            channelTitleView?.text = value
        }

    var channelIcon: String? = null

    /**
     * Bound to the main looper, so the restart runnable calls playStream on the thread the player
     * was built on.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The one pending restart, kept so a new restart or onDestroy can cancel it.
     */
    private var restartTask: Runnable? = null

    override fun getLayoutId(): Int = R.layout.activity_player_live

    fun appContext(): Context = applicationContext

    override fun initViews() {
        // A layout that generates another binding type fails here with ClassCastException.
        val playerBinding = binding as BasePlayerBinding
        playerView = playerBinding.playerView
        loadingView = playerBinding.progressBar

        val pv = playerView!!
        controlsView = pv.findViewById(R.id.adv_controls)
        topIcon = pv.findViewById(R.id.adv_top_icon)
        bottomIcon = pv.findViewById(R.id.adv_bottom_icon)
        centerIcon = pv.findViewById(R.id.adv_center_icon)
        playPauseIcon = pv.findViewById(R.id.adv_play_pause)
        subtitleIcon = pv.findViewById(R.id.adv_subtitles)
        overlayView = pv.findViewById(R.id.adv_overlay)
        epgContainer = pv.findViewById(R.id.adv_epg)
        titleView = pv.findViewById(R.id.adv_epg_title)
        timeView = pv.findViewById(R.id.adv_epg_time)
        channelTitleView = pv.findViewById(R.id.adv_channel_name)

        // A blank "url" extra counts as missing and the URL is derived from the id instead; with
        // neither, streamUrl stays null and nothing plays.
        streamId = intent.getStringExtra("id")
        channelName = intent.getStringExtra("title")
        streamUrl = intent.getStringExtra("url")?.takeIf { it.isNotBlank() }
            ?: streamId?.let { m_2.u(userPrefs(), it) }

        val trackSelector = DefaultTrackSelector(this)
        // The server's user agent, trimmed; when it is blank or absent the HTTP factory keeps its
        // default agent.
        val agent = userPrefs().getServer()?.information?.userAgent?.trim()?.takeIf { it.isNotEmpty() }
        // Follows redirects that switch between http and https, and waits 8 s to connect and 15 s
        // per read before a load fails.
        val httpFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setConnectTimeoutMs(8000)
            .setReadTimeoutMs(15000)
        if (agent != null) httpFactory.setUserAgent(agent)
        // Buffers at least 2.5 s and at most 30 s, and starts or resumes playback once 0.5 s is
        // buffered; the time thresholds win over the size ones.
        player = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(2500, 30000, 500, 500)
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .build()
            )
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(this, httpFactory)))
            .build()
        // Attaching the player lets the view render video and drive its controller.
        pv.player = player
        player!!.addListener(PlayerEventListener(this))

        // Each control's click picks its action by index (see PlayerClickListener).
        listOf(
            R.id.adv_channels to 0, R.id.adv_top_icon to 1, R.id.adv_play_pause to 2,
            R.id.adv_subtitles to 3, R.id.adv_more to 4, R.id.adv_multi_screen to 5,
            R.id.adv_resize to 6, R.id.adv_back to 7, R.id.adv_reconnect to 8,
            R.id.adv_close_controls to 9, R.id.adv_channel_name to 10, R.id.adv_center_icon to 11,
            R.id.adv_overlay to 12, R.id.adv_subtitle_toggle to 13, R.id.adv_unlock to 14,
            R.id.adv_lock to 15
        ).forEach { (id, kind) ->
            pv.findViewById<View>(id)?.setOnClickListener(PlayerClickListener(this, kind))
        }

        // Playback starts only after the listeners are attached, so the first state changes
        // already reach PlayerEventListener.
        playStream()
    }

    override fun initObservers() {
        // Each LiveData feeds PlayerDataCallback with its own kind: 1 for favourites, 2 for recent
        // items, 0 for EPG info.
        viewModel.favorites.observe(this, LiveDataObserver(3) { PlayerDataCallback(this, 1)(it) })
        viewModel.recentItems.observe(this, LiveDataObserver(3) { PlayerDataCallback(this, 2)(it) })
        viewModel.epgInfo.observe(this, LiveDataObserver(3) { PlayerDataCallback(this, 0)(it) })
    }

    override fun initData() {
        // "all" lists every channel; any other type is a category id.
        val type = intent.getStringExtra("type")
        // A missing type counts as "all"; otherwise the "categoryId" extra is preferred, and the
        // type itself is used only when that extra is absent.
        if (type == null || type == "all") viewModel.syncFavorites()
        else viewModel.loadCategory(intent.getStringExtra("categoryId") ?: type, false)
        // The short EPG is fetched only when an id came with the intent, in lifecycleScope so it
        // stops with the activity.
        streamId?.let { id ->
            lifecycleScope.launch { viewModel.fetchShortEpg(Ref.ObjectRef<String>().apply { element = "" }, id, false) }
        }
    }

    private fun playStream() {
        // With no URL or no player this does nothing, so a restart that fires after onDestroy has
        // no effect.
        val url = streamUrl ?: return
        val p = player ?: return
        // The loading view stays visible until something calls hideLoading.
        showBuffering()
        // Setting the media item and preparing again reloads the stream from scratch, which is how
        // every restart works.
        p.setMediaItem(MediaItem.fromUri(url))
        p.prepare()
        p.playWhenReady = true
    }

    /**
     * Reloads the stream after [delayMs], or after a back-off that grows with each retry (1 s to
     * 16 s) when no delay is given.
     */
    fun restartStream(reason: String, delayMs: Long?) {
        // No restart is scheduled once the activity is finishing.
        if (isFinishing) return
        // Cancels any pending restart, so repeated calls leave only the newest one.
        restartTask?.let { handler.removeCallbacks(it) }
        // With no delay, the back-off doubles per retry and stops growing at the fifth: retryCount
        // 0 gives 1000 ms, 2 gives 4000 ms, and 7 gives 1000 shl 4 = 16000 ms.
        val delay = delayMs ?: (1000L shl retryCount.coerceIn(0, 4))
        // Counted even when an explicit delay is given, so later automatic restarts keep backing
        // off.
        retryCount++
        Log.w(TAG, "restart in ${delay}ms: $reason")
        val task = Runnable { playStream() }
        restartTask = task
        handler.postDelayed(task, delay)
    }

    fun reconnect() {
        // The back-off is reset first; the restart is then posted with no delay, and retryCount
        // becomes 1.
        retryCount = 0
        restartStream("manual reconnect", 0L)
    }

    fun showBuffering() {
        loadingView?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    fun setControlsVisible(visible: Boolean) {
        // A locked display keeps its controls hidden.
        if (displayLocked) return
        val pv = playerView ?: return
        if (visible) pv.showController() else pv.hideController()
    }

    fun setOverlayVisible(visible: Boolean) {
        isOverlayShown = visible
        overlayView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A locked display hides the controls and ignores touches until unlocked. */
    fun setDisplayLocked(locked: Boolean) {
        displayLocked = locked
        // Without a controller, touches on the view no longer bring up the controls.
        playerView?.useController = !locked
        topIcon?.visibility = if (locked) View.GONE else View.VISIBLE
        // Hides controls already on screen; unlocking does not show them again.
        if (locked) playerView?.hideController()
    }

    /** Turns the text tracks off when on and on when off. */
    fun toggleSubtitles() {
        if (!hasSubtitles) {
            Toast.makeText(this, R.string.no_subtitles, Toast.LENGTH_SHORT).show()
            return
        }
        // Goes through the toggle control's own click, which is index 13 in initViews.
        playerView?.findViewById<View>(R.id.adv_subtitle_toggle)?.performClick()
    }

    /** Shows the channel list dialog. */
    fun showChannelList() {
        // The same path as tapping the channels control, index 0.
        playerView?.findViewById<View>(R.id.adv_channels)?.performClick()
    }

    /** Opens the track chooser of the player view's own settings. */
    fun showMoreOptions() {
        // Media3's own settings button, which is not in the click table of initViews.
        playerView?.findViewById<View>(androidx.media3.ui.R.id.exo_settings)?.performClick()
    }

    fun updateTrackFlags(hasEmbeddedSubtitles: Boolean, hasMultipleVideo: Boolean, hasMultipleAudio: Boolean) {
        hasSubtitles = hasEmbeddedSubtitles
        // The custom subtitle icon and the view's built-in subtitle button both follow the
        // embedded-subtitle flag.
        subtitleIcon?.visibility = if (hasEmbeddedSubtitles) View.VISIBLE else View.GONE
        playerView?.setShowSubtitleButton(hasEmbeddedSubtitles)
    }

    /** Applies the stored resize mode to the player view. */
    fun updateVideoUi() {
        // Any value other than 2 or 3, including the initial 1, gives fit.
        playerView?.resizeMode = when (resizeMode) {
            2 -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            3 -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
    }

    fun handlePlayerState(state: Int) {
        // A suppressed playback (for example lost audio focus) shows the controls.
        if (state != 0) setControlsVisible(true)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // Pausing through playWhenReady keeps the prepared media, so onResume only has to set it
        // again.
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        player?.playWhenReady = true
    }

    override fun onDestroy() {
        // Cancelled first, so no posted playStream runs after the player is released.
        restartTask?.let { handler.removeCallbacks(it) }
        channelList?.dialog?.dismiss()
        // Clears the shared channel list in DomainSource when this player goes away.
        DomainSource.channels = emptyList()
        // Detaches the view before the release.
        playerView?.player = null
        player?.release()
        // Nulled so that later calls see no player.
        player = null
        super.onDestroy()
    }
}
