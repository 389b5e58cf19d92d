/*
 * Lists live channels in a grid and plays the selected channel in an embedded player, using
 * ExoPlayer or LibVLC depending on settings. initData starts loadChannelTask, observeData watches
 * the shared view model's liveStreams, and setupAdapter binds the channels list to a
 * ChannelAdapter and schedules a delayed task. playWithExoPlayer and playWithVlc each tear down
 * the other engine and switch which video view is visible, while releasePlayers frees both,
 * handing the VLC objects to an asynchronous release. onPause releases all playback, and onResume
 * rebuilds it from currentChannel. Remote key events go to GridFocusNavigator first.
 */
package com.jalmera.masteriptv.screens.tv.ui.seeAll.live

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.WindowManager
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaLibraryInfo
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.upstream.DefaultAllocator
import app.ui2.BaseActivity
import app.dispatch4.CallbackHolder
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import common.ObserverAdapter
import app.databinding2.AllLiveTvBinding
import grid.focus.GridFocusNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.click.ActionClickListener
import app.livetv.ui.ChannelActionListener
import app.livetv.ui.ChannelAdapter
import app.livetv.ui.loadChannelTask
import livetv.ChannelEditorActionListener
import livetv.ChannelsChangeListener
import app.model.StreamItem
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import app.playback.PlayerSessionUtils
import app.dispatch.TaskRunnable
import app.ui.FilterTextWatcher

class AllLiveTvActivity : BaseActivity<AllLiveTvBinding>() {
    /**
     * Assigned from R.id.surface in setupViews; LibVLC renders into this view.
     */
    lateinit var surfaceView: SurfaceView
    var libVlc: LibVLC? = null
    /**
     * After either play method returns, only that method's engine holds a player, because each one
     * releases the other engine first.
     */
    var mediaPlayer: MediaPlayer? = null
    var exoPlayer: ExoPlayer? = null
    /**
     * Posts to the main thread; setupAdapter, onPause and onDestroy each clear every pending
     * callback on it.
     */
    val handler = Handler(Looper.getMainLooper())
    var channelAdapter: ChannelAdapter? = null
    var currentChannel: StreamItem? = null
    // The provider's user agent, then media3's own, which keeps the list from ever being empty.
    val streamUrls: List<String> get() = listOfNotNull(settings.serverDetails()?.information?.userAgent, MediaLibraryInfo.VERSION_SLASHY)
    /**
     * Read by playWithExoPlayer: when a stream's host has an entry here, that value becomes
     * currentIndex.
     */
    val hostIndexMap = HashMap<String, Int>()
    /**
     * Used modulo streamUrls.size, so any non-negative value selects an entry; a negative value
     * would give a negative remainder and an out-of-range index.
     */
    var currentIndex = 0
    var playbackJob: Job? = null
    var pendingIndex = 0
    val channels = ArrayList<StreamItem>()
    var remoteKeyHandler: GridFocusNavigator? = null
    /**
     * String?.toString() yields the text "null", so a missing "id" extra is stored as that string
     * rather than as null.
     */
    var rawTitle = ""
    var vlcCleanup: Job? = null

    override fun getLayoutId(): Int = R.layout.all_live_tv
    val liveViewModel: AllLiveTvViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[AllLiveTvViewModel::class.java]
    }
    /** The shared view model, under the name the observers use. */
    val mainViewModel: app.iptv.home.HomeViewModel get() = viewModel
    override fun initData() {
        rawTitle = intent.getStringExtra("id").toString()
        lifecycleScope.launch {
            // The list code ("00" all, "01" favourites, "02" the live list) or the category id.
            loadChannelTask(this@AllLiveTvActivity)
        }
    }

    override fun setupViews() {
        // Sets the same value as initData, taken from the same "id" extra.
        rawTitle = intent.getStringExtra("id").toString()
        binding.toolbar.btnRefresh.isVisible = false
        binding.toolbar.edSearch.hint = getString(R.string.search_hint)
        binding.toolbar.tvTitle.text = intent.getStringExtra("title").toString()
        binding.toolbar.btnMenu.setColorFilter(m_2.w(settings))

        val cardBg = m_2.n(settings)
        binding.toolbar.cardUser.setCardBackgroundColor(cardBg)
        val serverItem = settings.serverDetails()
        serverItem?.icon?.let { iconUrl ->
            com.bumptech.glide.e_2.o(binding.toolbar.imageLogo, iconUrl)
        }
        binding.rootLayout.setBackgroundColor(m_2.n(settings))
        binding.headerLayout.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
        binding.btnFullscreen.setColorFilter(m_2.w(settings))
        binding.btnMute.setColorFilter(m_2.w(settings))
        binding.ivShare.setColorFilter(m_2.w(settings))
        binding.prevBtn.setColorFilter(m_2.w(settings))
        surfaceView = findViewById(R.id.surface)
        binding.toolbar.edSearch.setOnEditorActionListener(ChannelEditorActionListener(0))
        binding.toolbar.edSearch.addTextChangedListener(searchWatcher)
        // Keeps the layout from resizing when the keyboard opens for the search field, so the
        // video area keeps its size.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Predictive item animations are switched off here, in line with the null item animator
        // set below.
        val channelGridLayoutManager = object : GridLayoutManager(this, 1) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        channelGridLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerSeries.setLayoutManager(channelGridLayoutManager)
        binding.recyclerSeries.itemAnimator = null
        // Any earlier navigator is released before it is replaced, so only one stays bound to the
        // grid.
        remoteKeyHandler?.release()
        remoteKeyHandler = GridFocusNavigator(binding.recyclerSeries, true)
        binding.recyclerSeries.setHasFixedSize(true)

    }

    override fun observeData() {
        // The observer is tied to this activity's lifecycle and receives channel updates only
        // while the activity is started.
        mainViewModel.liveStreams.observe(this, ObserverAdapter(15, ChannelsChangeListener(this, 0)))
    }
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The navigator gets the first chance at each key; keys it does not handle go to the
        // normal dispatch.
        val handled = remoteKeyHandler?.onKeyEvent(event) == true
        if (handled) return true
        return super.dispatchKeyEvent(event)
    }
    /**
     * Sizes VLC's output to videoSurface's current width and height, which are still zero before
     * the first layout pass.
     */
    fun attachVlcView() {
        val vout = mediaPlayer?.vlcVout
        vout?.setWindowSize(
            binding.videoSurface.width,
            binding.videoSurface.height
        )
        vout?.setVideoView(surfaceView)
        vout?.attachViews()
        // In LibVLC, a scale of 0 fits the video to the window, and a null aspect ratio keeps the
        // source's own ratio.
        mediaPlayer?.scale = 0.0f
        mediaPlayer?.aspectRatio = null
    }
    fun initVlc() {
        // The guard makes repeated calls reuse the existing player instead of creating a second
        // LibVLC instance.
        if (mediaPlayer != null) return
        val options = arrayListOf(
            "--no-drop-late-frames",
            "--no-skip-frames",
            "",
            ""
        )
        libVlc = LibVLC(this, options)
        mediaPlayer = MediaPlayer(libVlc)
        attachVlcView()
    }
    fun releasePlayers() {
        binding.exoplayerView.player = null
        exoPlayer?.release()
        exoPlayer = null
        // Returns early when there is no VLC player, so checkNotNull throws IllegalStateException
        // only if libVlc is missing while a player exists.
        val oldPlayer = mediaPlayer ?: return
        val oldLibVlc = checkNotNull(libVlc)
        // The fields are cleared before the asynchronous release, so a new session can start at
        // once; vlcCleanup keeps the release job.
        mediaPlayer = null
        libVlc = null
        vlcCleanup = PlayerSessionUtils.releaseAsync(oldPlayer, oldLibVlc)
    }
    fun setupAdapter() {
        channelAdapter = ChannelAdapter(
            channels,
            settings,
            CallbackHolder(11, this)
        )
        binding.recyclerSeries.setAdapter(channelAdapter)
        // Clearing pending callbacks first means that repeated calls leave only one TaskRunnable,
        // which runs 400 ms after the latest call.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(TaskRunnable(25, this), 400L)
    }
    fun playWithExoPlayer(url: String) {
        releasePlayers()
        binding.exoplayerView.isVisible = true
        binding.videoSurface.isVisible = false
        // A URL that fails to parse gives a null host, and currentIndex then keeps its previous
        // value.
        val host = try {
            url.toUri().host
        } catch (e: Exception) {
            null
        }
        host?.let { h ->
            hostIndexMap[h]?.let { currentIndex = it }
        }
        // For example, with two entries and currentIndex 3, 3 % 2 = 1 selects the second entry.
        val targetUrl = streamUrls[currentIndex % streamUrls.size]
        val httpOptions = DefaultHttpDataSource.Factory()
        // The selected entry is sent as the HTTP User-Agent of every request this player makes.
        httpOptions.setUserAgent(targetUrl)
        // Connections give up after 10 s and reads after 15 s, which surfaces stalled streams as
        // errors.
        httpOptions.setConnectTimeoutMs(10_000)
        httpOptions.setReadTimeoutMs(15_000)
        httpOptions.setAllowCrossProtocolRedirects(true)
        val dataSourceFactory = DefaultDataSource.Factory(this, httpOptions)
        val builder = ExoPlayer.Builder(this, DefaultRenderersFactory(this))
        builder.setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
        // The builder checks that the buffer durations keep their required ordering.
        val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
        // The player buffers at least 10 s and at most 30 s, starts after 1.5 s, and resumes after
        // 3 s following a rebuffer; a zero back buffer keeps no already-played media.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(allocator)
            .setBufferDurationsMs(
            10_000,
            30_000,
            1_500,
            3_000)
            .setPrioritizeTimeOverSizeThresholds(false)
            .setBackBuffer(0, false)
            .build()
        builder.setLoadControl(loadControl)
        exoPlayer = builder.build()
        binding.exoplayerView.player = exoPlayer
        // Keeps the display awake while this view shows the player.
        binding.exoplayerView.keepScreenOn = true
        val mediaItem = MediaItem.fromUri(url)
        exoPlayer?.setMediaItem(mediaItem)
        exoPlayer?.prepare()
        exoPlayer?.setPlayWhenReady(true)

    }
    /**
     * Only the ExoPlayer is released here; an existing VLC player is reused for the new URL.
     */
    fun playWithVlc(url: String) {
        binding.exoplayerView.player = null
        exoPlayer?.release()
        exoPlayer = null
        initVlc()
        // Stops if LibVLC is unavailable, and does so before the visible view is switched.
        val vlc = libVlc ?: return
        binding.exoplayerView.isVisible = false
        binding.videoSurface.isVisible = true
        // Views are detached before the new media is set and attached again afterwards, which also
        // refreshes the output size.
        mediaPlayer?.vlcVout?.detachViews()
        val media = Media(vlc, url.toUri())
        mediaPlayer?.media = media
        // The player keeps its own reference to the media, so releasing the local handle does not
        // stop playback.
        media.release()
        attachVlcView()
        mediaPlayer?.play()
    }
    override fun setupListeners() {
        binding.prevBtn.setOnClickListener(ChannelActionListener(this, 0))
        binding.toolbar.btnSearch.setOnClickListener(ActionClickListener(25, binding))
        binding.btnNext.setOnClickListener(ChannelActionListener(this, 1))
        binding.btnFullscreen.setOnClickListener(ChannelActionListener(this, 2))
        binding.btnMute.setOnClickListener(ChannelActionListener(this, 3))
        binding.ivShare.setOnClickListener(ChannelActionListener(this, 4))
    }
    override fun onDestroy() {
        // Key handling, pending callbacks, the text watcher and the adapter are all detached
        // before the players are released and super runs.
        remoteKeyHandler?.release()
        remoteKeyHandler = null
        handler.removeCallbacksAndMessages(null)
        binding.toolbar.edSearch.removeTextChangedListener(searchWatcher)
        binding.recyclerSeries.setAdapter(null)
        channelAdapter = null
        releasePlayers()
        super.onDestroy()
    }
    override fun onPause() {
        // Cancels the playback job and pending callbacks before releasing the players, so nothing
        // keeps playing once the activity is hidden.
        playbackJob?.cancel()
        handler.removeCallbacksAndMessages(null)
        releasePlayers()
        super.onPause()
    }
    override fun onRestart() {
        super.onRestart()
        exoPlayer?.setPlayWhenReady(true)
        exoPlayer?.play()
        mediaPlayer?.play()
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts only when a channel was selected before, with a URL rebuilt from its
        // streamId using the engine that settings choose.
        if (currentChannel != null) {
            if (settings.useExoPlayer()) {
                val url = m_2.u(settings, currentChannel?.streamId.toString())
                playWithExoPlayer(url)
            } else {
                initVlc()
                val url = m_2.u(settings, currentChannel?.streamId.toString())
                playWithVlc(url)
            }
        }
    }

    /**
     * Created during construction, so setupViews adds the same instance that onDestroy later
     * removes.
     */
    val searchWatcher = FilterTextWatcher(2, this)

}
