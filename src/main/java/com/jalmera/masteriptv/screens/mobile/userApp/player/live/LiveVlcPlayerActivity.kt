/*
 * Plays a live stream URL from the launching intent through LibVLC onto a SurfaceView, with a
 * control overlay and a channel list beside the video. initPlayer builds the list adapter, the
 * LibVLC instance and its player, and wires the touch and click handlers. It then branches on the
 * intent's "type" extra to fill the list from the view model or from saved favourites, and only
 * the fallback branch calls loadMedia at once. loadMedia records currentUrl, which onResume checks
 * together with wasPaused and isPlaybackStopped before asking the lazily built PlaybackReconnector
 * to reconnect. One main-thread handler holds the overlay's pending auto-hide action, and
 * onDestroy clears it before releasing the player and then LibVLC.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.player.live

import app.iptv.home.IptvViewModel
import app.callbacks.ClickListener
import app.adapters.SectionAdapter
import app.model.StreamItem
import app.catalog.sync.LiveDataObserver
import app.databinding2.ElviTorBaseBinding
import app.listeners.ActionClickListener
import app.playback.PlaybackReconnector
import app.player.callbacks.AppConfig
import app.player.callbacks.LiveChannelListCallback
import app.player.callbacks.LiveVlcClickListener
import app.player.callbacks.LiveVlcDelayedAction
import app.player3.PlayerManager
import app.player3.PlayerTouchController
import app.ui2.BaseActivity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import com.jalmera.masteriptv.R
import kotlin.jvm.internal.Ref
import app.events.DownloadInsertion
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

class LiveVlcPlayerActivity : BaseActivity<ElviTorBaseBinding>() {

    private val TAG = "VlcPlayerActivity"

    private lateinit var libVLC: LibVLC
    lateinit var mediaPlayer: MediaPlayer
    private lateinit var videoSurface: android.view.SurfaceView
    lateinit var adapter: SectionAdapter

    var currentUrl: String = ""
    var retryCount: Int = DEFAULT_INDEX
    private var wasPaused = false
    private var isDestroyed = false

    var isPlaybackStopped = false

    /**
     * Bound to the main looper so the overlay hide action runs on the UI thread. Both
     * toggleControls and initPlayer reschedule through it, and onDestroy empties it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // --------------------------
    // Playback reconnect handling
    // --------------------------
    private val playerController: Lazy<PlaybackReconnector> = lazy { AppConfig(this, 2)() as PlaybackReconnector }

    // --------------------------
    // UI / Overlay control
    // --------------------------
    private val hideControlsRunnable =
        LiveVlcDelayedAction(this, DEFAULT_INDEX)

    // --------------------------
    // Base activity hooks
    // --------------------------
    override fun onInitialize() {
    }

    /**
     * Each view gets its own listener instance. The LiveVlcClickListener instances differ only by
     * index, from DEFAULT_INDEX + 1 to + 4, and the poster gets an ActionClickListener with a
     * fresh BooleanRef.
     */
    override fun setupClickListeners() {
        binding.backdropImage.setOnClickListener(
            LiveVlcClickListener(
                this,
                DEFAULT_INDEX + 1
            )
        )
        binding.actionsLayout.setOnClickListener(
            LiveVlcClickListener(
                this,
                DEFAULT_INDEX + 2
            )
        )
        binding.logoImage.setOnClickListener(
            LiveVlcClickListener(
                this,
                DEFAULT_INDEX + 3
            )
        )
        binding.posterImage.setOnClickListener(
            ActionClickListener(
                Ref.BooleanRef(),
                20,
                this
            )
        )
        binding.thumbnailImage.setOnClickListener(
            LiveVlcClickListener(
                this,
                DEFAULT_INDEX + 4
            )
        )
    }

    /**
     * Both lists are observed with this activity as lifecycle owner, so updates stop after
     * destruction. They share one callback type told apart by index: 0 for favorites and 2 for
     * recent items.
     */
    override fun observeViewModel() {
        viewModel.favorites.observe(this, LiveDataObserver(10, LiveChannelListCallback(this, DEFAULT_INDEX)))
        viewModel.recentItems.observe(this, LiveDataObserver(10, LiveChannelListCallback(this, 2)))
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_vlc
    }

    override fun initPlayer() {
        requestedOrientation = 0
        window.addFlags(128)

        adapter = SectionAdapter(
            ArrayList<StreamItem>(),
            userPrefs,
            ClickListener(15, this)
        )

        binding.episodesList.adapter = adapter

        videoSurface = binding.videoSurface

        // -----------------------------
        // LibVLC init
        // -----------------------------
        val options = arrayListOf(
            "--rtsp-tcp",
            "--network-caching=1500",
            "--live-caching=1200",
            "--http-reconnect"
        )

        // A user agent made only of spaces is trimmed to empty and dropped, so no empty
        // --http-user-agent option is passed to LibVLC.
        val userAgent = userPrefs.getServer()
            ?.information
            ?.userAgent
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

        userAgent?.let {
            options.add("--http-user-agent=$it")
        }

        libVLC = LibVLC(this, options)
        mediaPlayer = MediaPlayer(libVLC)

        binding.subtitleText.text = intent.getStringExtra("title")

        mediaPlayer.setEventListener(DownloadInsertion(9, this))

        // --------------------------
        // Overlay interactions
        // --------------------------
        binding.bannerImage.setOnClickListener(
            LiveVlcClickListener(
                this,
                DEFAULT_INDEX
            )
        )

        // A non-empty MEDIA_PATH extra wins; otherwise the "url" extra is used, which may still be
        // null.
        val initialUrl = intent.getStringExtra("MEDIA_PATH")
            ?.takeIf { it.isNotEmpty() }
            ?: intent.getStringExtra("url")

        // With isLive false and the time lambdas returning 0, there is nothing to seek. Both UI
        // callbacks go to toggleControls, so a touch shows or hides the overlay.
        binding.videoSurface.setOnTouchListener(
            PlayerTouchController(
                activity = this,
                videoSurface = binding.videoSurface,
                isLive = false,
                getCurrentTime = { 0L },
                getTotalDuration = { 0L },
                onSeek = { },
                updateUI = ::toggleControls,
                showControlsTemporarily = ::toggleControls
            )
        )

        // Removing first keeps at most one pending hide, so the overlay hides 5000 ms after this
        // point.
        mainHandler.removeCallbacks(hideControlsRunnable)
        mainHandler.postDelayed(hideControlsRunnable, 5000L)


        // "all" and the fallback set the same title and sync series, but only the fallback starts
        // playback. With "details", a missing "id" becomes the string "null" through toString().
        when (intent.getStringExtra("type")) {

            "all" -> {
                binding.logoImage.visibility = View.VISIBLE
                binding.titleText.text = resources.getString(2132082734)
                IptvViewModel.syncSeries(viewModel)
            }

            "details" -> {
                binding.logoImage.visibility = View.VISIBLE
                binding.titleText.text = intent.getStringExtra("title")
                IptvViewModel.loadSeriesById(viewModel, intent.getStringExtra("id").toString());
            }

            "fav" -> {
                binding.logoImage.visibility = View.VISIBLE
                binding.titleText.text = resources.getString(2132083015)
                LiveChannelListCallback(this, DEFAULT_INDEX + 1)(userPrefs.getFavoriteLives())
            }

            else -> {
                binding.logoImage.visibility = View.VISIBLE
                binding.titleText.text = resources.getString(2132082734)
                IptvViewModel.syncSeries(viewModel)
                // Only this branch starts playback straight away, using the initial URL above.
                loadMedia(initialUrl.toString(),false)
            }
        }
    }


    fun loadMedia(url: String, isReconnect: Boolean) {

        val cleanUrl = url.trim()
        // initialUrl.toString() turns a null extra into the text "null", so that value is rejected
        // here along with blank input, and the player is left untouched.
        if (cleanUrl.isBlank() || cleanUrl == "null") return

        currentUrl = cleanUrl
        isPlaybackStopped = false

        // A fresh load resets the reconnector; a reconnect keeps its state, so repeated reconnects
        // are not counted from zero.
        if (!isReconnect) {
            playbackController.reset()
        }

        val vout = mediaPlayer.vlcVout
        // The views are detached before the media is swapped and reattached below with the
        // surface's current size. Before layout that size is 0 by 0.
        vout.detachViews()

        val media = Media(libVLC, Uri.parse(cleanUrl)).apply {
            setHWDecoderEnabled(true, false)

            addOption(":network-caching=1500")
            addOption(":live-caching=1200")
            addOption(":http-reconnect=true")
            addOption(":rtsp-tcp")

            userPrefs.getServer()
                ?.information
                ?.userAgent
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    addOption(":http-user-agent=$it")
                }
        }

        mediaPlayer.media = media
        // Once the media has been handed to the player, only this local reference is released.
        media.release()

        vout.setWindowSize(
            binding.videoSurface.width,
            binding.videoSurface.height
        )

        vout.setVideoView(videoSurface)
        vout.attachViews()

        // A scale of 0 with no forced aspect ratio lets LibVLC fit the video to the surface.
        mediaPlayer.setScale(0f)
        mediaPlayer.aspectRatio = null
        mediaPlayer.play()
    }


    override fun onDestroy() {
        // The reconnector and pending handler tasks are stopped first, so nothing restarts the
        // player while the player and then the LibVLC it was built from are released.
        isDestroyed = true

        playbackController.release()
        mainHandler.removeCallbacksAndMessages(null)

        super.onDestroy()

        mediaPlayer.stop()
        mediaPlayer.release()
        libVLC.release()
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
        // Pending reconnect tasks are cancelled so nothing restarts playback while the activity is
        // in the background.
        playbackController.cancelTasks()

        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        // A reconnect is scheduled only after a real pause, and only if playback was not
        // deliberately stopped and a URL was loaded. The delay is DEFAULT_INDEX, so 0 ms.
        val shouldReconnect = wasPaused

        wasPaused = false

        if (shouldReconnect && !isPlaybackStopped && currentUrl.isNotBlank()) {
            playbackController.scheduleReconnect(
                "activity resumed",
                DEFAULT_INDEX.toLong()
            )
        }
    }

    /**
     * Does nothing once PlayerManager is initialized; otherwise it posts action 1 after 20 ms on
     * the calling thread's looper.
     */
    fun scheduleDelayedStart() {
        if (PlayerManager.initialized) return

        Handler().postDelayed(
            LiveVlcDelayedAction(
                this,
                1
            ), 20
        )
    }

    /**
     * The first access here creates the reconnector, which onDestroy also reaches, so it is
     * created then even if never used before.
     */
    internal val playbackController: PlaybackReconnector
        get() = playerController.value

    /**
     * Hiding is immediate. Showing restarts the 5000 ms auto-hide, so repeated taps keep the
     * overlay up only while they continue.
     */
    fun toggleControls() {
        if (binding.contentLayout.visibility == View.VISIBLE)
            binding.contentLayout.visibility = View.GONE
        else {
            binding.contentLayout.visibility = View.VISIBLE

            // Reset auto-hide timer
            mainHandler.removeCallbacks(hideControlsRunnable)
            mainHandler.postDelayed(hideControlsRunnable, 5000L)

        }
    }


    // --------------------------
    // Companion object
    // --------------------------
    companion object {
        /**
         * Also used as retryCount's start value, as the reconnect delay in onResume and as a base
         * for listener indices, so changing it shifts all of these.
         */
        const val DEFAULT_INDEX = 0
    }
}
