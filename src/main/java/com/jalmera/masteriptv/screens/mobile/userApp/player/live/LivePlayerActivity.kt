/*
 * Plays live channels full screen through the shared PlayerManager, with a channel list, an EPG
 * panel, picture-in-picture and Google Cast. initViews binds the views, wires the buttons, adds a
 * Player.Listener and picks the list source from the "type" extra, while initObservers fills the
 * SectionAdapter and the EPG panel from HomeViewModel LiveData. Every local start goes through
 * playStream, which is blocked by userStopped, reconnecting and PlayerManager.initialized.
 * enterPip sets initialized and leaving PiP clears it, while a cast tap sets reconnecting and
 * resetPlayback clears it. Idle or failed playback retries through scheduleReload, which calls
 * resetPlayback 20 ms later.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.player.live

import app.adapters.SectionAdapter
import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.Rational
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.internal.cast.m_2
import app.databinding2.DashboardBindingBase
import app.databinding2.LiveActivityBinding
import app.dispatch2.DialogActionHandler
import app.player.callbacks.LiveDelayedTask
import app.player.callbacks.LiveSessionListener
import app.model.StreamItem
import app.player3.PlayerManager
import app.player3.PlayerTouchController
import app.playback.UserPrefs
import androidx.lifecycle.lifecycleScope
import app.iptv.home.fetchShortEpg
import viewmodels.HomeViewModel
import com.jalmera.masteriptv.data.models.EPGResponse
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LivePlayerActivity : BaseActivity<ViewDataBinding>() {

    /**
     * The channel now playing. next and prev replace it before calling playStream, and
     * resetPlayback and loadCastMedia read it.
     */
    private var streamItem: StreamItem? = null
    /**
     * Index of streamItem in the adapter's list. It starts from the "selectedPosition" extra and
     * moves by one with next and prev.
     */
    private var selectedPosition = 0
    lateinit var adapter: SectionAdapter
    lateinit var playerBinding: DashboardBindingBase
    lateinit var playerTouchController: PlayerTouchController
    // The lock toggles read it as touchController, null until the controls are set up.
    val touchController: PlayerTouchController? get() = if (::playerTouchController.isInitialized) playerTouchController else null

    private lateinit var castContext: CastContext

    private val sessionManagerListener = LiveSessionListener(this)

    var castSession: CastSession? = null

    val handler = Handler()

    // Hides the controls; the control taps restart its timer.
    val delayedTask = LiveDelayedTask(this, 0)

    /**
     * While true, playStream returns at once and onUserLeaveHint does not enter PiP.
     */
    var userStopped: Boolean = false

    private val reloadRunnable = Runnable {
        streamItem?.streamId?.let { playStream(it) }
    }
    /**
     * True from the cast button tap until resetPlayback. While set, it blocks playStream, the IDLE
     * reload, position recording in onPause and automatic PiP.
     */
    var reconnecting = false


    /**
     * Stops loadCastMedia from loading a second time until resetPlayback clears it.
     */
    private var castLoaded = false

    /**
     * Taken when the activity object is built, so onPause measures time since construction, not
     * since the last resume.
     */
    private val startTime = SystemClock.elapsedRealtime()
    /**
     * Latches after the first five-minute report, so the watch time is logged at most once per
     * activity.
     */
    private var backgroundTooLong = false
    private lateinit var txtResolution: TextView
    /**
     * Mirrors the PiP mode so that onPause skips recording the position while the window is in
     * PiP.
     */
    private var inPip = false

    /**
     * Kept so that onDestroy can remove the same listener instance it added.
     */
    private var playerListener: Player.Listener? = null


    override fun getLayoutId(): Int = 2131623979

    override fun initViews() {
        // A failure inside the availability check counts as unavailable. castContext is then never
        // set, and its later uses all sit inside try blocks.
        val castAvailable = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                this,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            ) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            false
        }
        if (castAvailable) {
            try {
                castContext = CastContext.getSharedInstance(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val rootView = (binding() as LiveActivityBinding).root.findViewById<View>(2131427852)
        // playerBinding is assigned only when bind returns a binding.
        DataBindingUtil.bind<DashboardBindingBase>(rootView)?.let { playerBinding = it }

        // Immersive mode with the navigation bar hidden
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE

        // Defaults to the first row when the extra is absent.
        selectedPosition = intent.getIntExtra("selectedPosition", 0)
        (binding() as LiveActivityBinding).titleText.text = intent.getStringExtra("title")

        val castbtn = (binding() as LiveActivityBinding).playerView.findViewById<View>(2131427638)
        val pip = (binding() as LiveActivityBinding).playerView.findViewById<View>(2131427684)
        val title = (binding() as LiveActivityBinding).playerView.findViewById<TextView>(2131429161)
        val back = (binding() as LiveActivityBinding).playerView.findViewById<ImageView>(2131427669)
        val lock = (binding() as LiveActivityBinding).playerView.findViewById<ImageView>(2131427678)
        val unlock = (binding() as LiveActivityBinding).playerView.findViewById<ImageView>(2131427731)
        val controlsLayout = (binding() as LiveActivityBinding).playerView.findViewById<LinearLayout>(2131427844)
        val prev = (binding() as LiveActivityBinding).playerView.findViewById<ImageView>(2131427726)
        val next = (binding() as LiveActivityBinding).playerView.findViewById<ImageView>(2131427631)
        val scale = (binding() as LiveActivityBinding).playerView.findViewById<ImageView>(2131427706)
        val rewind = (binding() as LiveActivityBinding).playerView.findViewById<ImageView>(2131428015)
        val fastForward = (binding() as LiveActivityBinding).playerView.findViewById<ImageView>(2131428013)
        txtResolution = (binding() as LiveActivityBinding).playerView.findViewById(2131429141)

        // The fourth callback toggles the controller's visibility and the last refreshes the
        // resolution label. The first three pass 0L, 0L and a no-op.
        playerTouchController = PlayerTouchController(
            this,
            (binding() as LiveActivityBinding).playerView,
            false,
            { 0L },
            { 0L },
            { },
            {
                val playerView = (binding() as LiveActivityBinding).playerView
                if (playerView.isControllerFullyVisible) playerView.hideController()
                else playerView.showController()
            },
            {
                updateResolution()
            }
        )

        (binding() as LiveActivityBinding).playerView.setOnTouchListener(playerTouchController)

        // Both seek buttons act directly on PlayerManager's player, using the player's own seek
        // increments.
        rewind.setOnClickListener {
            PlayerManager.getPlayer().seekBack()
        }

        fastForward.setOnClickListener {
            PlayerManager.getPlayer().seekForward()
        }

        title.text = intent.getStringExtra("title")

        back.setOnClickListener {
            finish()
        }

        // On failure this yields -1, which never equals ConnectionResult.SUCCESS, so the cast
        // button is hidden.
        val playServices = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                this,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            )
        } catch (e: Exception) {
            -1
        }

        castbtn.visibility =
            if (playServices == ConnectionResult.SUCCESS) View.VISIBLE else View.GONE

        scale.setOnClickListener {
            // Moves to the next quality and then shows its label right away, without waiting for a
            // state change.
            PlayerManager.cycleVideoQuality()
            updateResolution()
        }

        next.setOnClickListener {
            // The button is disabled for 300 ms to swallow repeated taps.
            it.isClickable = false
            it.isEnabled = false

            // With 5 rows and selectedPosition 4, 4 < 4 is false, so the tap does nothing.
            // Position and item change before playStream, so they still move even if playStream's
            // guards stop the start.
            if (selectedPosition < adapter.getList().size - 1) {
                val nextItem = adapter.getList().getOrNull(selectedPosition + 1)
                nextItem?.let { movie ->
                    selectedPosition++
                    streamItem = movie
                    playStream(movie.streamId.toString())
                }
            }

            it.postDelayed({
                it.isClickable = true
                it.isEnabled = true
            }, 300)
        }

        pip.setOnClickListener {
            enterPip()
        }

        lock.setOnClickListener {
            // INVISIBLE keeps the controls' space in the layout, and only the unlock icon stays
            // tappable.
            controlsLayout.visibility = View.INVISIBLE
            unlock.visibility = View.VISIBLE
        }

        unlock.setOnClickListener {
            controlsLayout.visibility = View.VISIBLE
            unlock.visibility = View.GONE
        }

        castbtn.setOnClickListener {
            // Any exception, including one from reading an unset castContext, falls back to local
            // playback through resetPlayback.
            try {
                castSession = castContext.sessionManager.currentCastSession
                if (castSession?.remoteMediaClient != null) {
                    // reconnecting is set before loading, so the IDLE state caused by
                    // PlayerManager.stop in loadCastMedia does not schedule a reload.
                    reconnecting = true
                    loadCastMedia()
                }
            } catch (e: Exception) {
                resetPlayback()
            }
        }

        prev.setOnClickListener {
            // At row 0 the tap does nothing. Unlike next, this button is not debounced.
            if (selectedPosition > 0) {
                val prevItem = adapter.getList().getOrNull(selectedPosition - 1)
                prevItem?.let { movie ->
                    selectedPosition--
                    streamItem = movie
                    playStream(movie.streamId.toString())
                }
            }
        }


        val listener = object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {

                    Player.STATE_READY -> {
                        // The resolution label is refreshed each time the player becomes ready,
                        // for example after a stream change or a quality switch.
                        updateResolution()
                    }

                    Player.STATE_ENDED -> {
                        // In PiP there is no full-screen screen to go back to, so the activity
                        // finishes. Otherwise the back dispatcher runs the callback from
                        // initListeners, which also calls finish.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isInPictureInPictureMode) finish()
                        else onBackPressedDispatcher.onBackPressed()
                    }

                    // Both IDLE (unless a cast load is in progress) and errors go through
                    // scheduleReload, which does nothing while PlayerManager.initialized is true.
                    Player.STATE_IDLE -> {
                        if (!reconnecting) scheduleReload()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                scheduleReload()
            }
        }
        playerListener = listener
        PlayerManager.getPlayer().addListener(listener)


        (binding() as LiveActivityBinding).playerView.setControllerHideOnTouch(true)

        txtResolution.text = ""



        // The colour from m_2.w(userPrefs()) tints the loading spinner. Any failure leaves the
        // default tint.
        val primaryColor = m_2.w(userPrefs())

        try {
            val progressBar: ProgressBar? =
                (binding() as LiveActivityBinding).playerView.findViewById(2131427987)

            progressBar?.let { pb ->
                pb.indeterminateTintList = ColorStateList.valueOf(primaryColor)
                pb.progressTintList = ColorStateList.valueOf(primaryColor)
            }
        } catch (e: Exception) {
        }


        // The adapter gets its own LiveSessionListener instance, separate from
        // sessionManagerListener.
        adapter = SectionAdapter(ArrayList(), userPrefs(), LiveSessionListener(this))

        (binding() as LiveActivityBinding).recyclerView.adapter = adapter

        // "fav" fills the list at once from the saved favourites. The other types ask
        // HomeViewModel, and the rows arrive later through the observers in initObservers. An
        // unknown or missing type behaves like "all".
        when (intent.getStringExtra("type")) {
            "fav" -> {
                playerBinding.overlayButton.visibility = View.VISIBLE
                (binding() as LiveActivityBinding).titleText.text =
                    resources.getString(2132083015)
                adapter.updateList(userPrefs().getFavoriteLives())
            }

            "all" -> {
                playerBinding.overlayButton.visibility = View.VISIBLE
                (binding() as LiveActivityBinding).titleText.text =
                    resources.getString(2132082734)
                HomeViewModel.syncSeries(viewModel())
            }

            "details" -> {
                playerBinding.overlayButton.visibility = View.VISIBLE

                HomeViewModel.loadSeriesById(viewModel(), intent.getStringExtra("id").toString())
            }

            else -> {
                playerBinding.overlayButton.visibility = View.VISIBLE
                (binding() as LiveActivityBinding).titleText.text =
                    resources.getString(2132082734)
                HomeViewModel.syncSeries(viewModel())
            }
        }

    }

    override fun initData() {
        // The EPG is shown unless the "show_epg" preference is false. When on, it is fetched only
        // if the intent carries a String "id", and showEpg later displays the result.
        if (userPrefs().prefs.getBoolean("show_epg", true)) {
            intent.getStringExtra("id")?.let {
                lifecycleScope.launch { viewModel.fetchShortEpg(Ref.ObjectRef<String>().apply { element = "" }, it, true) }
            }
        } else {
            playerBinding.epgView.visibility = View.GONE
        }
    }

    override fun initListeners() {
        // The overlay button goes through the back dispatcher, which ends in finish.
        playerBinding.overlayButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        playerBinding.playPauseButton.setOnClickListener {
            // Requests details for the current item and hands the result to a DialogActionHandler
            // built from this screen, 10 and the item. Nothing happens when no item is set.
            currentItem?.let { viewModel.fetchStreamDetails(it.streamId.toString(), DialogActionHandler(this, 10, it)) }
        }

        playerBinding.secondaryButton.setOnClickListener {
            val list = (binding() as LiveActivityBinding).recyclerView
            // Toggles the channel list between shown and gone.
            list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        onBackPressedDispatcher.addCallback(this) {
            // Back closes the screen instead of leaving the player behind.
            finish()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, a second overlay-priority callback also finishes on back.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY
            ) {
                finish()
            }
        }
    }

    override fun initObservers() {

        // Each emission replaces the rows and resets the selection from the intent. It then waits
        // 20 ms so the new rows are laid out before scrolling to the row and focusing the list.
        viewModel().favorites.observe(this) { items ->
            items ?: return@observe
            adapter.updateList(items as List<StreamItem>)
            selectedPosition = intent.getIntExtra("selectedPosition", 0)
            handler.postDelayed(
                {
                    ((binding() as LiveActivityBinding).recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        selectedPosition,
                        -10
                    )
                    (binding() as LiveActivityBinding).recyclerView.requestFocus()
                },
                20
            )
        }

        viewModel.recentItems.observe(this) { items ->
            items ?: return@observe
            // Replaces the rows without touching the selection or the scroll position.
            adapter.updateList(items as List<StreamItem>)
        }

        viewModel.epgInfo.observe(this) { item ->
            item ?: return@observe
            showEpg(item)
        }

    }


    override fun onPause() {
        // Report the watch time once the screen has been open for five minutes
        if (!backgroundTooLong) {
            // With the screen built 6 minutes ago, elapsed is 360000 ms, which is at least 300000,
            // so "watch time 360 s" is logged once.
            val elapsed = SystemClock.elapsedRealtime() - startTime
            if (elapsed >= 5 * 60 * 1000) {
                backgroundTooLong = true
                recordWatchTime(elapsed)
            }
        }

        super.onPause()

        // During a cast load, the local player's position is not worth saving.
        if (reconnecting) return

        if (!inPip) PlayerManager.recordPosition()
    }

    override fun onStart() {
        super.onStart()
        // The player view is attached only while the screen is started, and onStop detaches it.
        PlayerManager.attachView((binding() as LiveActivityBinding).playerView)

        try {
            val playServices = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
            if (playServices != ConnectionResult.SUCCESS) return
        } catch (e: Exception) {
            return
        }

        try {
            // The cast listener is added only when Play Services are available, the same check
            // that onStop uses before removing it.
            castContext.sessionManager.addSessionManagerListener(sessionManagerListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {

        // The view is detached before the cast listener is removed and before super.onStop.
        PlayerManager.detachView((binding() as LiveActivityBinding).playerView)

        val castAvailable = try {
            GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            false
        }

        if (castAvailable) {
            try {
                castContext.sessionManager.removeSessionManagerListener(sessionManagerListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        super.onStop()
    }

    override fun onDestroy() {
        // The listener added in initViews is removed, so the player no longer calls back into this
        // destroyed screen.
        playerListener?.let { PlayerManager.getPlayer().removeListener(it) }
        playerListener = null
        super.onDestroy()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (userStopped) return

        val player = PlayerManager.player ?: return

        // Pressing Home while a local stream plays moves the screen into PiP instead of pausing it
        // in the background.
        if (player.isPlaying && !reconnecting) enterPip()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The controller is hidden in PiP, since the small window cannot use it.
        inPip = isInPictureInPictureMode

        (binding() as LiveActivityBinding).playerView.useController = !isInPictureInPictureMode

        if (!isInPictureInPictureMode) {
            // This reads "id" as a String like the other reads of "id", falling back to an Int
            // with a default of -1.
            val movieId = intent.getStringExtra("id") ?: intent.getIntExtra("id", -1).toString()
            // The "-1" fallback means a screen opened without any "id" saves its position under
            // "-1".
            UserPrefs.setMoviePosition(
                userPrefs(), movieId.toString(),
                PlayerManager.getPlayer().currentPosition
            )

            PlayerManager.stop()
            // Clearing initialized, which enterPip set, lets playStream and scheduleReload work
            // again.
            PlayerManager.initialized = false
        }

    }

    /**
     * This clears all cast state before replaying. Nothing plays unless streamItem has a streamId.
     */
    // The screen reads its view model through a call, as the channel lists' loaders do.
    fun viewModel(): HomeViewModel = viewModel

    // The cast session listener asks for this when a session ends or fails.
    fun refreshCast() = resetPlayback()

    fun resetPlayback() {

        // reconnecting is cleared before playStream, because playStream returns early while it is
        // true.
        reconnecting = false
        castLoaded = false
        castSession = null

        streamItem?.streamId?.let {
            playStream(it)
        }
    }

    fun enterPip() {
        // PiP requires Android 8.0 or later, a live activity and the device feature.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            isFinishing || isDestroyed ||
            !packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) return

        val params = PictureInPictureParams.Builder()
            .setAspectRatio(Rational(16, 9))
            .build()

        // initialized becomes true only if the system accepts PiP. While it is true, playStream
        // and scheduleReload are blocked until onPictureInPictureModeChanged clears it.
        PlayerManager.initialized = try {
            enterPictureInPictureMode(params)
        } catch (e: IllegalStateException) {
            false
        }

    }

    fun scheduleReload() {
        // A fresh Handler on the calling thread runs resetPlayback 20 ms later. Repeated calls
        // each post their own retry.
        if (PlayerManager.initialized) return
        Handler().postDelayed({ resetPlayback() }, 20L)
    }

    fun loadCastMedia() {
        if (castLoaded) return
        // Nothing is loaded without a connected session that has a remote media client.
        val remoteMediaClient = castSession?.remoteMediaClient ?: return

        val finalUrl =
            m_2.u(
                userPrefs(),
                streamItem?.streamId.toString()
            )

        val title = streamItem?.name

        // Local playback stops before the cast device takes over.
        PlayerManager.stop()

        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, title ?: "")
            streamItem?.streamIcon?.let { url ->
                addImage(WebImage(Uri.parse(url)))
            }
        }

        // The checks run in order on substrings. For example, "…/1.m3u8" gives
        // application/x-mpegURL, "…/1.ts" gives video/mp2t, and anything else is sent as
        // video/mp4.
        val contentType = when {
            finalUrl.contains(
                ".m3u8",
                true
            ) -> "application/x-mpegURL"

            finalUrl.contains(".ts", true) -> "video/mp2t"
            else -> "video/mp4"
        }


        // The media is marked as a live stream so the receiver treats it as having no fixed end.
        val mediaInfo = MediaInfo.Builder(finalUrl)
            .setStreamType(
                MediaInfo.STREAM_TYPE_LIVE
            )
            .setContentType(contentType)
            .setMetadata(metadata)
            .build()

        try {
            val builder = MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)

            val request = builder
                .setAutoplay(true)
                .setCurrentTime(-1L)
                .build()

            remoteMediaClient.load(request)
            // castLoaded is set only after load returns without throwing. A throw goes back to
            // local playback.
            castLoaded = true

        } catch (e: Exception) {
            resetPlayback()
        }

    }

    // The channel dispatchers and the delayed list tasks name the selected row, the playing item
    // and the start of a stream so.
    var selectedIndex: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }

    var currentItem: StreamItem?
        get() = streamItem
        set(value) { streamItem = value }

    fun setStream(streamId: String) = playStream(streamId)

    /** Scrolls the channel list to the selected row once the new rows are laid out. */
    fun refreshList() {
        handler.postDelayed(
            {
                ((binding() as LiveActivityBinding).recyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(selectedPosition, -10)
            },
            20
        )
    }

    /**
     * Shows the programme now on air (the first listing) in the EPG panel, or hides the panel when
     * there is none.
     */
    fun showEpg(epg: EPGResponse) {
        // Only the first listing is used.
        val listing = epg.epg_listings?.firstOrNull()
        if (listing == null) {
            playerBinding.epgView.visibility = View.GONE
            return
        }
        playerBinding.titleView.text = listing.title
        // Missing times become empty text. For example, start "20:00" with no end shows "20:00 -
        // ".
        playerBinding.subtitleView.text = "${listing.start ?: ""} - ${listing.end ?: ""}"
        playerBinding.epgView.visibility = View.VISIBLE
    }

    /** Logs how long the screen has been open. */
    private fun recordWatchTime(elapsedMs: Long) {
        android.util.Log.i("LivePlayerActivity", "watch time ${elapsedMs / 1000L} s")
    }

    fun updateResolution() {
        // The label comes from PlayerManager, so it reflects whichever quality PlayerManager
        // reports at that moment.
        txtResolution.text = PlayerManager.getVideoQualityLabel()
    }


    fun playStream(streamId: String) {
        // All three guards return silently. The caller has already updated streamItem and the
        // selection.
        if (userStopped) return
        if (PlayerManager.initialized) return
        if (reconnecting) return

        // An id starting with lowercase "http" is played as given. Otherwise the id goes through
        // m_2.u together with the preferences.
        val url =
            if (streamId.startsWith("http", false))
                streamId
            else
                m_2.u(
                    userPrefs(),
                    streamId
                )

        val vodTitle = streamItem?.name ?: ""

        // The subtitle is whatever the title bar shows, which is set from the "title" extra or the
        // list-type string.
        val subTitle = (binding() as LiveActivityBinding).titleText.text.toString()
        val server = userPrefs().getServer()

        // The server's user agent is passed along when a server is saved, and null otherwise.
        val useragent = server?.information?.userAgent

        // The start position passed is 0L, and the value true is passed along with the stream.
        PlayerManager.playStream(
            streamId,
            url,
            vodTitle,
            subTitle,
            null,
            true,
            0L,
            useragent
        )
    }

    companion object {
        // The player state listener updates the resolution label through the class.
        @JvmStatic
        fun updateResolutionText(activity: LivePlayerActivity) = activity.updateResolution()
    }
}
