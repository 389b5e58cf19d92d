/*
 * Plays one series episode through LibVLC on a landscape SurfaceView and moves between the
 * episodes of the loaded series details. initPlayer builds the LibVLC instance and its player,
 * ties player events to the control views and time bar, reads the episode, season and index
 * extras, then starts the intent's URL. setupControls and the touch controller send buttons and
 * gestures to seeking, pausing or playAdjacentEpisode. Each episode change saves the old episode's
 * progress, updates currentSeason, currentEpisodeIndex and currentEpisode, and calls playUrl.
 * showEpisodeList waits on pendingShowEpisodes until the view model delivers series details.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.player.series

import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.media3.ui.TimeBar
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.google.android.gms.internal.cast.C2_2
import com.google.android.gms.internal.cast.m_2
import app.databinding2.PlayerControlsBaseBinding
import app.series.player.ElviTorUiRunnable
import app.series.player.EpisodesDialogFragment
import app.player3.PlayerTouchController
import app.tasks.DispatchRunnable
import com.google.gson.Gson
import listener.EpisodeSelectListener
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

/**
 * Implements EpisodeSelectListener so that the episodes sheet built in ensureEpisodeFragment can
 * call back into onEpisodeSelected.
 */
class SeriesVlcPlayerActivity : BaseActivity<PlayerControlsBaseBinding>(),
    EpisodeSelectListener {

    private val logTag = "VlcPlayerActivity"
    /**
     * Delay before the controls hide after a scrub ends; the tap toggle in showControls uses its
     * own 5-second delay instead.
     */
    private val controlsTimeoutMs = 10_000L

    private lateinit var libVLC: LibVLC
    lateinit var mediaPlayer: MediaPlayer
    private lateinit var videoSurface: SurfaceView
    /**
     * Written in onPause and read in onResume, so resuming restarts playback only if it was
     * running when the activity paused.
     */
    private var wasPlayingBeforePause = false
    /**
     * Set by playUrl from stored progress when the "continue" extra is true and that progress is
     * above zero; otherwise null. onDestroy clears it.
     */
    var resumePosition: Long? = null
    /**
     * Read from userPrefs.isAutoRefresh() in setupControls. When true, rewind, fast-forward and
     * swipe seeks switch episodes instead of seeking 10 seconds, and the next-episode countdown
     * can appear.
     */
    var plusActive: Boolean = false
    private var episodeListSheet: EpisodesDialogFragment? = null
    private var currentEpisode: EpisodesDataModel? = null
    var seriesDetails: SeriesDetailsResponse? = null
    /**
     * Set when the episode list is requested before series details exist; the view model observer
     * clears it and opens the list.
     */
    var pendingShowEpisodes = false
    var lastEpisodeId: Int? = null
    /**
     * Once set, loadSeriesDetails sends no further request.
     */
    var loadRequested = false
    private var currentSeason: String = ""
    /**
     * Stays -1 until initPlayer reads the "position" extra, which defaults to 0.
     */
    private var currentEpisodeIndex = -1
    /**
     * Reads the "id" extra once, on first use; a missing extra gives 0, and loadSeriesDetails then
     * sends no request.
     */
    private val episodeIdHolder = lazy {
        intent.getIntExtra(
            "id", 0
        )
    }
    private val episodeId: Int
        get() = episodeIdHolder.value
    /**
     * Runs on the main looper, so hideControlsTask may touch views directly.
     */
    val controlsHandler = Handler(Looper.getMainLooper())
    val hideControlsTask = Runnable {
        binding.controlsLayout.visibility = View.GONE
    }
    override fun initPlayer() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Player-wide VLC options: RTSP over TCP, 1500 ms network cache, 1000 ms file cache and
        // HTTP reconnection.
        val options = arrayListOf(
            "--rtsp-tcp",
            "--network-caching=1500",
            "--file-caching=1000",
            "--http-reconnect"
        )

        // Trimming first means a blank or whitespace-only user agent adds no option.
        userPrefs.getServer()?.information?.userAgent
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.let { options.add("--http-user-agent=$it") }

        libVLC = LibVLC(this, options)

        mediaPlayer = MediaPlayer(libVLC)
        mediaPlayer.setEventListener { event ->
            when (event.type) {
                MediaPlayer.Event.Playing -> {
                    binding.bottomProgressBar.visibility = View.GONE
                    binding.centerProgressBar.visibility = View.GONE
                    binding.playPauseButton.setImageResource(R.drawable.ic_pause_control)
                    // A pending resume position is applied once playback starts (kind 1); here
                    // previousButton is the Previous-episode control, so it keeps its picture.
                    if (resumePosition != null) {
                        val previousPicture = binding.previousButton.drawable
                        ElviTorUiRunnable(this, 1).run()
                        binding.previousButton.setImageDrawable(previousPicture)
                    }
                }

                // The bottom bar shows while buffering is below 100 percent and hides at 100; the
                // center spinner is hidden in every buffering event.
                MediaPlayer.Event.Buffering -> {
                    val percent = event.buffering
                    if (percent < 100f) {
                        binding.bottomProgressBar.visibility = View.VISIBLE
                    } else {
                        binding.bottomProgressBar.visibility = View.GONE
                    }
                    binding.centerProgressBar.visibility = View.GONE
                }

                MediaPlayer.Event.Paused,
                MediaPlayer.Event.Stopped,
                MediaPlayer.Event.EncounteredError -> {
                    binding.playPauseButton.setImageResource(R.drawable.ic_play_control)
                    binding.bottomProgressBar.visibility = View.GONE
                    binding.centerProgressBar.visibility = View.GONE
                }
            }
            // Nothing updates until both time and length are positive. The buffered position is
            // set to the full length, so the whole bar reads as buffered.
            if (event.type == MediaPlayer.Event.PositionChanged) {
                val currentMs = mediaPlayer.time
                val totalMs = mediaPlayer.length

                if (currentMs > 0 && totalMs > 0) {
                    updateNextEpisodeCountdown(currentMs, totalMs)

                    binding.timeBar.setPosition(currentMs)
                    binding.timeBar.setDuration(totalMs)
                    binding.timeBar.setBufferedPosition(totalMs)
                    binding.currentTime.text = formatTime(currentMs)
                    binding.totalTime.text = formatTime(totalMs)
                }
            }
            // At the end the next episode starts; if there is none, playAdjacentEpisode leaves the
            // screen through the back dispatcher.
            if (event.type == MediaPlayer.Event.EndReached) {
                playAdjacentEpisode(1)
            }
        }

        binding.subtitleLabel.text = intent.getStringExtra("title")
        videoSurface = findViewById(R.id.videoSurface)
        // The video output is attached when the surface is created and detached when it is
        // destroyed, so it is attached again each time the surface comes back.
        videoSurface.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mediaPlayer.vlcVout.setVideoSurface(holder.surface, holder)
                mediaPlayer.vlcVout.attachViews()


            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                mediaPlayer.vlcVout.setWindowSize(width, height)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mediaPlayer.vlcVout.detachViews()
            }
        })

        binding.previousButton.setOnClickListener { playAdjacentEpisode(-1) }
        intent.getStringExtra("season")?.let { season ->
            currentSeason = season
        }
        // The index in the current season, starting at 0 when the extra is absent.
        currentEpisodeIndex = intent.getIntExtra("position", 0)

        // Gson returns null for a missing "data" extra, so progress saving returns early until
        // selectCurrentEpisode or an episode change sets currentEpisode.
        currentEpisode = Gson().fromJson(intent.getStringExtra("data"), EpisodesDataModel::class.java)

        binding.timeBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {

            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {

            }

            override fun onScrubStop(
                timeBar: TimeBar,
                position: Long,
                canceled: Boolean
            ) {

                // A canceled scrub does not seek, but the hide timer restarts either way.
                if (!canceled) {
                    mediaPlayer.setTime(position)

                }

                controlsHandler.removeCallbacks(hideControlsTask)
                controlsHandler.postDelayed(hideControlsTask, controlsTimeoutMs)
            }
        })
        val url = intent.getStringExtra("url")

        // Without a URL the screen closes. Otherwise playback starts and the progress tick is
        // posted on handler, which is delayHandler.
        if (url.isNullOrEmpty()) {
            onBackPressed()
        } else {
            playUrl(url)
            handler.post(progressTask)
        }


    }

    override fun setupControls() {
        plusActive = userPrefs.isAutoRefresh()

        binding.rewindButton.setImageResource(
            if (plusActive) R.drawable.ic_skip_prev else R.drawable.ic_play_control
        )

        // With auto-play off, a tap while the -10 overlay is still showing toggles the controls
        // instead of seeking. Otherwise it seeks back 10 s, clamped at 0: 4_000 ms gives -6_000,
        // which becomes 0.
        binding.rewindButton.setOnClickListener {
            if (plusActive) playAdjacentEpisode(-1)
            else {
                if (binding.imageMinus10.isVisible)
                    showControls()
                else if (mediaPlayer.length > 0L)
                    mediaPlayer.setTime((mediaPlayer.time - 10_000L).coerceIn(0L, mediaPlayer.length))
            }
        }

        // Seeks forward 10 s, clamped to the length: at 95_000 ms of 100_000 the target 105_000
        // becomes 100_000. Nothing happens while the length is still unknown.
        binding.fastForwardButton.setOnClickListener {
            if (plusActive) playAdjacentEpisode(1)
            else {
                if (binding.imagePlus10.isVisible)
                    showControls()
                else if (mediaPlayer.length > 0L)
                    mediaPlayer.setTime((mediaPlayer.time + 10_000L).coerceIn(0L, mediaPlayer.length))
            }
        }
        // The controller reads time and length through the lambdas. With auto-play on, only the
        // sign of seekMs counts: positive plays the next episode, zero or negative the previous
        // one. A long press passes its direction to handlePlusStatus.
        binding.videoSurface.setOnTouchListener(
            PlayerTouchController(
                this,
                binding.videoSurface,
                true,
                { mediaPlayer.time },
                { mediaPlayer.length },
                { seekMs: Long ->
                    if (plusActive) {
                        if (seekMs > 0) playAdjacentEpisode(1) else playAdjacentEpisode(-1)
                    } else if (mediaPlayer.length > 0L) {
                        mediaPlayer.setTime((mediaPlayer.time + seekMs).coerceIn(0L, mediaPlayer.length))
                    }
                },
                ::showControls,
                onLongPress = ::handlePlusStatus
            )
        )
        // Toggles on the player's actual state and flashes the matching status icon.
        binding.playPauseButton.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                showPlayStatus(false)
            } else {
                mediaPlayer.play()
                showPlayStatus(true)
            }
        }
        binding.thumbnailView.setOnClickListener {

        }
        binding.muteButton.setOnClickListener {
            // Toggles between silence and volume 100; any nonzero volume counts as unmuted.
            mediaPlayer.setVolume(if (mediaPlayer.volume > 0) 0 else 100)
        }
        binding.previousButton.setOnClickListener { playAdjacentEpisode(-1) }
        binding.castButton.setOnClickListener { }
        binding.nextButton.setOnClickListener { playAdjacentEpisode(1) }
        binding.nextEpisodeCountdown.setOnClickListener { showEpisodeList() }
        binding.shuffleButton.setOnClickListener { }
        binding.repeatButton.setOnClickListener { }
    }

    override fun checkServerInfo() {
        // Loads details only when the view model holds none yet.
        if (viewModel.seriesInfo.value == null) {
            loadSeriesDetails()
        }
    }

    override fun observeViewModel() {
        // A null value is ignored. A non-null one is kept, and a list request made before details
        // arrived is carried out now.
        viewModel.seriesInfo.observe(this) { info ->
            info?.let {
                seriesDetails = it
                if (pendingShowEpisodes) {
                    pendingShowEpisodes = false
                    showEpisodeList()
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mobile_vlc_series_player
    }


    private fun showControls() {
        // Toggles visibility. On showing, the controls take focus and a 5-second hide replaces any
        // pending one.
        binding.controlsLayout.visibility = if (binding.controlsLayout.isVisible) View.GONE
        else View.VISIBLE
        if (binding.controlsLayout.isVisible) {
            binding.controlsLayout.requestFocus()
            controlsHandler.removeCallbacks(hideControlsTask)
            controlsHandler.postDelayed(hideControlsTask, 5000L)
        }
    }

    fun hideControls() {
        binding.controlsLayout.visibility = View.GONE
    }
    fun showPlayStatus(isPlaying: Boolean) {
        binding.imagePlayerStatus.visibility = View.VISIBLE

        if (isPlaying)
            binding.imagePlayerStatus.setImageResource(R.drawable.icon_play_status)
        else
            binding.imagePlayerStatus.setImageResource(R.drawable.icon_pause_status)

        // Alpha resets to 1 so each call starts from a fully shown icon; the view returns to GONE
        // in the end action.
        binding.imagePlayerStatus.alpha = 1f

        C2_2.e(binding.imagePlayerStatus, 0f, 1000L)
            .withEndAction {
                binding.imagePlayerStatus.visibility = View.GONE
            }
    }

    /**
     * Long-press feedback: isPlus picks the +10 or -10 overlay. While it shows, the matching skip
     * button toggles the controls instead of seeking.
     */
    fun handlePlusStatus(isPlus: Boolean) {
        if (isPlus) {
            binding.imagePlus10.visibility = View.VISIBLE
            binding.imagePlus10.alpha = 1f
            C2_2.e(binding.imagePlus10, 0f, 1000L)
                .withEndAction {
                    binding.imagePlus10.visibility = View.GONE
                }
        } else {
            binding.imageMinus10.visibility = View.VISIBLE
            binding.imageMinus10.alpha = 1f
            C2_2.e(binding.imageMinus10, 0f, 1000L)
                .withEndAction {
                    binding.imageMinus10.visibility = View.GONE
                }
        }
    }

    /**
     * Pending callbacks are removed before the player is released. The player is stopped and
     * released before the LibVLC instance it was built from.
     */
    override fun onDestroy() {
        super.onDestroy()
        delayHandler.removeCallbacks(delayedTask)
        handler.removeCallbacks(progressTask)
        resumePosition = null
        mediaPlayer.stop()
        mediaPlayer.release()
        libVLC.release()
    }
    val delayHandler = Handler(Looper.getMainLooper())
    val delayedTask = Runnable {

    }
    private val progressTask = DispatchRunnable(28, this)

    override fun onPause() {
        super.onPause()
        // Pauses only a running player and records that, so onResume does not start playback that
        // was already paused.
        wasPlayingBeforePause = mediaPlayer.isPlaying
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        if (wasPlayingBeforePause) mediaPlayer.play()
    }

    private fun playUrl(url: String) {
        // The first value of the stored progress becomes the resume point; zero gives null, so
        // playback starts from the beginning.
        resumePosition = if (intent.getBooleanExtra("continue", false))
            userPrefs.getEpisodeProgress(currentEpisode?.id.toString()).first.takeIf { it > 0 } else null
        val uri = url.toUri()
        // Per-media options use the ':' prefix. Hardware decoding is enabled but not forced, so
        // VLC can fall back to software.
        val media = Media(libVLC, uri).apply {
            setHWDecoderEnabled(true, false)
            addOption(":network-caching=1500")
            addOption(":http-reconnect=true")
            userPrefs.getServer()?.information?.userAgent
                ?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { addOption(":http-user-agent=$it") }
        }

        mediaPlayer.media = media
        // The player keeps its own reference to the media, so the local one is released right
        // after assignment.
        media.release()
        mediaPlayer.play()
    }

    fun playAdjacentEpisode(direction: Int) {
        // selectCurrentEpisode first finds the playing episode's season and index again, so the
        // step counts from where playback really is. Without details or a known season, nothing
        // happens.
        selectCurrentEpisode()
        val currentSeries = seriesDetails ?: return
        val currentSeasonEpisodes = currentSeries.episodes[currentSeason] ?: return

        val targetIndex = currentEpisodeIndex + direction
        // Out of range: at index 4 of five episodes, +1 gives 5 and leaves the screen; at index 0,
        // -1 gives -1 and just returns.
        if (targetIndex !in currentSeasonEpisodes.indices) {
            if (direction > 0) {
                onBackPressedDispatcher.onBackPressed()
            }
            return
        }

        hideControls()
        // Must run before currentEpisode is replaced so that progress is stored under the old
        // episode's id.
        stopProgressSave()

        currentEpisodeIndex = targetIndex
        val actualEpisode = currentSeasonEpisodes[currentEpisodeIndex]
        currentEpisode = actualEpisode

        binding.nextEpisodeCountdown.visibility = View.GONE
        // Must run before playUrl, which reads the "continue" extra this sets for the new episode.
        updateContinueFlag(actualEpisode)
        playUrl(m_2.y(actualEpisode, userPrefs))

        binding.subtitleLabel.text = actualEpisode.title
        // Dropping the sheet makes ensureEpisodeFragment build a new one with the new index and
        // season.
        episodeListSheet = null
        ensureEpisodeFragment()
        userPrefs.saveLastWatchedEpisode(
            episodeId.toString(), currentEpisodeIndex, currentSeason, actualEpisode
        )
    }

    fun loadSeriesDetails() {
        // Requests at most once, only when no details are held and the id extra is positive.
        if (seriesDetails == null && !loadRequested && episodeId > 0) {
            loadRequested = true
            homeViewModel.loadSeriesDetails(episodeId, false)
        }
    }

    private fun stopProgressSave() {
        // Negative player values are clamped to 0 before storing; nothing is saved without a
        // current episode.
        val episode = currentEpisode ?: return
        userPrefs.saveEpisodeProgress(
            mediaPlayer.time.coerceAtLeast(0L),
            mediaPlayer.length.coerceAtLeast(0L), episode.id.toString()
        )
    }

    /** The main-thread handler the progress tick (DispatchRunnable kind 28) runs on. */
    val handler: Handler get() = delayHandler

    /** Stores the playing episode's position, as the progress tick reports it while playing. */
    fun updateProgress(time: Long, length: Long) {
        val episode = currentEpisode ?: return
        userPrefs.setEpisodePosition(time.coerceAtLeast(0L), length.coerceAtLeast(0L), episode.id.toString())
    }

    fun applyAspectRatio(keepAspect: Boolean) {
        // An unmeasured surface (width or height 0) retries after layout through post.
        val surface = videoSurface
        val w = surface.width
        val h = surface.height
        if (w <= 0 || h <= 0) {
            surface.post { applyAspectRatio(keepAspect) }
            return
        }

        // Scale 0 lets VLC fit the video to the window. keepAspect forces the surface's own ratio,
        // for example "1920:1080"; null restores the source ratio.
        mediaPlayer.setScale(0f)

        if (keepAspect) {
            mediaPlayer.setAspectRatio("$w:$h")
        } else {
            mediaPlayer.setAspectRatio(null)
        }

        try {
            mediaPlayer.vlcVout.setWindowSize(w, h)
        } catch (ignored: Exception) {
        }
    }

    override fun onEpisodeSelected(
        season: String,
        item: EpisodesDataModel,
        index: Int
    ) {
        // Like playAdjacentEpisode, but the season and index come from the sheet instead of a
        // step, and the sheet is dismissed and dropped afterwards.
        stopProgressSave()
        currentSeason = season
        currentEpisodeIndex = index
        currentEpisode = item
        updateContinueFlag(item)

        val episodeUrl = m_2.y(item, userPrefs)
        playUrl(episodeUrl)
        binding.subtitleLabel.text = item.title
        episodeListSheet?.dismiss()
        episodeListSheet = null
        userPrefs.saveLastWatchedEpisode(
            episodeId.toString(), index, season, item
        )
    }

    // Shows the countdown during the last minute when auto-play is on and a next episode exists.
    fun updateNextEpisodeCountdown(currentMs: Long, totalMs: Long) {
        // Example: total 2_400_000 ms at 2_345_500 leaves 54_500 ms, which is within 1..60_000, so
        // the countdown shows 55 s when a next episode exists in the current season.
        val remaining = totalMs - currentMs
        val nextEpisodeService = if (plusActive) seriesDetails else null
        val nextEpisodeAvailable = nextEpisodeService?.episodes?.get(currentSeason)?.let { episodes ->
            val nextIndex = currentEpisodeIndex + 1
            nextIndex in episodes.indices
        } == true;
        val shouldShow = plusActive &&
            nextEpisodeAvailable &&
            totalMs > 0 &&
            remaining in 1L..60_000L;
        binding.nextEpisodeCountdown.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (shouldShow) {
            // Rounds up to whole seconds: 54_500 ms becomes 55 and 1 ms becomes 1.
            val remainingSec = ((remaining + 999) / 1000).coerceIn(1L, 60L);
            binding.nextEpisodeCountdown.text = getString(R.string.next_episode_in, remainingSec)
        }
    }

    private fun updateContinueFlag(episode: EpisodesDataModel) {
        // Writes into the activity's own intent, which playUrl reads to decide whether to resume.
        val hasProgress = userPrefs.getEpisodeProgress(episode.id.toString()).first > 0
        intent.putExtra("continue", hasProgress)
    }

    fun ensureEpisodeFragment() {
        // Built only once details exist; otherwise episodeListSheet stays null.
        if (episodeListSheet == null) {
            episodeListSheet = seriesDetails?.let { details ->
                EpisodesDialogFragment(
                    details,
                    currentEpisodeIndex,
                    currentSeason,
                    intent.getStringExtra("cover"),
                    userPrefs,
                    this,
                )
            }
        }
    }

    fun showEpisodeList() {
        val details = seriesDetails
        if (details == null) {
            pendingShowEpisodes = true
            loadSeriesDetails()
            return
        }
        ensureEpisodeFragment()
        val fragment = episodeListSheet ?: return
        // Showing a dialog after the state is saved would throw, and an added fragment is already
        // visible, so both cases skip.
        if (!fragment.isAdded && !supportFragmentManager.isStateSaved) {
            fragment.show(
                supportFragmentManager,
                EpisodesDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * Searches every season for the current episode's id; a match sets season and index and
     * returns. Otherwise it falls back to currentSeason, or to the first season, clamps the index
     * (-1 with 8 episodes gives 0) and takes that episode as current.
     */
    fun selectCurrentEpisode() {
        val data = seriesDetails ?: return
        val episodes = data.episodes
        val currentId = currentEpisode?.id

        if (currentId != null) {
            episodes.entries.firstNotNullOfOrNull { (season, seasonEpisodes) ->
                seasonEpisodes.indexOfFirst { it.id == currentId }.takeIf { it >= 0 }?.let {
                    season to it
                }
            }?.let { (season, index) ->
                currentSeason = season
                currentEpisodeIndex = index
                return
            }
        }

        val activeSeason = currentSeason
        val seasonEpisodes = episodes[activeSeason] ?: episodes.entries.firstOrNull()?.let {
            currentSeason = it.key; it.value
        } ?: return

        if (seasonEpisodes.isEmpty()) return
        currentEpisodeIndex =
            currentEpisodeIndex.coerceIn(0, seasonEpisodes.lastIndex)
        currentEpisode = seasonEpisodes[currentEpisodeIndex];
    }

    /**
     * Static entry points for the seek bar listener, which reaches the private showControls and
     * formatTime through them.
     */
    companion object {
        // The seek bar listener shows the controls and formats the scrub time through the class.
        @JvmStatic
        fun showControls(activity: SeriesVlcPlayerActivity) = activity.showControls()

        @JvmStatic
        fun formatTime(activity: SeriesVlcPlayerActivity, ms: Long): String = formatTime(ms)

        /**
         * Minutes come first, then seconds: 125_000 ms gives "02:05".
         */
        private fun formatTime(ms: Long): String {
            val seconds = (ms / 1000) / 60
            val minutes = (ms / 1000) % 60
            return String.format("%02d:%02d", seconds, minutes)
        }
        const val INITIAL_ZERO = 0;
    }
}
