package com.jalmera.masteriptv.refactor.player.multiScreen

import B0.O_2
import B0.l_2
import B0.n_2
import B0.p_2
import B0.w_2
import F0.t_2
import G0.q_2
import R0.V_2
import U0.r_2
import V0.g_2
import Z6.g0_2
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.CaptioningManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import app.ui.ActivityLongClickListener
import callbacks.ControllerInitializer
import app.ui.MultiScreenListener
import app.ui.SupplierTask
import app.ui.ViewClickListener
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.home.TvHomeActivity
import app.databinding2.LayoutBinding
import dialogs.DialogHolder
import app.dispatch5.MultiTypeHandler
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import app.playback.DialogChoiceListener
import app.playback.KeyDismissListener
import app.playback.PlaybackReconnector
import suppliers.ValueSupplier
import u0.A_2
import u0.B_2
import u0.E_2
import u0.u_2
import u0.y_2
import u0.z_2
import utils.DeviceUtils
import app.player.ui2.AdaptiveDialog
import x0.b_2
import x0.x_2
import z0.m_2
import z0.o

class MultipleScreenActivity : BaseActivity<ViewDataBinding>() {

    override fun initViews() {
        window.addFlags(128)
        try {
            val w: Window? = window
            val decorView = w!!.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // isTvDevice lives in the companion object, so this overwrites the value for every
        // instance.
        isTvDevice = DeviceUtils.isTvDevice(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val intent = intent
        isPlayerIntent = intent.getBooleanExtra("is_player", false)
        if (isPlayerIntent) {
            intent.getStringExtra("stream_id")
        }
        val ctx: Context = applicationContext
        // Key 0 gets 1000000L and every other key shares one value. Keys 1, 6 and 8 are never set.
        val load = HashMap<Int, Long>(8)
        load[0] = 1000000L
        load[2] = -9223372036854775807L
        load[3] = -9223372036854775807L
        load[4] = -9223372036854775807L
        load[5] = -9223372036854775807L
        load[10] = -9223372036854775807L
        load[9] = -9223372036854775807L
        load[7] = -9223372036854775807L
        bandwidthMeter = g_2(ctx, load)
        // Must run after bandwidthMeter is assigned above, because createDataSourceFactory reads
        // this.bandwidthMeter when useBandwidthMeter is true. Called earlier, the factory would
        // get a null meter.
        dataSourceFactory = createDataSourceFactory(useBandwidthMeter = true)

        // createDataSourceFactory has just installed its own fresh CookieManager as the
        // process-wide default, so this puts the shared companion cookieManager back. Any later
        // call to createDataSourceFactory, including the DASH branch of buildMediaSource, replaces
        // the default again.
        val current = CookieHandler.getDefault()
        if (current !== cookieManager) {
            CookieHandler.setDefault(cookieManager)
        }
        val extractorsFactory = Z0.m_2()
        synchronized(extractorsFactory) {
            extractorsFactory.a = 70
        }
        synchronized(extractorsFactory) {
            extractorsFactory.c = 282000
        }
        streamConfig = extractorsFactory
        val parameters: p_2 = Y5.e_2.n(this)
        parameters.b = 2
        parameters.c = true
        trackSelectorParams = parameters
        closeOneButton = findViewById(R.id.exo_scren_one_close)
        closeTwoButton = findViewById(R.id.exo_scren_two_close)
        closeThreeButton = findViewById(R.id.exo_scren_three_close)
        closeFourButton = findViewById(R.id.exo_scren_four_close)
        volumeOneIcon = findViewById(R.id.exo_one_speaker_on)
        volumeTwoIcon = findViewById(R.id.exo_two_speaker_on)
        volumeThreeIcon = findViewById(R.id.exo_three_speaker_on)
        volumeFourIcon = findViewById(R.id.exo_four_speaker_on)
        progressOne = findViewById(R.id.exoplayer_progress_one)
        progressThree = findViewById(R.id.exoplayer_progress_three)
        progressTwo = findViewById(R.id.exoplayer_progress_two)
        progressFour = findViewById(R.id.exoplayer_progress_four)
        val handler = MultiTypeHandler(7, this)
        // DialogHolder.dialog is a single shared slot. It is cleared and replaced on every
        // initViews, so only the newest chooser is reachable through it.
        DialogHolder.dialog = null
        DialogHolder.dialog = AdaptiveDialog(this)
        DialogHolder.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        DialogHolder.dialog!!.setContentView(R.layout.layout_primary_player_chooser)
        DialogHolder.dialog!!.setCancelable(false)
        // The five chooser entries send indices 0 to 4 to the same handler; the last index, 4,
        // belongs to the "all" entry.
        DialogHolder.dialog!!.findViewById<View>(R.id.exo_media_per_player_name_one)
                .setOnClickListener(DialogChoiceListener(handler, 0))
        DialogHolder.dialog!!.findViewById<View>(R.id.exo_media_per_player_name_two)
                .setOnClickListener(DialogChoiceListener(handler, 1))
        DialogHolder.dialog!!.findViewById<View>(R.id.exo_media_per_player_name_three)
                .setOnClickListener(DialogChoiceListener(handler, 2))
        DialogHolder.dialog!!.findViewById<View>(R.id.exo_media_per_player_name_four)
                .setOnClickListener(DialogChoiceListener(handler, 3))
        DialogHolder.dialog!!.findViewById<View>(R.id.exo_media_per_player_name_all)
                .setOnClickListener(DialogChoiceListener(handler, 4))
        DialogHolder.dialog!!.setOnKeyListener(KeyDismissListener(0, handler))
        // Fails fast with a NullPointerException if the dialog has no window, before its
        // attributes are dereferenced.
        Objects.requireNonNull(DialogHolder.dialog!!.window)
        DialogHolder.dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        DialogHolder.dialog!!.show()
        val vm = DialogHolder.dialog!!.window
        if (vm != null) {
            try {
                val decorView = vm.decorView
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            vm.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // Close buttons use tags 0 to 3, screen clicks use 4 to 7, and long clicks use 0 to 3,
        // each in screen order one to four.
        closeOneButton!!.setOnClickListener(ViewClickListener(this, 0))
        closeTwoButton!!.setOnClickListener(ViewClickListener(this, 1))
        closeThreeButton!!.setOnClickListener(ViewClickListener(this, 2))
        closeFourButton!!.setOnClickListener(ViewClickListener(this, 3))
        (getBinding() as LayoutBinding).exoScrenOne
                .setOnClickListener(ViewClickListener(this, 4))
        (getBinding() as LayoutBinding).exoScrenTwo
                .setOnClickListener(ViewClickListener(this, 5))
        (getBinding() as LayoutBinding).exoScrenThree
                .setOnClickListener(ViewClickListener(this, 6))
        (getBinding() as LayoutBinding).exoScrenFour
                .setOnClickListener(ViewClickListener(this, 7))
        (getBinding() as LayoutBinding).exoScrenOne
                .setOnLongClickListener(ActivityLongClickListener(this, 0))
        (getBinding() as LayoutBinding).exoScrenTwo
                .setOnLongClickListener(ActivityLongClickListener(this, 1))
        (getBinding() as LayoutBinding).exoScrenThree
                .setOnLongClickListener(ActivityLongClickListener(this, 2))
        (getBinding() as LayoutBinding).exoScrenFour
                .setOnLongClickListener(ActivityLongClickListener(this, 3))
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_multi_screen
    }

    override fun onPrepareUi() {

    }

    override fun onSetupPlayers() {

    }

    override fun onReleaseUi() {

    }

    fun createDataSourceFactory(useBandwidthMeter: Boolean): m_2 {
        // With useBandwidthMeter false, both the HTTP factory and the wrapping factory below get a
        // null meter.
        val bandwidthMeter: g_2? = if (useBandwidthMeter) this.bandwidthMeter else null
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        // Each call installs a new CookieManager as the JVM-wide default, replacing whatever
        // another screen or the companion cookieManager had set.
        CookieHandler.setDefault(cookieManager)
        val httpFactory = o()
        httpFactory.b = bandwidthMeter
        httpFactory.f = true
        httpFactory.g = true
        httpFactory.d = 8000
        httpFactory.e = 15000
        val serverDetails = getAppPreferences().getServerDetails()
        // A user agent from the server details is used only when it is non-null and not blank. A
        // missing server, missing information or blank value all fall back to the x_2.H value
        // built from the app name.
        val userAgent = if (serverDetails != null) {
            val information = serverDetails.getInformation()
            if (information != null) {
                val userAgentFromServer = information.getUserAgent()
                if (userAgentFromServer != null && !userAgentFromServer.isBlank()) {
                    userAgentFromServer
                } else {
                    x_2.H(this@MultipleScreenActivity, this@MultipleScreenActivity.getString(R.string.app_name))
                }
            } else {
                x_2.H(this@MultipleScreenActivity, this@MultipleScreenActivity.getString(R.string.app_name))
            }
        } else {
            x_2.H(this@MultipleScreenActivity, this@MultipleScreenActivity.getString(R.string.app_name))
        }
        httpFactory.c = userAgent
        val dataSourceFactory = m_2(this, httpFactory)
        dataSourceFactory.c = bandwidthMeter
        return dataSourceFactory
    }

    var bandwidthMeter: g_2? = null
    var dataSourceFactory: m_2? = null
    var isPlayerIntent = false
    var playerOne: O_2? = null
    var playerTwo: O_2? = null
    var playerThree: O_2? = null
    var playerFour: O_2? = null
    var closeOneButton: ImageView? = null
    var volumeOneIcon: ImageView? = null
    var closeTwoButton: ImageView? = null
    var volumeTwoIcon: ImageView? = null
    var closeThreeButton: ImageView? = null
    var volumeThreeIcon: ImageView? = null
    var closeFourButton: ImageView? = null
    var volumeFourIcon: ImageView? = null
    var progressOne: ProgressBar? = null
    var progressThree: ProgressBar? = null
    var progressTwo: ProgressBar? = null
    var progressFour: ProgressBar? = null
    var isPaused = false
    var streamConfig: Z0.m_2? = null
    var trackSelectorParams: p_2? = null

    val controllerOneHolder = lazy(ControllerInitializer(this, 0))
    val controllerTwoHolder = lazy(ControllerInitializer(this, 1))
    val controllerThreeHolder = lazy(ControllerInitializer(this, 2))
    val controllerFourHolder = lazy(ControllerInitializer(this, 3))

    /**
     * Reading value creates the controller on first access, so onPause, onResume and onDestroy
     * create all four even for screens never used. A value that is not a PlaybackReconnector
     * throws ClassCastException.
     */
    fun getControllerOne(): PlaybackReconnector = controllerOneHolder.value as PlaybackReconnector
    fun getControllerTwo(): PlaybackReconnector = controllerTwoHolder.value as PlaybackReconnector
    fun getControllerThree(): PlaybackReconnector = controllerThreeHolder.value as PlaybackReconnector
    fun getControllerFour(): PlaybackReconnector = controllerFourHolder.value as PlaybackReconnector

    fun createController(screenName: String, supplier: () -> Any?): PlaybackReconnector {
        return PlaybackReconnector(
            "MultiScreen-$screenName",
            SupplierTask(this, 0, supplier),
            ValueSupplier(1, supplier)
        )
    }

    fun resolveStreamUrl(streamId: String): String? {
        // An empty id returns "" without a lookup; callers treat an empty result as nothing to
        // play.
        return if (streamId.length == 0) "" else com.google.android.gms.internal.cast.m_2.u(getAppPreferences(), streamId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 101 to 104 map to screens one to four. Any other code, a cancelled result
        // or null data is ignored.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            val streamId = data.getStringExtra("stream_id").toString()
            if(streamId.isNotEmpty()) {
                val streamUrl = resolveStreamUrl(streamId)
                if (!streamUrl.isNullOrEmpty()) {
                    // Pending controller tasks for this screen are cancelled before the old player
                    // is torn down and replaced.
                    getControllerOne().cancelTasks()
                    closeOneButton!!.visibility = View.GONE
                    // Any player already on this screen is torn down and dropped before a new one
                    // is built, so at most one player exists per screen.
                    if (playerOne != null) {
                        playerOne!!.Y0(false)
                        playerOne!!.c1()
                        playerOne!!.M0()
                        playerOne = null
                    }
                    var subtitleBuilder: r_2 = r_2(this)
                    // Captioning settings are read on every pick, so a change in the system
                    // settings applies to the next stream chosen.
                    val captioningManager = getSystemService(CAPTIONING_SERVICE) as CaptioningManager
                    if (!captioningManager.isEnabled) {
                        val formatBuilder = subtitleBuilder.c()
                        formatBuilder.y = 1
                        subtitleBuilder.k(U0.k_2(formatBuilder))
                    }
                    val locale = captioningManager.locale
                    if (locale != null) {
                        val formatBuilder = subtitleBuilder.c()
                        formatBuilder.n(locale.getISO3Language())
                        subtitleBuilder.k(U0.k_2(formatBuilder))
                    }
                    // Relies on trackSelectorParams and streamConfig having been set in initViews.
                    // If either is null, the !! dereferences that follow throw instead of building
                    // a player.
                    if (trackSelectorParams != null) {
                        val builder = w_2(
                            this,
                            trackSelectorParams!!
                        )
                        builder.d(subtitleBuilder)
                        // createLoadControl returns a new instance on each call, so the four
                        // players never share one.
                        builder.b(createLoadControl())
                        builder.c(R0.q_2(this, streamConfig!!))

                        playerOne = builder.a()
                    }
                    playerOne!!.U0(!isTvDevice)
                    val playerView: PlayerView = (getBinding() as LayoutBinding).playerOne
                    playerView.setPlayer(playerOne)
                    playerView.setUseController(true)
                    playerView.requestFocus()
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    playerOne!!.a1()
                    // The listener tag is 1 for screen one; screens two, three and four use 3, 2
                    // and 0, so the tags do not follow screen order.
                    playerOne!!.m.a(MultiScreenListener(this, 1))
                    val uri = Uri.parse(streamUrl)
                    val mediaSource = buildMediaSource(uri)
                    playerOne!!.V0(mediaSource)
                    playerOne!!.a()
                    playerOne!!.Y0(true)
                    // Every newly started screen is given 0f here. Only screen one, and only when
                    // isPlayerIntent is set, is then switched to 1f through setActivePlayer(1).
                    playerOne!!.b1(0f)
                    if (isPlayerIntent) {
                        setActivePlayer(1)
                    }
                }
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            val streamId = data.getStringExtra("stream_id").toString()
            if(streamId.isNotEmpty()) {
                val streamUrl = resolveStreamUrl(streamId)
                if (!streamUrl.isNullOrEmpty()) {
                    getControllerTwo().cancelTasks()
                    closeTwoButton!!.visibility = View.GONE
                    if (playerTwo != null) {
                        playerTwo!!.Y0(false)
                        playerTwo!!.c1()
                        playerTwo!!.M0()
                        playerTwo = null
                    }
                    var subtitleBuilder: r_2 = r_2(this)
                    val captioningManager = getSystemService(CAPTIONING_SERVICE) as CaptioningManager
                    if (!captioningManager.isEnabled) {
                        val formatBuilder = subtitleBuilder.c()
                        formatBuilder.y = 1
                        subtitleBuilder.k(U0.k_2(formatBuilder))
                    }
                    val locale = captioningManager.locale
                    if (locale != null) {
                        val formatBuilder = subtitleBuilder.c()
                        formatBuilder.n(locale.getISO3Language())
                        subtitleBuilder.k(U0.k_2(formatBuilder))
                    }
                    if (trackSelectorParams != null) {
                        val builder = w_2(
                            this,
                            trackSelectorParams!!
                        )
                        builder.d(subtitleBuilder)
                        builder.b(createLoadControl())
                        builder.c(R0.q_2(this, streamConfig!!))

                        playerTwo = builder.a()
                    }
                    playerTwo!!.U0(!isTvDevice)
                    val playerView: PlayerView = (getBinding() as LayoutBinding).playerTow
                    playerView.setPlayer(playerTwo)
                    playerView.setUseController(true)
                    playerView.requestFocus()
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    playerTwo!!.a1()
                    playerTwo!!.m.a(MultiScreenListener(this, 3))
                    val uri = Uri.parse(streamUrl)
                    val mediaSource = buildMediaSource(uri)
                    playerTwo!!.V0(mediaSource)
                    playerTwo!!.a()
                    playerTwo!!.Y0(true)
                    playerTwo!!.b1(0f)
                }
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK && data != null) {
            val streamId = data.getStringExtra("stream_id").toString()
            if(streamId.isNotEmpty()) {
                val streamUrl = resolveStreamUrl(streamId)
                if (!streamUrl.isNullOrEmpty()) {
                    getControllerThree().cancelTasks()
                    closeThreeButton!!.visibility = View.GONE
                    if (playerThree != null) {
                        playerThree!!.Y0(false)
                        playerThree!!.c1()
                        playerThree!!.M0()
                        playerThree = null
                    }
                    var subtitleBuilder: r_2 = r_2(this)
                    val captioningManager = getSystemService(CAPTIONING_SERVICE) as CaptioningManager
                    if (!captioningManager.isEnabled) {
                        val formatBuilder = subtitleBuilder.c()
                        formatBuilder.y = 1
                        subtitleBuilder.k(U0.k_2(formatBuilder))
                    }
                    val locale = captioningManager.locale
                    if (locale != null) {
                        val formatBuilder = subtitleBuilder.c()
                        formatBuilder.n(locale.getISO3Language())
                        subtitleBuilder.k(U0.k_2(formatBuilder))
                    }
                    if (trackSelectorParams != null) {
                        val builder = w_2(
                            this,
                            trackSelectorParams!!
                        )
                        builder.d(subtitleBuilder)
                        builder.b(createLoadControl())
                        builder.c(R0.q_2(this, streamConfig!!))

                        playerThree = builder.a()
                    }
                    playerThree!!.U0(!isTvDevice)
                    val playerView: PlayerView = (getBinding() as LayoutBinding).playerThree
                    playerView.setPlayer(playerThree)
                    playerView.setUseController(true)
                    playerView.requestFocus()
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    playerThree!!.a1()
                    playerThree!!.m.a(MultiScreenListener(this, 2))
                    val uri = Uri.parse(streamUrl)
                    val mediaSource = buildMediaSource(uri)
                    playerThree!!.V0(mediaSource)
                    playerThree!!.a()
                    playerThree!!.Y0(true)
                    playerThree!!.b1(0f)
                }
            }
        } else if (requestCode == 104 && resultCode == RESULT_OK && data != null) {
            val streamId = data.getStringExtra("stream_id").toString()
            if(streamId.isNotEmpty()) {
                val streamUrl = resolveStreamUrl(streamId)
                if (!streamUrl.isNullOrEmpty()) {
                    getControllerFour().cancelTasks()
                    closeFourButton!!.visibility = View.GONE
                    if (playerFour != null) {
                        playerFour!!.Y0(false)
                        playerFour!!.c1()
                        playerFour!!.M0()
                        playerFour = null
                    }
                    var subtitleBuilder: r_2 = r_2(this)
                    val captioningManager = getSystemService(CAPTIONING_SERVICE) as CaptioningManager
                    if (!captioningManager.isEnabled) {
                        val formatBuilder = subtitleBuilder.c()
                        formatBuilder.y = 1
                        subtitleBuilder.k(U0.k_2(formatBuilder))
                    }
                    val locale = captioningManager.locale
                    if (locale != null) {
                        val formatBuilder = subtitleBuilder.c()
                        formatBuilder.n(locale.getISO3Language())
                        subtitleBuilder.k(U0.k_2(formatBuilder))
                    }
                    if (trackSelectorParams != null) {
                        val builder = w_2(
                            this,
                            trackSelectorParams!!
                        )
                        builder.d(subtitleBuilder)
                        builder.b(createLoadControl())
                        builder.c(R0.q_2(this, streamConfig!!))

                        playerFour = builder.a()
                    }
                    playerFour!!.U0(!isTvDevice)
                    val playerView: PlayerView = (getBinding() as LayoutBinding).playerFour
                    playerView.setPlayer(playerFour)
                    playerView.setUseController(true)
                    playerView.requestFocus()
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    playerFour!!.a1()
                    playerFour!!.m.a(MultiScreenListener(this, 0))
                    val uri = Uri.parse(streamUrl)
                    val mediaSource = buildMediaSource(uri)
                    playerFour!!.V0(mediaSource)
                    playerFour!!.a()
                    playerFour!!.Y0(true)
                    playerFour!!.b1(0f)
                }
            }
        }
    }

    override fun onDestroy() {
        // Controllers are released before the players are torn down. The player fields are not
        // cleared afterwards.
        getControllerOne().release()
        getControllerTwo().release()
        getControllerThree().release()
        getControllerFour().release()
        if (playerOne != null) {
            playerOne!!.Y0(false)
            playerOne!!.c1()
            playerOne!!.M0()
        }
        if (playerTwo != null) {
            playerTwo!!.Y0(false)
            playerTwo!!.c1()
            playerTwo!!.M0()
        }
        if (playerThree != null) {
            playerThree!!.Y0(false)
            playerThree!!.c1()
            playerThree!!.M0()
        }
        if (playerFour != null) {
            playerFour!!.Y0(false)
            playerFour!!.c1()
            playerFour!!.M0()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            // HOME starts TvHomeActivity and finishAffinity closes every activity in this task
            // below it. BACK only finishes this screen.
            if (keyCode == KeyEvent.KEYCODE_HOME) {
                startActivity(Intent(this, TvHomeActivity::class.java))
                finishAffinity()
                return true
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This does not clear the activity's player field; the caller has to do that. A player that is
     * not an O_2 throws ClassCastException, which is caught and printed, and the views are still
     * reset.
     */
    fun releasePlayerView(
        player: ExoPlayer?,
        progress: ProgressBar,
        addView: ImageView,
        speakerView: ImageView
    ) {
        if (player != null) {
            try {
                val impl = player as O_2
                impl.Y0(false)
                impl.c1()
                impl.M0()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        progress.visibility = View.GONE
        addView.visibility = View.VISIBLE
        speakerView.visibility = View.GONE
        // The toast is shown even when player was null.
        Toast.makeText(this@MultipleScreenActivity, "Removed", Toast.LENGTH_LONG).show()
    }

    /**
     * activeIndex is 1-based. Only the matching player gets 1f and every other one gets 0f; an
     * index outside 1 to 4 gives 0f to all four.
     */
    fun setActivePlayer(activeIndex: Int) {
        // Set volume for each player
        if (playerOne != null) playerOne!!.b1(if (activeIndex == 1) 1f else 0f)
        if (playerTwo != null) playerTwo!!.b1(if (activeIndex == 2) 1f else 0f)
        if (playerThree != null) playerThree!!.b1(if (activeIndex == 3) 1f else 0f)
        if (playerFour != null) playerFour!!.b1(if (activeIndex == 4) 1f else 0f)

        // Update speaker state for each player
        if (volumeOneIcon != null) {
            playerOne?.i1()
            // The icon shows "on" only when p0 is exactly 1f. A null player counts as 0f and shows
            // "off".
            val speakerIcon =
                if ((playerOne?.p0 ?: 0f) == 1f) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off
            volumeOneIcon!!.setImageResource(speakerIcon)
        }

        if (volumeTwoIcon != null) {
            playerTwo?.i1()
            val speakerIcon =
                if ((playerTwo?.p0 ?: 0f) == 1f) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off
            volumeTwoIcon!!.setImageResource(speakerIcon)
        }

        if (volumeThreeIcon != null) {
            playerThree?.i1()
            val speakerIcon =
                if ((playerThree?.p0 ?: 0f) == 1f) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off
            volumeThreeIcon!!.setImageResource(speakerIcon)
        }

        if (volumeFourIcon != null) {
            playerFour?.i1()
            val speakerIcon =
                if ((playerFour?.p0 ?: 0f) == 1f) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off
            volumeFourIcon!!.setImageResource(speakerIcon)
        }
    }

    override fun onPause() {
        // isPaused is set before the controllers are cancelled and before super.onPause runs.
        isPaused = true
        getControllerOne().cancelTasks()
        getControllerTwo().cancelTasks()
        getControllerThree().cancelTasks()
        getControllerFour().cancelTasks()
        super.onPause()
        // Only players for which q() returns true are touched; the others are left as they are.
        if (playerOne != null && playerOne!!.q()) {
            playerOne!!.Y0(false)
            playerOne!!.c()
        }
        if (playerTwo != null && playerTwo!!.q()) {
            playerTwo!!.Y0(false)
            playerTwo!!.c()
        }
        if (playerThree != null && playerThree!!.q()) {
            playerThree!!.Y0(false)
            playerThree!!.c()
        }
        if (playerFour != null && playerFour!!.q()) {
            playerFour!!.Y0(false)
            playerFour!!.c()
        }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // resumeStream returns at once for a null player, so screens without a stream are skipped.
        resumeStream(playerOne, getControllerOne())
        resumeStream(playerTwo, getControllerTwo())
        resumeStream(playerThree, getControllerThree())
        resumeStream(playerFour, getControllerFour())
    }

    override fun onStop() {
        super.onStop()
        if (playerOne != null && playerOne!!.q()) {
            playerOne!!.Y0(false)
            playerOne!!.c()
        }
        if (playerTwo != null && playerTwo!!.q()) {
            playerTwo!!.Y0(false)
            playerTwo!!.c()
        }
        if (playerThree != null && playerThree!!.q()) {
            playerThree!!.Y0(false)
            playerThree!!.c()
        }
        if (playerFour != null && playerFour!!.q()) {
            playerFour!!.Y0(false)
            playerFour!!.c()
        }
    }

    /**
     * The media type returned by x_2.J selects the source. Any value outside 0 to 4 is built the
     * same way as progressive (4).
     */
    fun buildMediaSource(uri: Uri): R0.a_2 {
        val type = x_2.J(uri)
        val clippingBuilder = u_2()
        val drmBuilder = u0.x_2()
        val subtitleConfigurations = g0_2.e
        val liveBuilder = t_2()
        val requestMetadata = B_2.d
        // Precondition for the DRM builder: if b is set then a must be set too.
        b_2.g(drmBuilder.b == null || drmBuilder.a != null)
        // DRM configuration is attached only when drmBuilder.a is set. Nothing else is configured,
        // and the duration argument is the same sentinel used in the load map.
        val localConfiguration = A_2(
            uri,
            null,
            if (drmBuilder.a != null) y_2(drmBuilder) else null,
            null,
            Collections.emptyList(),
            null,
            subtitleConfigurations,
            -9223372036854775807L
        )
        val mediaItem = E_2(
            "",
            u0.w_2(clippingBuilder),
            localConfiguration,
            z_2(liveBuilder),
            u0.H_2.K,
            requestMetadata
        )

        return when (type) {
            // DASH
            0 -> {
                val sourceFactory = dataSourceFactory!!
                // The second factory is built with no bandwidth meter. Building it also replaces
                // the process-wide cookie handler.
                DashMediaSource.Factory(
                    C0.m_2(sourceFactory),
                    this.createDataSourceFactory(useBandwidthMeter = false)
                ).e(mediaItem)
            }

            // SmoothStreaming
            1 -> SsMediaSource.Factory(dataSourceFactory!!)
                .e(mediaItem)

            // HLS
            2 -> HlsMediaSource.Factory(dataSourceFactory!!)
                .e(mediaItem)

            // RTSP, forced over TCP
            3 -> {
                val factory = RtspMediaSource.Factory()
                factory.b = true
                factory.e(mediaItem)
            }

            // Progressive
            4 -> {
                val sourceFactory = dataSourceFactory!!
                val extractorsFactory = Z0.m_2()
                val extractorFactory = B0.H_2(26, extractorsFactory)
                val lock = Any()
                val loadErrorPolicy = o7.b_2()
                // localConfiguration is always passed to E_2 above, so this !! relies on that
                // field being the one built there.
                val drmConfiguration = mediaItem.b!!.c
                // Without a DRM configuration the default q_2.a manager is used.
                val drmSessionManager: q_2 = if (drmConfiguration == null) {
                    q_2.a
                } else {
                    synchronized(lock) {
                        val manager: G0.h_2? = if (!drmConfiguration.equals(null)) {
                            android.support.v4.media.session.u_2.n(drmConfiguration)
                        } else {
                            null
                        }
                        manager!!
                    }
                }
                V_2(mediaItem, sourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576, null)
            }

            else -> {
                val sourceFactory = dataSourceFactory!!
                val extractorsFactory = Z0.m_2()
                val extractorFactory = B0.H_2(26, extractorsFactory)
                val lock = Any()
                val loadErrorPolicy = o7.b_2()
                val drmConfiguration = mediaItem.b!!.c
                val drmSessionManager: q_2 = if (drmConfiguration == null) {
                    q_2.a
                } else {
                    synchronized(lock) {
                        val manager: G0.h_2? = if (!drmConfiguration.equals(null)) {
                            android.support.v4.media.session.u_2.n(drmConfiguration)
                        } else {
                            null
                        }
                        manager!!
                    }
                }
                V_2(mediaItem, sourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576, null)
            }
        }
    }

    companion object {
        @JvmField
        var isTvDevice = false

        @JvmField
        val cookieManager = CookieManager().apply {
            setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }

        @JvmStatic
        fun onPlaybackStateChanged(
            activity: MultipleScreenActivity,
            controller: PlaybackReconnector,
            streamStarted: Boolean,
            state: Int
        ) {
            // The ready state resets the controller whether or not the stream has started.
            // Buffering and ended or idle only act once streamStarted is true, and other states
            // are ignored.
            when (state) {
                // buffering
                2 -> {
                    if (streamStarted) {
                        controller.onProgress(0f)
                    }
                }
                // ready
                3 -> {
                    controller.reset()
                }
                // ended or idle
                4,
                1 -> {
                    if (streamStarted) {
                        controller.onError("multi-screen live stream stopped")
                    }
                }
                else -> {}
            }
        }

        @JvmStatic
        fun createLoadControl(): n_2 {
            val builder = l_2()
            builder.c(
                2500, 30000, 500
            )
            builder.d()
            builder.b(10000)
            return builder.a()
        }

        @JvmStatic
        fun resumeStream(player: O_2?, controller: PlaybackReconnector) {
            if (player == null) return
            // Y0(true) runs before the state check, including for players that will then be
            // reconnected.
            player.Y0(true)
            val playbackError = player.j()
            // 1 = idle, 4 = ended
            if (playbackError != null || player.c() == 1 || player.c() == 4) {
                // A zero delay asks for an immediate reconnect when there is an error or the state
                // is 1 or 4.
                controller.scheduleReconnect("resume stopped multi-screen stream", 0L)
            }
        }
    }
}
