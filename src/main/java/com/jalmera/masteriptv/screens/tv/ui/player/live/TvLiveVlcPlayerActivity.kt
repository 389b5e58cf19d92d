/*
 * Plays a live stream with LibVLC on a SurfaceView and lets the remote switch channels from a
 * playlist loaded in the background. URLs from the intent, the view model and channel picks all go
 * through playUrl. playUrl records the URL, attaches the video output on the main thread and hands
 * media setup and play to a single-thread executor. A shared AtomicInteger stamps each request,
 * and channel changes, pause and destroy bump it so that queued work no longer matching is
 * skipped. Player errors, end of stream and a return from background ask the reconnector to replay
 * currentUrl unless the user paused.
 */
package com.jalmera.masteriptv.screens.tv.ui.player.live

import app.model.StreamItem
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui2.BaseActivity
import app.loader.ItemAdapter
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.C2_2
import databinding.TvLiveVlcPlayerBinding
import grid.focus.GridFocusNavigator
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import app.playback.PlaybackReconnector
import app.storage.PagedList
import repository.ChannelRepository
import app.db.items.LiveDao
import com.bumptech.glide.d_2

class TvLiveVlcPlayerActivity : BaseActivity<TvLiveVlcPlayerBinding>() {

    /**
     * Starting URL, taken from the MEDIA_PATH extra or, when that is empty, from the url extra.
     */
    var mediaPath: String = ""
    private var currentUrl: String = ""    // last URL sent to VLC (for reconnect)
    lateinit var libVLC: LibVLC
    lateinit var mediaPlayer: MediaPlayer
    lateinit var videoSurface: SurfaceView

    /**
     * True between onPause and onResume; onResume reads it to tell a return from background, and
     * the reconnect condition refuses while it is set.
     */
    @Volatile
    var paused = false

    /**
     * Set first in onDestroy; executor tasks, the reconnect condition, the event listener and
     * scrollListTo check it so no work starts against a released player.
     */
    @Volatile
    var destroyed = false

    /**
     * Set only when the play/pause key pauses playback; cleared by the key again or by any
     * playUrl, and while set, errors and onResume trigger no reconnect.
     */
    var userPaused = false

    /** Set when the player is stopped on purpose, so the stop is not reported as the stream ending. */
    var suppressEndReport = false

    /**
     * True from the moment playUrl queues a play until VLC reports Playing.
     */
    @Volatile
    private var playRequested = false

    lateinit var channelAdapter: ItemAdapter
    val adapter: ItemAdapter get() = channelAdapter
    /**
     * Stays null until loadPlaylist returns a list; switchChannel and playChannel return early
     * while it is null.
     */
    var channelPlaylist: PagedList? = null
    /**
     * Coroutine resolving the stream URL for the latest channel pick; cancelled on a new pick,
     * pause and destroy so a slow older lookup cannot start playback.
     */
    private var loadJob: Job? = null
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One thread, so media changes, play, pause and the final release run in the order they were
     * submitted.
     */
    val playbackExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Each playUrl takes a new id and its task runs only if that id is still the latest. Example:
     * playUrl takes 5, a channel pick bumps to 6, the queued task sees 6 and returns.
     */
    private val requestCounter = AtomicInteger()
    /**
     * Index of the playing channel in channelPlaylist items; starts at 0 and changes only in
     * playChannel after its bounds check.
     */
    var selectedIndex: Int = 0
    var channelId: String = ""
    /**
     * Keeps startChannelListLoad from launching a second load while one is running.
     */
    private var listLoading = false
    var channelsLoaded = false
    /**
     * Up/down presses made before the list loads add up here and are applied as one switch after
     * it loads. Example: two downs give 2, and after load switchChannel(2) from index 0 plays
     * index 2.
     */
    var pendingSeekOffset = 0
    private var keyHandler: GridFocusNavigator? = null
    var adapterFocusNavigator: GridFocusNavigator? get() = keyHandler; set(value) { keyHandler = value }

    /**
     * The action passes true for resetRetry, so a reconnect skips the reset that a fresh play
     * does.
     */
    internal val playerController: PlaybackReconnector by lazy {
        // Reconnects only while the user has not paused and the screen is open; the reconnect
        // replays the last URL.
        PlaybackReconnector(
            "TvLiveVlcPlayer",
            { !userPaused && !destroyed && !paused && currentUrl.isNotBlank() },
            { playUrl(currentUrl, true) }
        )
    }

    private val channelRepository: ChannelRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ChannelRepository(this)
    }
    val liveDao: Lazy<LiveDao> = d_2.i(LiveDao::class.java)

    /**
     * One shared Runnable, so scheduleHideControls can remove the pending one before posting
     * again.
     */
    private val hideControlsTask =
        Runnable { binding.controlsLayout.isVisible = false }

    override fun getLayoutId(): Int = R.layout.activity_tv_vlc_player

    /**
     * Builds the adapter and list, creates LibVLC with stream options, reads the intent, starts
     * the list load and queues the first play.
     */
    override fun setUI() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        channelAdapter = ItemAdapter(lifecycleScope) { index -> playChannel(index, false) }
        binding.listView.isVisible = false

        // Single-column grid without predictive item animations
        val layoutManager = object : GridLayoutManager(this, 1) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        val recycler = binding.channelRecycler
        recycler.layoutManager = layoutManager
        recycler.setHasFixedSize(true)
        recycler.itemAnimator = null

        videoSurface = findViewById(R.id.videoSurface)
        // RTSP over TCP, caching values in milliseconds and HTTP reconnect; the server's user
        // agent is added only if non-empty after trimming.
        val options = arrayListOf(
            "--rtsp-tcp",
            "--network-caching=1500",
            "--live-caching=1200",
            "--http-reconnect"
        )
        session().serverDetails()?.information?.userAgent
            ?.let { userAgent ->
                val trimmed = userAgent.trim()
                if (trimmed.isNotEmpty()) {
                    options.add("--http-user-agent=$trimmed")
                }
            }
        libVLC = LibVLC(this, options)
        mediaPlayer = MediaPlayer(libVLC)
        binding.titleText.text = intent.getStringExtra("title")
        // Errors and end of stream ask for a reconnect with no delay unless the user paused or the
        // screen is gone.
        mediaPlayer.setEventListener(MediaPlayer.EventListener { event ->
            when (event.type) {
                MediaPlayer.Event.Playing -> playRequested = false
                MediaPlayer.Event.EncounteredError, MediaPlayer.Event.EndReached ->
                    if (!userPaused && !destroyed) {
                        playerController.scheduleReconnect("playback error", 0L)
                    }
            }
        })
        binding.hiddenFocus.requestFocus()
        binding.focusButton.setOnClickListener { scheduleHideControls() }

        mediaPath = intent.getStringExtra("MEDIA_PATH").orEmpty()
        if (mediaPath.isEmpty()) {
            // a missing extra becomes "null", which playUrl ignores
            mediaPath = intent.getStringExtra("url").toString()
        }
        channelId = intent.getStringExtra("id").orEmpty()
        startChannelListLoad()
        scheduleHideControls()
        // Deferred to the surface's queue, so playUrl reads videoFrame's size after this setup
        // pass instead of during it.
        videoSurface.post {
            playUrl(mediaPath, false)
        }
    }

    override fun bindListeners() {
        // Before the list has loaded, a press only retries the load; afterwards it attaches the
        // adapter, shows the list, creates a new navigator and focuses the current channel.
        binding.channelButton.setOnClickListener {
            binding.controlsLayout.isVisible = false
            if (!channelsLoaded) {
                startChannelListLoad()
                return@setOnClickListener
            }
            binding.channelRecycler.adapter = channelAdapter
            binding.listView.isVisible = true
            keyHandler = GridFocusNavigator(binding.channelRecycler, false)
            scrollListTo(selectedIndex)
        }

        // Kept in the closure across clicks, toggling between 16:9 and null, which resets the
        // player's ratio.
        var aspectRatio: String? = null
        binding.aspectButton.setOnClickListener {
            aspectRatio = if (aspectRatio == null) "16:9" else null
            mediaPlayer.setAspectRatio(aspectRatio)
            scheduleHideControls()
        }

        binding.backButton.setOnClickListener { onBackPressed() }
    }

    override fun observeData() {
        // Null states are ignored; any URL restarts playback and the retry state.
        viewModel.state.observe(this) { url ->
            if (url != null) {
                playUrl(url, false)
            }
        }
    }

    override fun loadFromIntent() {
        intent.getStringExtra("id")?.let { id ->
            viewModel.loadChannel(id, false)
        }
    }

    fun moveSelection(delta: Int) = switchChannel(delta)

    /**
     * Clamps rather than wraps. Example: 10 items, index 9, delta +1 gives 9, equal to
     * selectedIndex, so nothing plays.
     */
    private fun switchChannel(delta: Int) {
        if (!channelsLoaded) {
            pendingSeekOffset += delta
            startChannelListLoad()
            return
        }

        val playlist = channelPlaylist ?: return
        if (playlist.items.isEmpty()) return

        val targetIndex = (selectedIndex + delta).coerceIn(0, playlist.items.lastIndex)
        if (targetIndex != selectedIndex) {
            playChannel(targetIndex, false)
        }
    }

    /**
     * Runs on the main thread through lifecycleScope; a null playlist leaves channelsLoaded false
     * so the next channel press or key retries.
     */
    fun startChannelListLoad() {
        if (listLoading) return
        listLoading = true
        lifecycleScope.launch {
            val playlist = channelRepository.loadPlaylist(channelId)
            channelPlaylist = playlist
            channelAdapter.data = playlist
            binding.channelName.text = (playlist?.items?.getOrNull(selectedIndex) as StreamItem?)?.name
            channelsLoaded = playlist != null
            listLoading = false
            // The pending offset is cleared even when the load failed, so presses made during a
            // failed load are dropped.
            val offset = pendingSeekOffset
            pendingSeekOffset = 0
            if (channelsLoaded && offset != 0) {
                switchChannel(offset)
            }
        }
    }

    /**
     * Ignores out-of-range indexes; cancels the previous lookup and queued plays before resolving
     * the new URL through the repository.
     */
    private fun playChannel(index: Int, resetList: Boolean) {
        val playlist = channelPlaylist ?: return
        if (index < 0 || index >= playlist.items.size) return
        selectedIndex = index
        loadJob?.cancel()
        requestCounter.incrementAndGet() // invalidate any in-flight playback request
        playerController.cancelTasks()
        loadJob = lifecycleScope.launch {
            val url = channelRepository.streamUrl(playlist.items[index])
            binding.channelName.text = (playlist.items[index] as StreamItem).name
            if (resetList) {
                hideChannelList()
            }
            playUrl(url, false)
        }
    }

    /**
     * Trims the URL and rejects blank input and the literal text null, which a missing intent
     * extra turns into.
     */
    fun playUrl(url: String, resetRetry: Boolean) {
        val cleanUrl = url.trim()
        if (cleanUrl.isBlank() || cleanUrl == "null") return
        currentUrl = cleanUrl
        userPaused = false
        // Plays started by the reconnector pass true and skip this, while every other caller
        // resets the retry state.
        if (!resetRetry) {
            playerController.reset()
        }
        val requestId = requestCounter.incrementAndGet()
        val userAgent = session().serverDetails()?.information?.userAgent
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
        // Views are attached once, on the main thread; scale 0 lets VLC fit the video to the
        // surface.
        if (!mediaPlayer.vlcVout.areViewsAttached()) {
            mediaPlayer.vlcVout.apply {
                setWindowSize(binding.videoFrame.width, binding.videoFrame.height)
                setVideoView(videoSurface)
                attachViews()
            }
            mediaPlayer.setScale(0f)
            mediaPlayer.setAspectRatio(null)
        }
        playRequested = true
        playbackExecutor.execute {
            // a newer request or teardown makes this one stale
            if (requestId != requestCounter.get() || destroyed) return@execute
            // The Media is released right after being set, because the player holds its own
            // reference.
            val media = Media(libVLC, Uri.parse(cleanUrl))
            userAgent?.let { media.addOption(":http-user-agent=$it") }
            mediaPlayer.media = media
            media.release()
            mediaPlayer.play()
        }
    }

    /**
     * While the channel list is shown, its navigator gets the key first and consumes it when it
     * returns true.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (binding.listView.isVisible) {
            if (keyHandler?.onKeyEvent(event) == true) return true
        }
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                // Back closes the controls first, then the channel list, and only then leaves the
                // screen.
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.controlsLayout.isVisible) {
                        binding.controlsLayout.isVisible = false
                        return true
                    }

                    if (binding.listView.isVisible) {
                        hideChannelList()
                        return true
                    }
                    onBackPressed()
                    return true
                }

                // With the list or controls shown, up and down move focus as usual; otherwise up
                // plays the previous channel and down the next.
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (binding.listView.isVisible || binding.controlsLayout.isVisible) {
                        return super.dispatchKeyEvent(event)
                    }
                    switchChannel(-1)
                    return true
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (binding.listView.isVisible || binding.controlsLayout.isVisible) {
                        return super.dispatchKeyEvent(event)
                    }
                    switchChannel(1)
                    return true
                }

                // With nothing shown, left or right opens the controls, focuses focusButton and
                // starts the hide timer.
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    return if (binding.listView.isVisible || binding.controlsLayout.isVisible) {
                        scheduleHideControls()
                        super.dispatchKeyEvent(event)
                    } else {
                        if (!binding.controlsLayout.isVisible) {
                            binding.controlsLayout.requestFocus()
                            binding.controlsLayout.isVisible = true
                            binding.focusButton.requestFocus()
                            scheduleHideControls()
                        }
                        true
                    }
                }

                // Toggles play and pause; repeats from a held key are ignored so the state flips
                // once per press.
                KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                KeyEvent.KEYCODE_NUMPAD_ENTER,
                KeyEvent.KEYCODE_DPAD_CENTER -> {
                    if (binding.controlsLayout.isVisible || binding.listView.isVisible) {
                        scheduleHideControls()
                        return super.dispatchKeyEvent(event)
                    }

                    if (event.repeatCount > 0) return true

                    // Read before queuing, so the icon and userPaused follow the state at the time
                    // of the press.
                    val wasPlaying = mediaPlayer.isPlaying
                    if (wasPlaying) {
                        userPaused = true
                        playerController.cancelTasks()       // stop reconnection attempts
                        playbackExecutor.execute { mediaPlayer.pause() }
                    } else {
                        userPaused = false
                        playbackExecutor.execute { mediaPlayer.play() }
                    }

                    // The stop icon is shown when pausing and the play icon when resuming; it is
                    // hidden when its animation ends.
                    binding.imagePlayerStatus.isVisible = true
                    if (wasPlaying) {
                        binding.imagePlayerStatus.setImageResource(R.drawable.ic_round_player_stop)
                    } else {
                        binding.imagePlayerStatus.setImageResource(R.drawable.ic_round_player_play)
                    }

                    binding.imagePlayerStatus.alpha = 1f
                    C2_2.e(binding.imagePlayerStatus, 0f, 1000L)
                        .withEndAction {
                            binding.imagePlayerStatus.isVisible = false
                        }
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Releases the navigator, detaches the adapter, clears pooled views and moves focus back to
     * hiddenFocus, the view focused at start.
     */
    private fun hideChannelList() {
        keyHandler?.release()
        keyHandler = null
        binding.listView.animate().cancel()
        binding.listView.isVisible = false
        binding.channelRecycler.adapter = null
        binding.channelRecycler.recycledViewPool.clear()
        binding.hiddenFocus.requestFocus()
    }

    /**
     * Scrolls to selectedIndex, then after the scroll is posted focuses the holder at position;
     * the shown callers pass selectedIndex.
     */
    fun scrollListTo(position: Int) {
        if (destroyed || !binding.listView.isVisible || channelAdapter.itemCount == 0) return
        binding.channelRecycler.scrollToPosition(selectedIndex)
        binding.channelRecycler.post {
            if (destroyed || !binding.listView.isVisible) return@post
            val vh = binding.channelRecycler
                .findViewHolderForLayoutPosition(position)
            vh?.itemView?.requestFocus()
        }
    }

    /**
     * destroyed is set and the counter bumped so queued plays return; the listener is removed
     * before release, and the release is queued behind pending tasks before shutdown lets them
     * finish.
     */
    override fun onDestroy() {
        destroyed = true
        playerController.release()
        mainHandler.removeCallbacksAndMessages(null)
        keyHandler?.release()
        binding.channelRecycler.adapter = null
        binding.channelRecycler.recycledViewPool.clear()
        super.onDestroy()
        mediaPlayer.setEventListener(null)
        mediaPlayer.vlcVout.detachViews()
        loadJob?.cancel()
        requestCounter.incrementAndGet()
        playbackExecutor.execute {
            mediaPlayer.release()
            libVLC.release()
        }
        playbackExecutor.shutdown()
    }

    /**
     * Bumping the counter drops a queued play, and a cancelled channel lookup is not resumed;
     * onResume replays currentUrl instead.
     */
    override fun onPause() {
        super.onPause()
        paused = true
        playerController.cancelTasks()
        loadJob?.cancel()
        requestCounter.incrementAndGet()
        playbackExecutor.execute { mediaPlayer.pause() }
    }

    /**
     * Only a lifecycle pause, not a user pause, leads to a reconnect on return.
     */
    override fun onResume() {
        super.onResume()
        val hadUrl = paused && !userPaused
        paused = false
        if (hadUrl && currentUrl.isNotBlank()) {
            playerController.scheduleReconnect("activity resumed", 0L)
        }
    }

    /**
     * Each call restarts the 5 second timer that hides the controls.
     */
    private fun scheduleHideControls() {
        mainHandler.removeCallbacks(hideControlsTask)
        mainHandler.postDelayed(hideControlsTask, 5000L)
    }
}
