/*
 * Plays a series' episodes full screen through the shared PlayerManager, starting from the
 * episode, url and title passed in the intent extras. Every episode change, whether from
 * moveEpisode or from a pick in the episodes sheet via onEpisodeSelected, follows the same steps.
 * It saves the outgoing episode's progress, clears PlayerManager.initialized, sets the "continue"
 * extra and then calls playStreamUrl, which refuses to start while initialized is set. The series
 * details are requested at most once through the view model. They feed the episode lists that
 * moveEpisode, syncCurrentEpisode, the episodes sheet and the next-episode countdown read.
 * Lifecycle callbacks attach and detach the player view, save watch progress, handle
 * picture-in-picture, and register the cast listener only when Google Play services are available.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.player.series

import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.images.WebImage
import app.auth.actions.ClickHandler
import app.ui2.BaseActivity
import app.player.callbacks.PlayerStateListener
import app.databinding2.PlayerBaseBinding
import app.series.player.EpisodesDialogFragment
import app.series.player.ElviTorCallback
import app.series.player.ElviTorClickListener
import app.series.player.ElviTorToggleListener
import app.series.player.ElviTorValueSupplier
import episodes.SeriesPlayerViewListener
import listeners.EpisodeSelectListener
import observers.DispatchObserver
import app.player3.GestureCallback
import app.player3.PlayerManager
import app.player3.PlayerTouchController
import sessions.CastSessionCallback
import app.tasks.DispatchRunnable
import version.VersionCheck

import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.Rational
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import android.window.OnBackInvokedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle

import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.InformationDataModel
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.internal.cast.m_2
import com.google.gson.Gson

/**
 * onEpisodeSelected is this class's EpisodeSelectListener entry point, and the sheet built in
 * ensureEpisodesSheet receives this activity as its last argument.
 */
class ElviTorActivity : BaseActivity<PlayerBaseBinding>(), EpisodeSelectListener {

    override val layoutRes = 2131624008
    lateinit var titleView: TextView
    lateinit var btnNext: ImageView
    lateinit var txtResolution: TextView
    /**
     * Key into the series' episodes map for the season now playing. Together with episodeIndex it
     * locates currentEpisode, and syncCurrentEpisode realigns both with the loaded details.
     */
    var seasonKey: String = ""

    /**
     * Stays -1 only until initViews reads the "position" extra, which defaults to 0.
     */
    var episodeIndex = -1

    var currentEpisode: EpisodesDataModel? = null
    var seriesDetails: SeriesDetailsResponse? = null
    /**
     * When true, leaving the app through onUserLeaveHint does not shrink the player into
     * picture-in-picture.
     */
    var skipPip = false
    /**
     * Latched by onPause once onBackgroundTimeout has fired, so the long-watch log is written at
     * most once per activity.
     */
    var backgroundTimeout = false
    /**
     * Set by showEpisodesSheet when the sheet is asked for before the series details have arrived.
     */
    var pendingEpisodesLoad = false
    var pendingId: Int? = null
    var detailsRequested = false
    var playerSession: CastSession? = null
    lateinit var castContext: CastContext
    var isFavorite = false
    /**
     * While true, onPause and onStop return before touching playback; resetPlayback clears it.
     */
    var isReturning = false
    /**
     * Guards startCast against loading the stream on the cast device twice; resetPlayback clears
     * it so a new attempt is possible.
     */
    var castStarted = false
    /**
     * Mirrors the picture-in-picture state so playStreamUrl, onStop and onPause can tell a
     * finishing activity from one that only shrank.
     */
    var inPipMode = false
    var episodesSheet: EpisodesDialogFragment? = null
    var gestureListener: PlayerTouchController? = null

    /**
     * Captured when the activity object is built; onPause measures time spent in the player from
     * here.
     */
    val startTime = SystemClock.elapsedRealtime()

    val mainHandler = Handler(Looper.getMainLooper())
    val handler: Handler get() = mainHandler
    /**
     * Posted once at the end of initViews and removed in onDestroy.
     */
    val progressTask = DispatchRunnable(27, this)

    /**
     * The series' screens pass it as the "seriesId" text (else their own "id"); 0 when both are missing.
     */
    val seriesId: Int by lazy { intent.getStringExtra("seriesId")?.toIntOrNull() ?: intent.getIntExtra("id", 0) }

    /**
     * Added to the cast session manager in onStart and removed in onStop, only when Play services
     * are available.
     */
    val castCallback = CastSessionCallback(20, this)

    private val playerStateListener = PlayerStateListener(this, 2)

    fun loadSeries() {
        // `detailsRequested` keeps this to one request per activity. A missing series id reads
        // as 0 and never triggers a load.
        if (seriesDetails == null && !detailsRequested && seriesId > 0) {
            detailsRequested = true
            viewModel.loadPage(seriesId, false)
        }
    }

    override fun observeViewModel() {
        viewModel.seriesInfo.observe(this, DispatchObserver(21, ElviTorCallback(this, 1)))
    }

    /**
     * Both the dispatcher callback and, where supported, the platform back-invoked callback route
     * to the same back handler, so either back path behaves alike.
     */
    override fun setupBackHandling() {
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = { ElviTorCallback(this@ElviTorActivity, 0).invoke(null) }
        )
        if (VersionCheck.isBackInvokedSupported()) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) { ElviTorCallback(this, 0).invoke(null) }
        }
    }

    override fun initViews() {
        // The cast context is only set up when Google Play services are available.
        val playServicesAvailable = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
        } catch (e: Exception) {
            false
        }
        // castContext is lateinit, so it stays unset when this check fails or getSharedInstance
        // throws. onStart and onStop repeat the availability check and wrap each access in try
        // before touching it.
        if (playServicesAvailable) {
            try {
                castContext = CastContext.getSharedInstance(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Layout-stable plus hidden navigation keeps the player laid out at full size, and the
        // immersive flag keeps the bars hidden until the user swipes.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE

        intent.getStringExtra("season")?.let {
            seasonKey = it
        }
        episodeIndex = intent.getIntExtra("position", 0)
        // Parsed before the url is played, because playStreamUrl reads currentEpisode's id for
        // both the resume position and the media id.
        currentEpisode = Gson().fromJson(
            intent.getStringExtra("data"),
            EpisodesDataModel::class.java
        )
        intent.getStringExtra("url")?.let { url ->
            playStreamUrl(url)
        }

        // The same colour int tints the loading spinner here and the two seek buttons below.
        val primaryColor = m_2.w(prefs)
        try {
            val progressBar = binding.playerView.findViewById<ProgressBar>(2131427987)
            if (progressBar != null) {
                progressBar.indeterminateTintList =
                    ColorStateList.valueOf(primaryColor)
                progressBar.progressTintList =
                    ColorStateList.valueOf(primaryColor)
            }
        } catch (e: Exception) {
            // Tinting the progress bar is best effort.
        }

        val castBtn = binding.playerView.findViewById<View>(
            2131427638
        )
        val btnMore = binding.playerView.findViewById<View>(2131427684)
        titleView = binding.playerView.findViewById<TextView>(2131429161)
        val btnPrev = binding.playerView.findViewById<ImageView>(2131427669)
        val btnBackward = binding.playerView.findViewById<ImageView>(
            2131427678
        )
        val btnForward = binding.playerView.findViewById<ImageView>(2131427731)
        val moreLayout = binding.playerView.findViewById<LinearLayout>(2131427844)
        val btnBack = binding.playerView.findViewById<ImageView>(
            2131427719
        )
        btnNext = binding.playerView.findViewById<ImageView>(
            2131427698
        )
        val btnSkip = binding.playerView.findViewById<ImageView>(
            2131427709
        )
        val btnFav = binding.playerView.findViewById<ImageView>(2131427629)
        val btnEpisodes = binding.playerView.findViewById<ImageView>(
            2131427726
        )
        val btnLock = binding.playerView.findViewById<ImageView>(2131427631)
        val btnSpeed = binding.playerView.findViewById<ImageView>(2131427706)
        val btnSeekBack = binding.playerView.findViewById<ImageView>(
            2131428015
        )
        val btnSeekFwd = binding.playerView.findViewById<ImageView>(
            2131428013
        )
        txtResolution = binding.playerView.findViewById<TextView>(
            2131429141
        )
        // Seeking from touch gestures goes straight to PlayerManager::seekTo.
        gestureListener = PlayerTouchController(
            this,
            binding.playerView,
            true,
            GestureCallback(8),
            GestureCallback(7),
            PlayerManager::seekTo,
            ElviTorValueSupplier(this, 0)
        )
        binding.playerView.setOnTouchListener(gestureListener)

        m_2.H(btnSeekBack, m_2.w(prefs))
        m_2.H(btnSeekFwd, m_2.w(prefs))

        btnSeekBack.setOnClickListener(ClickHandler(5))
        btnSeekFwd.setOnClickListener(ClickHandler(6))
        // The cast button follows the same Play services check as the cast context, so it is
        // hidden whenever casting cannot be set up.
        castBtn.visibility = try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                    this,
                    GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                ) == 0
            ) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            View.GONE
        }

        titleView.text = intent.getStringExtra("title")

        // This flag picks the button's icon and also gates the next-episode countdown in
        // updateNextCountdown.
        isFavorite = prefs.isAutoPlayEnabled()
        btnFav.setImageResource(if (isFavorite) 2131231424 else 2131231423)

        btnFav.setOnClickListener(SeriesPlayerViewListener(this, btnFav, 0))

        binding.nextEpisodeCountdown.setOnClickListener(ElviTorClickListener(this, 1))
        btnPrev.setOnClickListener(SeriesPlayerViewListener(this, btnPrev, 1))
        btnSpeed.setOnClickListener(ElviTorClickListener(this, 2))
        btnLock.setOnClickListener(ElviTorClickListener(this, 3))
        castBtn.setOnClickListener(ElviTorClickListener(this, 4))
        btnNext.setOnClickListener(ElviTorClickListener(this, 5))
        btnSkip.setOnClickListener(ElviTorClickListener(this, 6))
        btnMore.setOnClickListener(ElviTorClickListener(this, 7))
        btnEpisodes.setOnClickListener(ElviTorClickListener(this, 8))
        btnBackward.setOnClickListener(
            ElviTorToggleListener(
                this,
                moreLayout,
                btnForward,
                0
            )
        )
        btnForward.setOnClickListener(
            ElviTorToggleListener(
                this,
                moreLayout,
                btnForward,
                1
            )
        )

        // The listener is removed again in onDestroy.
        PlayerManager.getPlayer().addListener(
            playerStateListener
        )

        btnBack.setOnClickListener(ElviTorClickListener(this, 0))

        binding.playerView.setControllerHideOnTouch(true)
        txtResolution.text = ""
        // Posting the progress task here starts the countdown refreshes that onDestroy cancels.
        mainHandler.post(progressTask)

    }

    override fun loadData() {
        if (viewModel.seriesInfo.value == null) {
            loadSeries()
        }
    }

    /**
     * Stores whether a saved position exists for the model, which playStreamUrl reads as the
     * "continue" extra. For example, a saved position of 0 writes false, so playback starts from
     * the beginning.
     */
    fun updateContinueFlag(model: EpisodesDataModel) {
        val resumePos =
            (prefs.getWatchProgress(
                model.getId().toString()
            ).first as Number).toLong()
        intent.putExtra("continue", resumePos > 0)
    }

    /**
     * Returns when a stream is already marked initialized, or when the activity is finishing
     * outside PiP. Callers that switch episodes clear initialized first. With "continue" true and
     * a saved position of 90000, playback starts at 90000 ms; otherwise it starts at 0. With no
     * currentEpisode, the id strings become the text "null".
     */
    fun playStreamUrl(url: String) {
        if (PlayerManager.initialized || !inPipMode && isFinishing) return

        val startPosition = if (intent.getBooleanExtra("continue", false)) {
            val resumeView = prefs.getWatchProgress(
                currentEpisode?.getId().toString()
            )
            (resumeView.first as Number).toLong()
        } else 0L

        PlayerManager.playStream(
            mediaId = currentEpisode?.id.toString(),
            url = url,
            title = currentEpisode?.getTitle() ?: intent.getStringExtra("title") ?: "",
            subtitle = "",
            posterUrl = intent.getStringExtra("cover"),
            isLive = false,
            startPositionMs = startPosition,
            userAgent = prefs.getServerDetails()?.getInformation()?.getUserAgent()
        )

        binding.playerView.let { pv -> PlayerManager.attachView(pv) }

        // initialized is set last, so any further call does nothing until an episode switch or a
        // dismissed PiP window clears it.
        PlayerManager.pendingTask = ElviTorValueSupplier(this, 1)
        PlayerManager.initialized = true
    }

    override fun onEpisodeSelected(season: String, item: EpisodesDataModel, index: Int) {
        // initialized is cleared before playStreamUrl, or the new url would be ignored.
        // saveProgress runs before currentEpisode is replaced, so the saved position belongs to
        // the old episode.
        PlayerManager.initialized = false
        saveProgress()
        seasonKey = season
        episodeIndex = index
        currentEpisode = item
        updateContinueFlag(item)
        PlayerManager.stop()
        titleView.text = item.getTitle()
        playStreamUrl(m_2.y(item, prefs))
        // The sheet is dismissed and dropped so the next open builds one for the newly chosen
        // season and index.
        episodesSheet?.dismiss()
        episodesSheet = null
        prefs.saveLastEpisode(seriesId.toString(), episodeIndex, seasonKey, item)
    }

    /**
     * Steps delta episodes within the current season after realigning the index with the details.
     * In a five-episode season at index 4, a delta of +1 gives 5, which is out of range, so the
     * player backs out; a delta of -1 at index 0 does nothing. A valid step follows the same save,
     * clear, flag and play order as onEpisodeSelected.
     */
    fun moveEpisode(delta: Int) {
        syncCurrentEpisode()
        val series = seriesDetails ?: return
        val episodes = series.getEpisodes() ?: return
        val episodesForSeason = episodes[seasonKey] ?: return
        val newIndex = episodeIndex + delta
        if (newIndex !in episodesForSeason.indices) {
            if (delta > 0) onBackPressedDispatcher.onBackPressed()
            return
        }

        saveProgress()
        PlayerManager.initialized = false
        episodeIndex = newIndex
        val newEpisode = episodesForSeason[episodeIndex]
        currentEpisode = newEpisode
        binding.nextEpisodeCountdown.visibility = View.GONE
        updateContinueFlag(newEpisode)
        playStreamUrl(m_2.y(newEpisode, prefs))
        titleView.text = newEpisode.getTitle()
        // Dropping the old sheet and rebuilding it makes the sheet reflect the new index and
        // season; it is built but not shown.
        episodesSheet = null
        ensureEpisodesSheet()
        prefs.saveLastEpisode(
            seriesId.toString(),
            episodeIndex,
            seasonKey,
            newEpisode
        )
    }

    /**
     * Creates the sheet only once until episodesSheet is cleared, and leaves it null while the
     * series details are missing.
     */
    fun ensureEpisodesSheet() {
        if (episodesSheet == null)
            episodesSheet = seriesDetails?.let {
                EpisodesDialogFragment(
                    it,
                    episodeIndex,
                    seasonKey,
                    intent.getStringExtra("cover"),
                    prefs,
                    this@ElviTorActivity
                )
            }
    }

    fun showEpisodesSheet() {
        if (seriesDetails == null) {
            pendingEpisodesLoad = true
            loadSeries()
            return
        }
        ensureEpisodesSheet()
        // show() is skipped when the sheet is already added or the fragment state has been saved,
        // because FragmentManager throws if show() runs after state is saved.
        episodesSheet?.takeIf {
            !it.isAdded && !supportFragmentManager.isStateSaved
        }?.show(
            supportFragmentManager,
            EpisodesDialogFragment::class.java.simpleName
        )
    }

    /**
     * Stores the player's current position and duration under the episode's id text; it does
     * nothing without a current episode.
     */
    fun saveProgress() {
        val episode = currentEpisode ?: return
        val pos = PlayerManager.getPlayer().getCurrentPosition()
        val dur = PlayerManager.getPlayer().duration
        prefs.saveWatchProgress(
            pos,
            dur,
            episode.getId().toString()
        )
    }

    override fun onStart() {
        super.onStart()
        // The view is reattached on every start, because onStop detaches it.
        binding.playerView.let { pv ->
            PlayerManager.attachView(pv)

        }
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                    this,
                    GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                ) != 0
            ) return
        } catch (e: Exception) {
            return
        }
        try {
            castContext.sessionManager.addSessionManagerListener(castCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Playback stops only when the activity is really finishing outside PiP. Otherwise only the
     * view is detached, leaving the stream with PlayerManager.
     */
    override fun onStop() {
        super.onStop()
        if (isReturning) return
        if (!inPipMode && isFinishing) {
            PlayerManager.stop()
        }
        binding.playerView.let { pv ->
            PlayerManager.detachView(pv)
        }
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                    this,
                    GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                ) != 0
            ) return
        } catch (e: Exception) {
            return
        }
        try {
            castContext.sessionManager.removeSessionManagerListener(castCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The five-minute check runs before super and before the isReturning early return, so it is
     * checked on every pause.
     */
    override fun onPause() {
        if (!backgroundTimeout) {
            val duration = SystemClock.elapsedRealtime() - startTime
            // Reported once, after five minutes in the player.
            if (duration >= 300000L) {
                backgroundTimeout = true
                onBackgroundTimeout(duration)
            }
        }
        super.onPause()
        if (isReturning) return
        // In PiP the player keeps running, so the position is recorded only outside it, while
        // progress is saved in both cases.
        if (!inPipMode) {
            PlayerManager.recordPosition()
        }
        saveProgress()

    }

    /**
     * The progress task and player listener are removed before super so neither runs against a
     * destroyed activity. Progress is then written once more from the player's final position.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacks(progressTask)
        PlayerManager.getPlayer().removeListener(playerStateListener)
        super.onDestroy()
        Log.d(
            "progress",
            PlayerManager.getPlayer().getCurrentPosition().toString()
        )
        currentEpisode?.let { episode ->
            prefs.saveWatchProgress(
                PlayerManager.getPlayer().getCurrentPosition(),
                PlayerManager.getPlayer().duration,
                episode.getId().toString()
            )
        }
    }

    /**
     * Clears the cast state so startCast can try again, and pauses local playback.
     */
    fun resetPlayback() {
        isReturning = false
        castStarted = false
        playerSession = null
        PlayerManager.pausePlayback()
    }

    /**
     * First searches every season for the current episode's id and adopts that season and index.
     * The return inside forEach leaves the whole method, because forEach is inline. Otherwise it
     * falls back to seasonKey's list, or the first season when that key is missing, and clamps the
     * index. For example, index 7 in a five-episode list becomes 4.
     */
    fun syncCurrentEpisode() {
        val series = seriesDetails ?: return
        val targetId = currentEpisode?.getId()
        if (targetId != null) {
            series.getEpisodes()
                .forEach { (season, list) ->
                    val newIndex = list.indexOfFirst { it.getId() == targetId }
                    if (newIndex >= 0) {
                        seasonKey = season
                        episodeIndex = newIndex
                        return
                    }
                }
        }
        val episodes = series.getEpisodes()
        var list = episodes[seasonKey]
        if (list == null) {
            val entry = episodes.entries.firstOrNull() ?: return
            seasonKey = entry.key
            list = entry.value
        }
        if (list.isEmpty()) return
        episodeIndex =
            episodeIndex.coerceIn(0, list.lastIndex)
        currentEpisode = list[episodeIndex]
    }

    // The progress task's once-a-second tick.
    fun refreshProgress() = updateNextCountdown()

    /**
     * Shows the countdown only when the flag is on, a next episode exists in this season, the
     * duration is known, and 1 to 60000 ms remain. Remaining time is rounded up to whole seconds:
     * 1500 ms gives (1500 + 999) / 1000 = 2, and 60000 ms gives 60. When PlayerManager.getPlayer()
     * throws, both times read as 0 and the countdown hides.
     */
    fun updateNextCountdown() {
        val player = runCatching {
            PlayerManager.getPlayer()
        }.getOrNull()
        val duration = player?.duration ?: 0L
        val remaining = duration - (player?.getCurrentPosition() ?: 0L)
        val show = isFavorite && seriesDetails?.let { details ->
            val seasonEpisodes = details.getEpisodes()?.get(seasonKey) ?: return@let false
            episodeIndex + 1 in seasonEpisodes.indices && duration > 0 && remaining in 1L..60_000L
        } ?: false
        binding.nextEpisodeCountdown.apply {
            visibility = if (show) View.VISIBLE else View.GONE
            if (show) {
                text = getString(
                    2132083279,
                    ((remaining + 999) / 1000).coerceIn(
                        1L,
                        60L
                    )
                )
            }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // PiP is entered only while the player is actually playing, so leaving a paused episode
        // simply backgrounds the activity.
        if (!skipPip && PlayerManager.player?.isPlaying == true) {
            enterPip()
        }
    }

    /**
     * PiP needs API 26 and the device feature. The window uses a 16:9 ratio, and runCatching
     * swallows a refused request.
     */
    fun enterPip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            val params = PictureInPictureParams.Builder()
                .setAspectRatio(Rational(16, 9))
                .build()
            runCatching {
                enterPictureInPictureMode(params)
            }
        }
    }

    /** Logs a long watch (five minutes or more) of this series with the playback telemetry. */
    private fun onBackgroundTimeout(watchMs: Long) {
        Log.i("PlaybackTelemetry", "watch engine=exo kind=episode id=${currentEpisode?.id} ms=$watchMs")
    }

    override fun onPictureInPictureModeChanged(isInPip: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPip, newConfig)
        inPipMode = isInPip
        // Player controls are hidden while in PiP, because the small window cannot use them.
        binding.playerView.useController = !isInPip
        // On leaving PiP, progress is saved. If the window was dismissed rather than expanded,
        // playback is stopped and `initialized` is cleared so a later `playStreamUrl` can start again.
        if (!isInPip) {
            currentEpisode?.let { episode ->
                prefs.saveWatchProgress(
                    PlayerManager.getPlayer().getCurrentPosition(),
                    PlayerManager.getPlayer().duration,
                    episode.getId().toString()
                )
            }
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                PlayerManager.stop()
                PlayerManager.initialized = false
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun updateResolution(activity: ElviTorActivity) {
            activity.txtResolution.text = PlayerManager.getVideoQualityLabel()
        }

        @JvmStatic
        fun startCast(activity: ElviTorActivity) {
            if (activity.castStarted) return
            val sessionInstance = activity.playerSession?.remoteMediaClient ?: return
            val url = activity.intent.getStringExtra("url") ?: return
            val title = activity.intent.getStringExtra("title") ?: ""
            PlayerManager.recordPosition()
            PlayerManager.pausePlayback()
            val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
                putString(MediaMetadata.KEY_TITLE, title)
                activity.intent.getStringExtra("cover")?.let {
                    addImage(WebImage(Uri.parse(it), 0, 0))
                }
            }
            val contentType = when {
                url.endsWith(".m3u8", true) -> "application/x-mpegURL"
                url.endsWith(".ts", true) -> "video/mp2t"
                else -> "video/mp4"
            }
            val mediaInfo = MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(contentType).setMetadata(metadata)
                .build()
            try {
                sessionInstance.load(
                    MediaLoadRequestData.Builder()
                        .setMediaInfo(mediaInfo)
                        .setAutoplay(true)
                        .setCurrentTime(PlayerManager.getPlayer().getCurrentPosition())
                        .build()
                )
                activity.castStarted = true
            } catch (e: Exception) {
                activity.resetPlayback()
            }
        }
    }
}

// The models' fields under the getter names this screen calls.
private fun EpisodesDataModel.getId() = id
private fun EpisodesDataModel.getTitle() = title
private fun SeriesDetailsResponse.getEpisodes() = episodes
private fun ServerDetailsDataModel.getInformation() = information
private fun InformationDataModel.getUserAgent() = userAgent
