/*
 * Plays a series episode through LibVLC on a TV, driven by D-pad keys and an on-screen controls
 * layer. setupPlayer builds the LibVLC instance and player from fixed network options plus the
 * server's user agent, reads the episode, season and position from the intent, then hands the URL
 * to playUrl, which also looks up a saved resume point when the "continue" extra is set.
 * dispatchKeyEvent sends left/right to focus moves or seeks depending on whether the controls are
 * showing, center/enter to play-pause, back to hiding the controls or leaving, and up/down to
 * showing them. Progress is stored per episode by saveProgress on pause, on destroy and before an
 * episode switch.
 */
package com.jalmera.masteriptv.screens.tv.ui.player.series

import app.adapters.ItemClickListener
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.WindowManager
import base.IptvBaseActivity
import app.callbacks.CallbackDispatcher
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.google.android.gms.internal.cast.C2_2
import com.google.android.gms.internal.cast.m_2
import elvitor.VlcPlayerClickHandler
import elvitor.VlcPlayerDelayedAction
import app.databinding2.PlayerControlsBinding4
import app.dispatch.PlayerEventListener
import app.series.player.EpisodesDialogFragment
import com.google.gson.Gson
import kotlin.jvm.internal.Ref.BooleanRef
import listeners.EpisodeSelectListener
import observers.ValueObserver
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import app.playback.PlayerSessionUtils
import app.player.ui.SurfaceCallback
import app.player.ui.VlcSeekBarListener
import app.tasks.DispatchRunnable

class TvSeriesVlcPlayerActivity : IptvBaseActivity<PlayerControlsBinding4>(),
    EpisodeSelectListener {

    // region properties


    lateinit var libVlc: LibVLC
    /**
     * Created in setupPlayer; saveProgress checks isInitialized, but the other methods assume
     * setupPlayer has already run.
     */
    lateinit var mediaPlayer: MediaPlayer
    lateinit var videoSurface: SurfaceView

    /**
     * ensureEpisodeSheet builds the episode sheet only once this is non-null.
     */
    var seriesDetails: SeriesDetailsResponse? = null

    private val TAG = "VlcPlayerActivity"

    /**
     * Empty until the intent's "season" extra or an episode pick sets it; it is passed to the
     * episode sheet and saved with the last episode.
     */
    var season = ""
    /**
     * Stays -1 until setupPlayer reads the "position" extra, which defaults to 0.
     */
    var startPosition = -1
    var currentEpisode: EpisodesDataModel? = null
    /**
     * Step for left/right seeks while the controls are hidden; at 5 000 ms a left press gives
     * max(5 000 - 10 000, 0) = 0.
     */
    val seekStepMs = 10_000L

    /**
     * Captured in onPause before the player is paused, so onResume restarts playback only if it
     * was running.
     */
    private var wasPlaying = false

    /**
     * showControls reposts hideControlsTask here, so the controls hide 5 s after the latest show.
     */
    val hideHandler = Handler(Looper.getMainLooper())
    val hideControlsTask = VlcPlayerDelayedAction(this, 0)

    // endregion

    // region imp. methods

    override fun getLayoutId() = R.layout.activity_vlc_player

    /**
     * Requests the page only when seriesInfo has no value yet, so an existing value is not fetched
     * again; a missing "id" extra requests id 0.
     */
    override fun loadData() {
        if (viewModel.seriesInfo.value == null) {
            viewModel.loadPage(intent.getIntExtra("id", 0), false)
        }
    }

    /**
     * libVlc and mediaPlayer must exist, and currentEpisode must be parsed, before playUrl runs,
     * because playUrl uses both and the resume lookup keys on the episode id.
     */
    override fun setupPlayer() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Caching values are in milliseconds: 1 500 for network streams and 1 000 for files.
        val options = arrayListOf<String>(
            "--rtsp-tcp",
            "--network-caching=1500",
            "--file-caching=1000",
            "--http-reconnect"
        )

        // The user agent is added only when it is non-blank after trimming; playUrl applies the
        // same rule to each media.
        userPrefs().getServer()?.information?.userAgent?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { ua ->
                options.add("--http-user-agent=$ua")
            }

        libVlc = LibVLC(this, options)
        mediaPlayer = MediaPlayer(libVlc).apply {
            setEventListener(PlayerEventListener(25, this@TvSeriesVlcPlayerActivity))
        }

        binding().title.text = intent.getStringExtra("title")
        videoSurface = findViewById(R.id.video_surface)
        videoSurface.holder.addCallback(surfaceCallback)
        binding().btnFwd.setOnClickListener(VlcPlayerClickHandler(this, 1))

        binding().seekbar.addListener(VlcSeekBarListener(this, 1))
        intent.getStringExtra("season")?.let { season = it }
        startPosition = intent.getIntExtra("position", 0)
        // If this leaves currentEpisode null, saveProgress does nothing and the resume lookup uses
        // the id string "null".
        currentEpisode = Gson().fromJson(
            intent.getStringExtra("data"),
            EpisodesDataModel::class.java
        )
        val url = intent.getStringExtra("url")
        // A missing or empty URL leaves the screen without starting playback.
        if (url.isNullOrEmpty()) {
            onBackPressed()
        } else playUrl(url)
    }

    override fun observeViewModel() {
        viewModel.seriesInfo.observe(
            this,
            ValueObserver(13, CallbackDispatcher(8, this))
        )
    }

    /**
     * The favourite icon is picked from isFavorite, which is read just before.
     */
    override fun bindControls() {
        isFavorite = userPrefs().isAutoRefresh()
        binding().fav.setImageResource(if (isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_border)

        binding().fav.setOnClickListener(VlcPlayerClickHandler(this, 0))
        binding().btnEpisodes.setOnClickListener((VlcPlayerClickHandler(this, 2)))
        // One BooleanRef instance goes to the settings click listener, so any flag it keeps
        // persists across clicks.
        val ref = BooleanRef()
        binding().exoSettings.setOnClickListener(
            ItemClickListener(
                ref,
                21,
                this
            )
        )
        binding().btnRew.setOnClickListener(VlcPlayerClickHandler(this, 3))
        binding().btnPlay.setOnClickListener(VlcPlayerClickHandler(this, 4))
        binding().btnFwd.setOnClickListener(VlcPlayerClickHandler(this, 5))
        binding().btnPrev.setOnClickListener(VlcPlayerClickHandler(this, 6))
        binding().btnNext.setOnClickListener(VlcPlayerClickHandler(this, 7))
        binding().btnSubtitle.setOnClickListener(VlcPlayerClickHandler(this, 8))
    }

    /**
     * Main-thread handler for progressTask; onDestroy removes that task from it.
     */
    val progressHandler =
        Handler(Looper.getMainLooper())
    // [progressHandler], under the name the progress task posts to.
    val handler: Handler get() = progressHandler

    /**
     * Converts milliseconds to mm:ss, e.g. 125 000 → 125 s → "02:05"; minutes do not wrap at 60,
     * so 3 725 000 gives "62:05".
     */
    fun formatTime(t: Long) = String.format("%02d:%02d", (t / 1000) / 60, (t / 1000) % 60)

    /**
     * Only ACTION_DOWN is handled here; key-ups and unhandled keys fall through to super at the
     * end.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {

                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_LEFT -> {
                    val sheetVisible =
                        binding().controlsLayout.visibility == android.view.View.VISIBLE

                    when {
                        sheetVisible -> {
                            // With the controls showing, right moves focus along the fixed chain
                            // below, taking the first branch whose view has focus; if none
                            // matches, the key is still consumed.
                            if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                                when {
                                    binding().btnFwd.hasFocus() -> {
                                        (binding().btnRew.requestFocus())
                                    }

                                    binding().btnFwd.hasFocus() -> {
                                        (binding().btnRew.requestFocus())
                                    }

                                    binding().btnPlay.hasFocus() -> {
                                        binding().btnFwd.requestFocus()
                                    }

                                    binding().btnRew.hasFocus() -> {
                                        binding().btnNext.requestFocus()
                                    }

                                    binding().btnSubtitle.hasFocus() -> {
                                        binding().btnPlay.requestFocus()
                                    }

                                    binding().btnPrev.hasFocus() -> {
                                        binding().fav.requestFocus()
                                    }

                                    // seek bar focused: jump 100 s forward
                                    binding().seekbar.hasFocus() -> {
                                        // Jumps 100 s forward, clamped to the length when known;
                                        // time 50 000, length 120 000 → min(150 000, 120 000) =
                                        // 120 000. A length of 0 or less puts no upper bound.
                                        val duration = mediaPlayer.length

                                        val target = (
                                            mediaPlayer.time + 100_000L).coerceAtMost(
                                            if (duration <= 0) Long.MAX_VALUE else duration
                                        )

                                        mediaPlayer.setTime(target)
                                    }

                                    binding().btnNext.hasFocus() -> {
                                        binding().btnPrev.requestFocus()
                                    }

                                    binding().fav.hasFocus() -> {
                                        binding().exoSettings.requestFocus()
                                    }
                                }

                                return true
                            } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                when {
                                    binding().btnFwd.hasFocus() -> {
                                        binding().btnPlay.requestFocus()
                                    }

                                    binding().btnRew.hasFocus() -> {
                                        binding().btnFwd.requestFocus()
                                    }

                                    binding().btnPlay.hasFocus() -> {
                                        binding().btnSubtitle.requestFocus()
                                    }

                                    binding().btnNext.hasFocus() -> {
                                        binding().btnRew.requestFocus()
                                    }

                                    binding().btnPrev.hasFocus() -> {
                                        binding().btnNext.requestFocus()
                                    }

                                    binding().fav.hasFocus() -> {
                                        binding().btnPrev.requestFocus()
                                    }

                                    // seek bar focused: jump 100 s back
                                    binding().seekbar.hasFocus() -> {
                                        // Jumps 100 s back, never below zero: 30 000 → 0.
                                        val target = (mediaPlayer.time - 100_000L).coerceAtLeast(0L)
                                        mediaPlayer.setTime(target)
                                    }

                                    binding().exoSettings.hasFocus() -> {
                                        binding().fav.requestFocus()
                                    }
                                }
                                return true
                            }
                        }
                    }
                    // With the controls hidden, held-key repeats are consumed without seeking, so
                    // one press means one 10 s step.
                    if (event.repeatCount > 0) return true

                    val forward = event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                    val delta = if (forward) seekStepMs else -seekStepMs

                    hideControls()

                    val current = mediaPlayer.time
                    // The target is clamped at 0 here and at the length below only when the length
                    // is known; time 595 000, length 600 000, right → 605 000 → 600 000.
                    val target = (current + delta).coerceAtLeast(0L)

                    val duration = mediaPlayer.length

                    mediaPlayer.setTime(if (duration > 0) target.coerceAtMost(duration) else target)
                    showSeekIndicator(forward)
                    return true
                }

                // Handled only while the controls are hidden; when they show, the key reaches
                // super so the focused control gets it.
                KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_NUMPAD_ENTER,
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    val controlsVisible =
                        binding().controlsLayout.visibility == android.view.View.VISIBLE

                    // Controls hidden -> toggle play/pause
                    if (!controlsVisible) {

                        if (event.repeatCount > 0) return true

                        val playing = mediaPlayer.isPlaying
                        if (playing) mediaPlayer.pause() else mediaPlayer.play()
                        // Gets the state from before the toggle, so pausing a running player shows
                        // the play icon.
                        showPlayPauseIndicator(playing)
                        return true
                    }
                }

                // Visible controls are hidden and the key consumed; otherwise onBackPressed runs
                // and the event still continues to super below.
                KeyEvent.KEYCODE_BACK -> {
                    val controlsVisible =
                        binding().controlsLayout.visibility == android.view.View.VISIBLE

                    if (controlsVisible) {
                        hideControls()
                        return true
                    } else {
                        // Controls hidden -> close the player
                        onBackPressed()
                    }
                }

                // Up/down show the controls and still go on to super, so focus can move as well.
                KeyEvent.KEYCODE_DPAD_UP,
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    showControls()
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }


    // endregion

    // region indicators


    fun showPlayPauseIndicator(showPlayIcon: Boolean) {
        val icon = binding().imagePlayerStatus

        icon.visibility = android.view.View.VISIBLE
        icon.setImageResource(
            if (showPlayIcon)
                R.drawable.ic_vlc_play
            else
                R.drawable.ic_vlc_pause
        )

// fade
        icon.alpha = 1f
        // Alpha is reset to 1 first so a repeated call starts from fully visible, with end action
        // 3 attached.
        C2_2.e(icon, 0f, 1000L)
            .withEndAction(
                VlcPlayerDelayedAction(this, 3)
            )
    }

    /**
     * Forward uses imagePlus10 with end action 1; backward uses imageMinus10 with end action 2.
     */
    fun showSeekIndicator(forward: Boolean) {
        if (forward) {
            binding().imagePlus10.visibility = android.view.View.VISIBLE
            binding().imagePlus10.alpha = 1f

            C2_2.e(binding().imagePlus10, 0f, 1000L)
                .withEndAction(VlcPlayerDelayedAction(this, 1))
        } else {
            binding().imageMinus10.visibility = android.view.View.VISIBLE
            binding().imageMinus10.alpha = 1f

            C2_2.e(binding().imageMinus10, 0f, 1000L)
                .withEndAction(VlcPlayerDelayedAction(this, 2))
        }
    }

    // endregion

    // region

    var isFavorite = false

    /**
     * Built by ensureEpisodeSheet and reused; onEpisodeSelected dismisses it and sets it back to
     * null.
     */
    var episodeSheet: EpisodesDialogFragment? = null

    /**
     * Set by playUrl to the stored position when "continue" is true and that position is above 0,
     * otherwise null; onDestroy clears it.
     */
    var continuePosition: Long? = null
    /**
     * Only hides the layout; a pending hideControlsTask stays posted.
     */
    fun hideControls() {
        binding().controlsLayout.visibility = android.view.View.GONE
    }

    companion object {
        const val INITIAL_FLAGS = 0
        fun formatTime(activity: TvSeriesVlcPlayerActivity, t: Long) = activity.formatTime(t)
    }

    /**
     * Posted on progressHandler and removed from it in onDestroy.
     */
    val progressTask =
        DispatchRunnable(15, this)

    fun showControls() {
        binding().controlsLayout.visibility = android.view.View.VISIBLE
        // Give the controls layout focus so D-pad events are handled by it
        binding().controlsLayout.requestFocus()

        // Removing before posting keeps just one pending hide, so each showControls restarts the 5
        // s countdown.
        hideHandler.removeCallbacks(hideControlsTask)
        hideHandler.postDelayed(
            hideControlsTask,
            5_000
        )
    }
    // endregion

    // region episode selection

    private val surfaceCallback = SurfaceCallback(this, 1)

    /**
     * saveProgress runs first, while currentEpisode still points at the old episode, so its time
     * is stored under the old id; "continue" is then set false so playUrl starts the new episode
     * without a resume position.
     */
    override fun onEpisodeSelected(season: String, item: EpisodesDataModel, position: Int) {
        saveProgress()
        this.season = season
        currentEpisode = item
        startPosition = position
        intent.putExtra("continue", false)
        binding().title.text = item.title
        playUrl(
            m_2.y(item, userPrefs())
        )
        episodeSheet?.dismiss()
        episodeSheet = null
        // The series id comes from the intent's "id" extra, stored as "0" when it is missing.
        userPrefs().saveLastEpisode(
            intent.getIntExtra(
                "id",
                0
            ).toString(),
            startPosition,
            this.season,
            item
        )
    }

    /**
     * Options are set on each Media: hardware decoding enabled but not forced, network caching,
     * reconnect and the same non-blank user agent rule as setupPlayer.
     */
    fun playUrl(url: String) {
        val media = Media(libVlc, Uri.parse(url)).apply {
            setHWDecoderEnabled(true, false)
            addOption(":network-caching=1500")
            addOption(":http-reconnect=true")
            userPrefs().getServer()?.information?.userAgent?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { addOption(":http-user-agent=${it}") }
        }
        mediaPlayer.media = media
        // The player keeps its own reference to the media once it is set, so this local one is
        // released here.
        media.release()

        // Reads the first value of the stored progress pair and keeps it only when above 0, e.g. a
        // stored 0 gives null.
        continuePosition = if (intent.getBooleanExtra("continue", false)) {
            userPrefs().getEpisodeProgress(
                currentEpisode?.id.toString()
            ).first.takeIf { it > 0 }
        } else null
        mediaPlayer.play()

    }

    /**
     * Stores the player's current time and length under the current episode's id.
     */
    fun saveProgress() {
        val id = currentEpisode?.id?.toString() ?: return
        // Guards the case where setupPlayer has not created the player yet.
        if (!::mediaPlayer.isInitialized) return

        userPrefs().setEpisodePosition(
            mediaPlayer.time,
            mediaPlayer.length,
            id
        )
    }

    fun ensureEpisodeSheet() {
        // Built once and reused until a pick drops it. It stays null while seriesDetails is null, so a later call
        // tries again.
        if (episodeSheet == null) {
            episodeSheet = seriesDetails?.let {
                // This activity is passed as the EpisodeSelectListener the sheet receives.
                EpisodesDialogFragment(
                    it,
                    startPosition,
                    season,
                    intent.getStringExtra("cover"),
                    userPrefs(),
                    this
                )
            }
        }
    }

    /**
     * Pending tasks are removed first, and progress is saved while the player still exists, before
     * the surface callback is dropped and the player is handed to PlayerSessionUtils.
     */
    override fun onDestroy() {
        progressHandler.removeCallbacks(progressTask)
        hideHandler.removeCallbacks(hideControlsTask)
        continuePosition = null
        saveProgress()
        videoSurface.holder.removeCallback(surfaceCallback)
        PlayerSessionUtils.restartPlayback(mediaPlayer, libVlc)

        super.onDestroy()
    }


    // endregion

    // region activity cycle

    override fun onPause() {
        // Read before pausing, because pausing changes isPlaying.
        wasPlaying = mediaPlayer.isPlaying
        saveProgress()
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when playback was running at the last onPause.
        if (wasPlaying) mediaPlayer.play()
    }

    // endregion

}
