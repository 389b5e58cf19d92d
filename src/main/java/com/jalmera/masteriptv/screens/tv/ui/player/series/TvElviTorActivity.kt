/*
 * Plays a series episode full-screen on a TV, where D-pad and remote keys drive play/pause,
 * seeking and focus moves across the control bar. Playback starts in bindViews from the intent's
 * "url" extra. playUrl tears down and rebuilds the ExoPlayer, track selector and telemetry for
 * every URL, and scheduleRetry calls playUrl again after a growing delay and restores the
 * position. Episode picks come back through onEpisodeSelected, which saves progress, swaps the URL
 * and drops the dialog so ensureDetailsPanel rebuilds it. Lifecycle hooks cancel queued retries
 * and save the position before pausing or releasing the player.
 */
package com.jalmera.masteriptv.screens.tv.ui.player.series

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.ui2.BaseActivity
import elvitor.FocusClickListener
import elvitor.ElviTorClickHandler
import databinding.PlayerControlsBaseBinding
import app.databinding2.PlayerViewBinding
import app.series.player.EpisodesDialogFragment
import app.player2.DoubleTapSeekListener
import app.player2.PlayerEventListener
import app.player2.TrackChangeListener
import com.google.gson.Gson
import app.playback.PlaybackTelemetryHub
import app.playback.PlaybackTelemetryListener
import androidx.media3.exoplayer.DefaultRenderersFactory
import selection.EpisodeSelectListener
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.InformationDataModel
import com.google.android.gms.internal.cast.C2_2

/**
 * Holds the state that playUrl and the retry logic share: currentUrl and retryCount decide whether
 * a replay counts as a retry, and pendingRetry is the single Runnable queued on handler, which
 * cancelPendingRetry removes.
 */
class TvElviTorActivity : BaseActivity<PlayerViewBinding>(), EpisodeSelectListener {

    /**
     * Alias for the base class binding; every view lookup on this screen goes through it.
     */
    private val playerView: PlayerViewBinding get() = binding

    /**
     * Reassigned by each playUrl call, so each new player gets a fresh selector with the same text
     * and audio preferences.
     */
    lateinit var trackSelector: DefaultTrackSelector
    internal lateinit var title: TextView

    /**
     * Read only to pick the favorite icon in bindViews, where it is set from
     * viewModel.isAutoRefresh().
     */
    var isFavorite: Boolean = false
    lateinit var btnNext: ImageView

    /**
     * Null until ensureDetailsPanel builds it, and set back to null after each episode pick.
     */
    var seriesDetailsPanel: EpisodesDialogFragment? = null

    /**
     * Null before the first playUrl and after onDestroy; playUrl replaces the instance held here
     * each time it runs.
     */
    var player: ExoPlayer? = null
    /**
     * Telemetry handle for the current player; it is ended with a reason before each replacement
     * and on destroy.
     */
    private var analytics: PlaybackTelemetryListener? = null

    var currentSeason: String = ""
    /**
     * Stays -1 until bindViews reads the "position" extra, which defaults to 0 when absent.
     */
    var episodePosition: Int = -1
    var currentEpisode: EpisodesDataModel? = null
    var seriesDetails: SeriesDetailsResponse? = null

    private lateinit var playerBinding: PlayerControlsBaseBinding
    /**
     * At most one retry Runnable is queued at a time, because scheduleRetry cancels the previous
     * one before posting.
     */
    var pendingRetry: Runnable? = null
    /**
     * Reset only when playUrl receives a URL different from currentUrl, so repeated retries of the
     * same stream keep counting toward the cap of 6.
     */
    var retryCount = 0
    /**
     * Main-looper handler, so retries and overlay hides run on the UI thread where the player and
     * views live.
     */
    private val handler = Handler(Looper.getMainLooper())
    var currentUrl = ""
    /**
     * Captured in onPause from playWhenReady and read in onResume to decide whether to resume or
     * retry.
     */
    private var wasPlayingBeforePause = false

    override fun getLayoutResId(): Int = R.layout.activity_series_player_tv
    /**
     * method load series details
     */
    override fun loadData() {
        // Loads only when the view model holds no series info yet, so a repeated call does not
        // fetch again; a missing "id" extra passes NO_VALUE, which is 0.
        if (viewModel.seriesInfo.value == null) {
            viewModel.loadPage(intent.getIntExtra("id", NO_VALUE), false)
        }
    }

    /**
     * method on setup complete
     */
    override fun onSetupComplete() {
    }
    /**
     * method observe series data
     */
    override fun observeSeriesData() {
        // Keeps the latest non-null series info for ensureDetailsPanel; a null emission leaves the
        // previous value in place.
        viewModel.seriesInfo.observe(this) {
            it?.let { server ->
                seriesDetails = server
            }
        }
    }

    /**
     * Returning true consumes the key. Only up/down, keys taken by a visible controller, and
     * unhandled keys reach super, and every ACTION_UP event goes straight to super.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only handle ACTION_DOWN events
        if (event.action == KeyEvent.ACTION_DOWN) {

            // 1. Handle Back Button
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                // Back first closes a fully visible controller, so leaving takes two presses while
                // the controls are shown.
                if (playerView.exoPlayerView.isControllerFullyVisible) {
                    playerView.exoPlayerView.hideController() // Hide UI first
                } else {
                    onBackPressed() // Exit if UI is hidden
                }
                return true
            }

            // 2. Show the controller on vertical navigation
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP || event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // Up/down both reveal the controls and still pass the key on, so focus can move
                // inside them.
                playerView.exoPlayerView.showController()
                return super.dispatchKeyEvent(event)
            }

            // 3. Handle Play & Center (D-Pad Center / Enter / Numpad Enter / Media Play/Pause)
            if (event.keyCode == KeyEvent.KEYCODE_ENTER ||
                event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                event.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE ||
                event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {

                if (playerView.exoPlayerView.isControllerFullyVisible) {
                    // The visible controller handles the key itself
                    return super.dispatchKeyEvent(event)
                }

                // A held key repeats ACTION_DOWN; only the first press toggles, or playback would
                // flip back and forth while the key is held.
                if (event.repeatCount > 0) return true

                val currentPlayer = player
                if (currentPlayer != null) {
                    // Playback state 4 means the media has ended
                    val isPlaying = currentPlayer.playWhenReady && currentPlayer.playbackState != 4
                    // Example: at the end of the media (state 4) with playWhenReady true,
                    // isPlaying is false, so the player seeks to the default position and plays
                    // again, restarting the episode.
                    if (isPlaying) currentPlayer.pause() else {
                        if (currentPlayer.playbackState == 4) currentPlayer.seekToDefaultPosition()
                        currentPlayer.play()
                    }

                    // Show Center Overlay
                    val moviePlayIcon = playerView.imagePlayerStatus
                    currentPlayer.let {
                        moviePlayIcon.visibility = View.VISIBLE

                        // isPlaying is the state before the toggle, so pausing shows ic_play and
                        // resuming shows ic_pause.
                        if (isPlaying)
                            playerView.imagePlayerStatus.setImageResource(R.drawable.ic_play)
                        else
                            playerView.imagePlayerStatus.setImageResource(R.drawable.ic_pause)

                        // Alpha is reset to 1 before C2_2.e, so a repeated press starts the
                        // overlay fully visible; once its end action fires, the icon is hidden 500
                        // ms later.
                        playerView.imagePlayerStatus.alpha = 1f
                        C2_2.e(playerView.imagePlayerStatus, 0f, 1000L).withEndAction {
                            playerView.imagePlayerStatus.postDelayed(
                                {
                                    playerView.imagePlayerStatus.visibility = View.GONE
                                }, 500
                            )
                        }

                    }
                }
                return true
            }

            // 4. Handle Left & Right (Custom Logic vs Native Seek)
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT || event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {

                // With the controls showing, left/right walk focus along a fixed chain: leftEdge,
                // leftOfPlay, play or pause, rightOfPlay, secondRight, thirdRight, fourthRight,
                // rightEdge, with no wrap at either end.
                if (playerView.exoPlayerView.isControllerFullyVisible) {

                    if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
                        when{
                            playerBinding.playButton.hasFocus()->{
                                playerBinding.rightOfPlayButton.requestFocus()
                                return true
                            }
                            playerBinding.pauseButton.hasFocus()->{
                                playerBinding.rightOfPlayButton.requestFocus()
                                return true
                            }
                            playerBinding.leftOfPlayButton.hasFocus()->{
                                // The target is picked by isPlaying: a playing player sends focus
                                // to pause, a paused one to play.
                                if (player!!.isPlaying()){
                                    playerBinding.pauseButton.requestFocus()
                                }else{
                                    playerBinding.playButton.requestFocus()
                                }
                                return true
                            }
                            playerBinding.rightOfPlayButton.hasFocus()->{
                                playerBinding.secondRightButton.requestFocus()
                                return true
                            }

                            playerBinding.leftEdgeButton.hasFocus()->{
                                playerBinding.leftOfPlayButton.requestFocus()
                                return true
                            }
                            playerBinding.thirdRightButton.hasFocus()->{
                                playerBinding.fourthRightButton.requestFocus()
                                return true
                            }
                            playerBinding.timeBar.hasFocus()->{
                                // On the time bar each press jumps 100,000 ms (100 s), so 30,000
                                // becomes 130,000; only the lower bound of 0 is applied here.
                                val newPos = (player!!.getCurrentPosition() + 100_000L).coerceAtLeast(0L)

                                val finalPos = newPos
                                player?.seekTo(finalPos)
                                return true
                            }
                            playerBinding.secondRightButton.hasFocus()->{
                                playerBinding.thirdRightButton.requestFocus()
                                return true
                            }
                            playerBinding.fourthRightButton.hasFocus()->{
                                playerBinding.rightEdgeButton.requestFocus()
                                return true
                            }
                        }
                    }else if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT){

                        when{
                            playerBinding.playButton.hasFocus()->{
                                playerBinding.leftOfPlayButton.requestFocus()
                                return true
                            }
                            playerBinding.pauseButton.hasFocus()->{
                                playerBinding.leftOfPlayButton.requestFocus()
                                return true
                            }
                            playerBinding.rightOfPlayButton.hasFocus()->{
                                if (player!!.isPlaying()){
                                    playerBinding.pauseButton.requestFocus()
                                }else{
                                    playerBinding.playButton.requestFocus()
                                }
                                return true
                            }
                            playerBinding.leftOfPlayButton.hasFocus()->{
                                playerBinding.leftEdgeButton.requestFocus()
                                return true
                            }
                            playerBinding.secondRightButton.hasFocus()->{
                                playerBinding.rightOfPlayButton.requestFocus()
                                return true
                            }
                            playerBinding.thirdRightButton.hasFocus()->{
                                playerBinding.secondRightButton.requestFocus()
                                return true
                            }
                            playerBinding.fourthRightButton.hasFocus()->{
                                playerBinding.thirdRightButton.requestFocus()
                                return true
                            }
                            playerBinding.timeBar.hasFocus()->{
                                // 100_000L*-1 is -100,000 ms; from 40,000 the result of -60,000 is
                                // raised to 0.
                                val newPos = (player!!.getCurrentPosition() + 100_000L*-1).coerceAtLeast(0L)

                                val finalPos = newPos
                                player!!.seekTo(finalPos)
                                return true
                            }
                            playerBinding.rightEdgeButton.hasFocus()->{
                                playerBinding.fourthRightButton.requestFocus()
                                return true
                            }
                        }
                    }

                    // Consumes left/right whenever the controller is up, even if focus sits on a
                    // view not listed above, so the default focus search never runs.
                    return true
                }
                // A held arrow seeks once per press, not on every repeat.
                if (event.repeatCount > 0) return true
                val offsetMs = if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
                    10_000L
                else
                    -10_000L

                val currentPlayer = player
                if (currentPlayer != null) {
                    // Example: at 5,000 ms a left press gives -5,000, raised to 0; at 55,000 ms in
                    // a 60,000 ms item a right press gives 65,000, which is lowered to 60,000
                    // below.
                    val newPos = (currentPlayer.getCurrentPosition() + offsetMs).coerceAtLeast(0L)
                    val dur = currentPlayer.duration
                    // Only clamp to a known duration (not C.TIME_UNSET)
                    val finalPos = if (dur != -9223372036854775807L && dur > 0) {
                        newPos.coerceAtMost(dur)
                    } else {
                        newPos
                    }

                    currentPlayer.seekTo(finalPos)

                    // Show Feedback Overlay
                    if (offsetMs > 0) {
                        playerView.imagePlus10.visibility = View.VISIBLE
                        playerView.imagePlus10.alpha = 1f
                        // Same overlay pattern as the center key, except the delayed hide is
                        // posted on handler instead of the view.
                        C2_2.e(playerView.imagePlus10, 0f, 1000L).withEndAction {
                            handler.postDelayed(
                                {
                                    playerView.imagePlus10.visibility = View.GONE
                                }, 500
                            )
                        }
                    } else {
                        playerView.imageMinus10.visibility = View.VISIBLE
                        playerView.imageMinus10.alpha = 1f
                        C2_2.e(playerView.imageMinus10, 0f, 1000L).withEndAction {
                            handler.postDelayed(
                                {
                                    playerView.imageMinus10.visibility = View.GONE
                                }, 500
                            )
                        }
                    }
                }
                return true
            }


        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * Binds the custom controls, restores episode state from the intent, starts playback, then
     * looks up controller views and attaches their listeners.
     */
    override fun bindViews() {
        val pBinding = DataBindingUtil.bind<PlayerControlsBaseBinding>(playerView.root.findViewById<View>(R.id.player_controls_bg_container))
        // playerBinding is assigned only when binding returns a value; the arrow-key focus code
        // reads it.
        if (pBinding != null)
            playerBinding = pBinding

        currentSeason = intent.getStringExtra("season") ?: ""
        episodePosition = intent.getIntExtra("position", 0)
        // The "data" extra holds the episode as JSON; the resulting currentEpisode supplies the id
        // used for saved progress and the "continue" seek.
        currentEpisode = Gson().fromJson(intent.getStringExtra("data"), EpisodesDataModel::class.java)
        // This runs before the views are looked up. Without a "url" extra the player stays null.
        intent.getStringExtra("url")?.let(::playUrl)

        title = playerView.exoPlayerView.findViewById(R.id.movie_title)
        val controllerView = playerView.exoPlayerView.findViewById<LinearLayout>(R.id.controller)
        val previousButton = playerView.exoPlayerView.findViewById<ImageView>(R.id.previous_button)
        btnNext = playerView.exoPlayerView.findViewById(R.id.next_button)
        val episodesButton = playerView.exoPlayerView.findViewById<ImageView>(R.id.select_episodes)
        val favoriteButton = playerView.exoPlayerView.findViewById<ImageView>(R.id.add_to_favorite)
        val backButton = playerView.exoPlayerView.findViewById<ImageView>(R.id.exoplayer_return_button)
        val listButton = playerView.exoPlayerView.findViewById<ImageView>(R.id.list_button)


        title.text = intent.getStringExtra("title")
        isFavorite = viewModel.isAutoRefresh()

        favoriteButton.setImageResource(if (isFavorite) R.drawable.ic_favorite_full else R.drawable.ic_favorite_border)
        backButton.setOnClickListener { onBackPressed() }

        favoriteButton.setOnClickListener(FocusClickListener(this, favoriteButton, 0))

        listButton.setOnClickListener(FocusClickListener(this, listButton, 1))


        btnNext.setOnClickListener(ElviTorClickHandler(this, 2))

        // The dialog is built on first open; while seriesDetails has not arrived,
        // ensureDetailsPanel leaves it null and show is skipped.
        episodesButton.setOnClickListener {
            episodesButton.requestFocus()
            ensureDetailsPanel()
            seriesDetailsPanel?.show(supportFragmentManager, EpisodesDialogFragment::class.java.simpleName)
        }

        previousButton.setOnClickListener(ElviTorClickHandler(this, 0))

        playerView.exoPlayerView.setControllerHideOnTouch(true)
        playerView.exoPlayerView.setOnTouchListener(DoubleTapSeekListener(this, 2))
    }

    /**
     * With nothing queued this only clears the field; otherwise it removes the Runnable from
     * handler so a superseded retry cannot rebuild the player later.
     */
    fun cancelPendingRetry() {
        pendingRetry?.let(handler::removeCallbacks)
        pendingRetry = null
    }

    /** The player reached READY: a retry still queued for this URL is no longer needed. */
    fun onPlayerReady() {
        cancelPendingRetry()
    }

    /**
     * Called from bindViews, from episode selection and from each retry Runnable. It ends
     * telemetry, releases the old player, builds a new selector, data source and player, seeks,
     * and starts playback.
     */
    fun playUrl(url: String) {
        cancelPendingRetry()
        // The same URL means a retry, so the counter keeps climbing; a new episode URL starts
        // again from zero.
        if (url != currentUrl) retryCount = 0
        currentUrl = url
        // Telemetry for the outgoing player ends before its release, on retries of the same URL as
        // well as on episode changes.
        analytics?.end(reason = "episode_changed")
        player?.release()
        player = null
        trackSelector = DefaultTrackSelector(this).apply {
            val builder = buildUponParameters()
            // Prefers English subtitles, also accepts text tracks with an undetermined language,
            // and prefers E-AC-3 audio when a stream offers it.
            builder.setPreferredTextLanguage("en")
            builder.setSelectUndeterminedTextLanguage(true)
            builder.setPreferredAudioMimeTypes("audio/eac3")
            setParameters(builder)
        }
        // Uses the server's user agent when it is non-blank; a null server, null information or
        // blank value falls back to Util.getUserAgent built with the app's string resource.
        val defaultUserAgent = viewModel.getServer()?.getInformation()?.getUserAgent().let { agent ->
            if (agent.isNullOrBlank()) {
                Util.getUserAgent(
                    this,
                    resources.getString(R.string.employee_name)
                )
            }else agent
        }

        val httpDataSourceFactory = DefaultDataSource.Factory(
            this,
            DefaultHttpDataSource.Factory().apply {
                setUserAgent(defaultUserAgent)
                // An 8 s connect and 15 s read timeout bound how long a stalled request waits;
                // cross-protocol redirects allow moves between http and https.
                setConnectTimeoutMs(8000)
                setReadTimeoutMs(15000)
                setAllowCrossProtocolRedirects(true)
            }
        )
        val newPlayer = ExoPlayer.Builder(
            this,
            DefaultRenderersFactory(this).apply {
                // Decoder fallback lets playback try another decoder when the first fails to
                // initialize, and extension renderers are preferred over platform ones when
                // present.
                setEnableDecoderFallback(true)
                setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            }
        ).apply {
            setTrackSelector(trackSelector)
            setMediaSourceFactory(DefaultMediaSourceFactory(httpDataSourceFactory))
            setLoadControl(
                DefaultLoadControl.Builder().apply {
                    // Media3 order: minimum buffer 3 s, maximum 45 s, 0.75 s buffered to start and
                    // 0.75 s to restart after a rebuffer. Time thresholds outrank size thresholds,
                    // and 30 s behind the playhead is kept for quick back seeks.
                    setBufferDurationsMs(3000, 45000, 750, 750)
                    setPrioritizeTimeOverSizeThresholds(true)
                    setBackBuffer(30_000, false)
                }.build()
            )
        }.build()
        player = newPlayer

        // Attach playback telemetry
        analytics = PlaybackTelemetryHub.attachToPlayer(newPlayer, "media3-tv-series", "series", false)

        playerView.exoPlayerView.setPlayer(player)
        player?.setMediaItem(MediaItem.fromUri(Uri.parse(url)))

        // "continue" resumes from the first value of the saved progress pair; onEpisodeSelected
        // clears the flag so picked episodes start at 0.
        if (intent.getBooleanExtra("continue", false)) {
            player?.seekTo(
                viewModel.getEpisodeProgress(
                    currentEpisode?.getId().toString()
                ).first
            )
        } else
            player?.seekTo(0L)

        // prepare follows the seek, so loading begins at the chosen position.
        player?.prepare()
        player?.setPlayWhenReady(true)
        // The listeners are added to every new player, because playUrl replaces the player each
        // time.
        player?.addListener(PlayerEventListener(this, 2))
        player?.addListener(TrackChangeListener(this, 1))

    }

    /**
     * Returns without saving when there is no episode or no player; otherwise stores position and
     * duration under the episode id.
     */
    fun saveProgress() {
        val episodeId = currentEpisode?.getId()?.toString() ?: return
        val currentPlayer = player ?: return
        userPrefs().setEpisodePosition(currentPlayer.getCurrentPosition(), currentPlayer.duration, episodeId)
    }

    /**
     * The delay is 500 ms shifted left by retryCount capped at 4: 500, 1000, 2000, 4000, 8000,
     * then 8000 again. After 6 attempts, while finishing, or with a blank URL, nothing is queued.
     * An explicit retryDelayMs replaces the formula but still counts as an attempt.
     */
    fun scheduleRetry(reason: String, retryDelayMs: Long? = null) {
        val currentPlayer = player ?: return
        if (isFinishing || currentUrl.isBlank() || retryCount >= 6) {
            return
        }

        cancelPendingRetry()
        // Captured now, before playUrl rebuilds the player at 0 or at saved progress, so the
        // Runnable can seek back to where playback stood.
        val restorePositionMs = currentPlayer.getCurrentPosition().coerceAtLeast(0L)
        val delayMs = retryDelayMs ?: (500L shl minOf(retryCount, 4))
        retryCount += 1
        analytics?.reportReconnect(delayMs, reason)
        Log.w("TvElviTor", "Retry $retryCount in ${delayMs}ms: $reason")
        pendingRetry = Runnable {
            // Checked again when the Runnable runs, because the activity may start finishing
            // during the delay.
            if (isFinishing || currentUrl.isBlank()) {
                return@Runnable
            }
            playUrl(currentUrl)
            // This seek runs after playUrl and overrides playUrl's own start seek.
            player?.seekTo(restorePositionMs)
        }.also { handler.postDelayed(it, delayMs) }
    }

    /**
     * Saves the outgoing episode first, while currentEpisode and player still refer to it; both
     * are replaced below.
     */
    override fun onEpisodeSelected(season: String, item: EpisodesDataModel, episodeIndex: Int) {
        saveProgress()

        // Update state
        currentSeason = season
        currentEpisode = item
        episodePosition = episodeIndex
        // Clearing "continue" makes playUrl start the new episode at 0 instead of at its saved
        // progress.
        intent.putExtra("continue", false)

        // Update UI
        title.text = item.getTitle()

        // Play new URL
        val url = com.google.android.gms.internal.cast.m_2.y(item, viewModel)
        playUrl(url)

        // Close panel and store the last watched episode
        seriesDetailsPanel?.dismiss()
        seriesDetailsPanel = null
        // Records the show id, episode index, season and episode as the last watched;
        // currentEpisode!! is the item just assigned above.
        viewModel.saveLastEpisode(
            intent.getIntExtra("id",0).toString(),
            episodePosition,
            currentSeason,
            currentEpisode!!)
    }

    /**
     * Builds nothing while seriesDetails is still null, so seriesDetailsPanel stays null until
     * series info arrives.
     */
    fun ensureDetailsPanel() {
        if (seriesDetailsPanel == null) {
            // The panel is built with the season and position known at that moment; a pick drops it
            // so the next one is rebuilt.
            seriesDetailsPanel = seriesDetails?.let { details ->
                EpisodesDialogFragment(
                    seriesDetails = details,
                    episodePosition = episodePosition,
                    season = currentSeason,
                    cover = intent.getStringExtra("cover"),
                    serialViewModel = userPrefs(),
                    episodeSelectListener = this
                )
            }
        }
    }

    /**
     * Retries are cancelled first so none rebuilds a player during teardown; progress is saved
     * while the player can still report its position; the view detaches before the release.
     */
    override fun onDestroy() {
        cancelPendingRetry()
        saveProgress()
        analytics?.end(reason = "released")
        analytics = null
        playerView.exoPlayerView.setPlayer(null)
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onPause() {
        // Recorded before pausing, because pause sets playWhenReady to false and onResume would
        // then never resume.
        wasPlayingBeforePause = player?.playWhenReady == true
        cancelPendingRetry()
        saveProgress()
        player?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val currentPlayer = player ?: return
        if (wasPlayingBeforePause) {
            // Playback state 1 means the player is idle
            if (currentPlayer.playerError != null || currentPlayer.playbackState == 1) {
                scheduleRetry(reason = "activity resumed", retryDelayMs = 0L)
            } else { currentPlayer.play() }
        }
    }

    companion object { const val NO_VALUE = 0 }
}

// The episode's fields under the getter names this screen calls.
private fun EpisodesDataModel.getId() = id
private fun EpisodesDataModel.getTitle() = title
/**
 * playUrl reads server information and its user agent through ?. chains, so a null at any step
 * falls back to the default agent.
 */
private fun ServerDetailsDataModel.getInformation() = information
private fun InformationDataModel.getUserAgent() = userAgent
