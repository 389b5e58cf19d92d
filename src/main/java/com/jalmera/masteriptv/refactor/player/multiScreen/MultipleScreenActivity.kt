/*
 * Runs up to four streams side by side, each in its own ExoPlayer bound to a PlayerView slot, and
 * setActivePlayer leaves at most one slot audible. initViews builds the playback pieces the slots
 * share: a bandwidth meter, an HTTP data source factory with cookies and a user agent, and
 * extractor and renderers factories. It also shows a chooser dialog and wires the slot clicks. A
 * stream id returned to onActivityResult under request codes 101 to 104 is resolved to a URL, the
 * matching slot's old player is released, and a new muted player is built, given a source from
 * buildMediaSource and started. Each slot has a lazily created PlaybackReconnector, which the
 * lifecycle methods cancel, release or ask to reconnect and which the companion's state handler
 * drives from player state changes.
 */
package com.jalmera.masteriptv.refactor.player.multiScreen

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.extractor.DefaultExtractorsFactory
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
import utils.DeviceUtils
import app.player.ui2.AdaptiveDialog

/**
 * The four slots are handled by parallel sets of fields, one per slot: a player, a close button, a
 * speaker icon, a progress bar and a controller.
 */
class MultipleScreenActivity : BaseActivity<LayoutBinding>() {

    /**
     * Order matters here. bandwidthMeter is assigned before createDataSourceFactory reads it, and
     * streamConfig and trackSelectorParams are stored for later player building in
     * onActivityResult. The chooser dialog is shown before the slot click listeners are attached.
     */
    override fun initViews() {
        window.addFlags(128)
        // A failure while hiding the system bars is printed and ignored, so the rest of setup
        // still runs.
        try {
            val w: Window? = window
            val decorView = w!!.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Stored in the companion, so every instance shares it; each new player reads it to decide
        // whether to pause when audio becomes noisy.
        isTvDevice = DeviceUtils.isTvDevice(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val intent = intent
        // Only the request for slot one reacts to this flag: it makes slot one the audible slot as
        // soon as its player starts.
        isPlayerIntent = intent.getBooleanExtra("is_player", false)
        if (isPlayerIntent) {
            intent.getStringExtra("stream_id")
        }
        val ctx: Context = applicationContext
        // Of the eight entries, key 0 is the only one holding a positive estimate (1000000), so it
        // is the only one the builder loop below applies.
        val load = HashMap<Int, Long>(8)
        load[0] = 1000000L
        load[2] = -9223372036854775807L
        load[3] = -9223372036854775807L
        load[4] = -9223372036854775807L
        load[5] = -9223372036854775807L
        load[10] = -9223372036854775807L
        load[9] = -9223372036854775807L
        load[7] = -9223372036854775807L
        // The unset (negative) estimates keep the meter's own defaults for those network types.
        bandwidthMeter = DefaultBandwidthMeter.Builder(ctx).apply {
            load.forEach { (networkType, estimate) -> if (estimate > 0) setInitialBitrateEstimate(networkType, estimate) }
        }.build()
        // This must follow the meter assignment, because createDataSourceFactory reads
        // this.bandwidthMeter and attaches it as the transfer listener. The shared factory
        // therefore reports the transfers of all four slots to one meter. The call also installs a
        // new CookieManager as the process-wide default.
        dataSourceFactory = createDataSourceFactory(useBandwidthMeter = true)

        // createDataSourceFactory has just replaced the default cookie handler, so this puts the
        // companion's shared cookieManager back. The identity check skips the call when that
        // manager is already installed.
        val current = CookieHandler.getDefault()
        if (current !== cookieManager) {
            CookieHandler.setDefault(cookieManager)
        }
        // The configured factory becomes streamConfig, which every new player receives through its
        // DefaultMediaSourceFactory.
        val extractorsFactory = DefaultExtractorsFactory()
        synchronized(extractorsFactory) {
            extractorsFactory.setTsExtractorFlags(70)
        }
        synchronized(extractorsFactory) {
            extractorsFactory.setTsExtractorTimestampSearchBytes(282000)
        }
        streamConfig = extractorsFactory
        // In PREFER mode, extension decoders are tried ahead of the built-in ones. Decoder
        // fallback lets a player move to another decoder when the first one fails to initialise.
        // This renderers factory is stored as trackSelectorParams and passed to every
        // ExoPlayer.Builder.
        val parameters: DefaultRenderersFactory = DefaultRenderersFactory(this)
        parameters.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        parameters.setEnableDecoderFallback(true)
        trackSelectorParams = parameters
        // These lookups assume the layout defines the ids; the close buttons are dereferenced with
        // !! further down.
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
        // DialogHolder.dialog is static, so it is cleared and rebuilt for each activity instance,
        // and every later use here dereferences it with !!.
        DialogHolder.dialog = null
        DialogHolder.dialog = AdaptiveDialog(this)
        // Android requires requestWindowFeature to be called before setContentView, so this order
        // must stay.
        DialogHolder.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        DialogHolder.dialog!!.setContentView(R.layout.layout_primary_player_chooser)
        // Back and outside touches cannot dismiss the chooser; key presses go to the
        // KeyDismissListener set below instead.
        DialogHolder.dialog!!.setCancelable(false)
        // The five chooser entries pass indexes 0 to 4 to the shared handler; the entry whose id
        // ends in _all gets index 4.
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
        // requireNonNull throws before the animation style is set if the dialog has no window.
        Objects.requireNonNull(DialogHolder.dialog!!.window)
        DialogHolder.dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        DialogHolder.dialog!!.show()
        // The layout is applied after show(), once the dialog window and its decor exist. The
        // window is stretched to full width and its height wraps the content.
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
        // Close buttons map to indexes 0 to 3 of ViewClickListener, and taps on the screen
        // containers map to 4 to 7. Long presses on the containers use indexes 0 to 3 of
        // ActivityLongClickListener.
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
        return R.layout.activity_multiple_screen
    }

    override fun onPrepareUi() {

    }

    override fun onSetupPlayers() {

    }

    override fun onReleaseUi() {

    }

    /**
     * Builds an HTTP-backed DefaultDataSource factory. When useBandwidthMeter is false the
     * transfer listener is null, so that factory's traffic is not measured; buildMediaSource uses
     * this for the DASH manifest. Each call creates a new CookieManager and installs it as the
     * default, replacing the one in place.
     */
    fun createDataSourceFactory(useBandwidthMeter: Boolean): DefaultDataSource.Factory {
        val bandwidthMeter: DefaultBandwidthMeter? = if (useBandwidthMeter) this.bandwidthMeter else null
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        CookieHandler.setDefault(cookieManager)
        val httpFactory = DefaultHttpDataSource.Factory()
        httpFactory.setTransferListener(bandwidthMeter)
        httpFactory.setAllowCrossProtocolRedirects(true)
        httpFactory.setKeepPostFor302Redirects(true)
        // Connections time out after 8 seconds and reads after 15 seconds. Redirects that switch
        // protocol, for example http to https, are followed, and POST is kept across 302
        // redirects.
        httpFactory.setConnectTimeoutMs(8000)
        httpFactory.setReadTimeoutMs(15000)
        // The server-provided user agent is used only when the server details, their information
        // and a non-blank userAgent all exist. In every other case the library default built from
        // the app name is used. For example, a userAgent of three spaces counts as blank and falls
        // back.
        val serverDetails = getAppPreferences().getServerDetails()
        val userAgent = if (serverDetails != null) {
            val information = serverDetails.information
            if (information != null) {
                val userAgentFromServer = information.userAgent
                if (userAgentFromServer != null && !userAgentFromServer.isBlank()) {
                    userAgentFromServer
                } else {
                    Util.getUserAgent(this@MultipleScreenActivity, this@MultipleScreenActivity.getString(R.string.app_name))
                }
            } else {
                Util.getUserAgent(this@MultipleScreenActivity, this@MultipleScreenActivity.getString(R.string.app_name))
            }
        } else {
            Util.getUserAgent(this@MultipleScreenActivity, this@MultipleScreenActivity.getString(R.string.app_name))
        }
        httpFactory.setUserAgent(userAgent)
        // The DefaultDataSource layer wraps the HTTP factory, and both layers get the same
        // listener.
        val dataSourceFactory = DefaultDataSource.Factory(this, httpFactory)
        dataSourceFactory.setTransferListener(bandwidthMeter)
        return dataSourceFactory
    }

    /**
     * Null until initViews builds it; createDataSourceFactory reads it when asked to meter.
     */
    var bandwidthMeter: DefaultBandwidthMeter? = null
    /**
     * Set once in initViews. buildMediaSource dereferences it with !! for every content type
     * except RTSP.
     */
    var dataSourceFactory: DefaultDataSource.Factory? = null
    /**
     * Read from the launch intent in initViews; only the slot-one branch of onActivityResult
     * checks it.
     */
    var isPlayerIntent = false
    /**
     * Each slot's player stays null until a stream is chosen for it. onActivityResult releases and
     * replaces it. releasePlayerView releases it but leaves the field set.
     */
    var playerOne: ExoPlayer? = null
    var playerTwo: ExoPlayer? = null
    var playerThree: ExoPlayer? = null
    var playerFour: ExoPlayer? = null
    var closeOneButton: ImageView? = null
    var volumeOneIcon: ImageView? = null
    var closeTwoButton: ImageView? = null
    var volumeTwoIcon: ImageView? = null
    var closeThreeButton: ImageView? = null
    var volumeThreeIcon: ImageView? = null
    var closeFourButton: ImageView? = null
    var volumeFourIcon: ImageView? = null
    // Cleared by MultiScreenListener once screen one's player is ready.
    var screenOneLoading = false
    var progressOne: ProgressBar? = null
    var progressThree: ProgressBar? = null
    var progressTwo: ProgressBar? = null
    var progressFour: ProgressBar? = null
    /**
     * True between onPause and the next onResume.
     */
    var isPaused = false
    /**
     * Extractor settings from initViews, handed to each new player's DefaultMediaSourceFactory.
     */
    var streamConfig: DefaultExtractorsFactory? = null
    /**
     * Renderers factory from initViews; a slot's player is only built while this is non-null.
     */
    var trackSelectorParams: DefaultRenderersFactory? = null

    /**
     * Each holder runs its ControllerInitializer on the first read of value. Lifecycle methods
     * that call the getters therefore create any controller not yet built.
     */
    val controllerOneHolder = lazy(ControllerInitializer(this, 0))
    val controllerTwoHolder = lazy(ControllerInitializer(this, 1))
    val controllerThreeHolder = lazy(ControllerInitializer(this, 2))
    val controllerFourHolder = lazy(ControllerInitializer(this, 3))

    /**
     * The as cast throws ClassCastException if the initializer's result is not a
     * PlaybackReconnector.
     */
    internal fun getControllerOne(): PlaybackReconnector = controllerOneHolder.value as PlaybackReconnector
    internal fun getControllerTwo(): PlaybackReconnector = controllerTwoHolder.value as PlaybackReconnector
    internal fun getControllerThree(): PlaybackReconnector = controllerThreeHolder.value as PlaybackReconnector
    internal fun getControllerFour(): PlaybackReconnector = controllerFourHolder.value as PlaybackReconnector
    @get:JvmName("controllerOneValue") internal val controllerOne: PlaybackReconnector get() = getControllerOne()
    @get:JvmName("controllerTwoValue") internal val controllerTwo: PlaybackReconnector get() = getControllerTwo()
    @get:JvmName("controllerThreeValue") internal val controllerThree: PlaybackReconnector get() = getControllerThree()
    @get:JvmName("controllerFourValue") internal val controllerFour: PlaybackReconnector get() = getControllerFour()

    /**
     * The tag is the screen name with a prefix; for example, "Two" becomes "MultiScreen-Two". The
     * same supplier is wrapped twice, once in a SupplierTask and once in a ValueSupplier, and both
     * are passed to the reconnector.
     */
    internal fun createController(screenName: String, supplier: () -> Any?): PlaybackReconnector {
        return PlaybackReconnector(
            "MultiScreen-$screenName",
            SupplierTask(this, 0, supplier),
            ValueSupplier(1, supplier)
        )
    }

    /**
     * An empty id returns an empty string, which callers treat like null and skip. Any other id is
     * passed with the app preferences to the helper, whose result may be null.
     */
    fun resolveStreamUrl(streamId: String): String? {
        return if (streamId.length == 0) "" else com.google.android.gms.internal.cast.m_2.u(getAppPreferences(), streamId)
    }

    /**
     * Request codes 101 to 104 select slots one to four. A result is only used when it is
     * RESULT_OK, carries data, has a non-empty stream id and resolves to a non-empty URL;
     * otherwise the slot is left as it was. The four branches differ only in the player field,
     * controller, close button, PlayerView and listener index.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            val streamId = data.getStringExtra("stream_id").toString()
            if(streamId.isNotEmpty()) {
                val streamUrl = resolveStreamUrl(streamId)
                if (!streamUrl.isNullOrEmpty()) {
                    // The steps run in this order: the controller's tasks are cancelled, the close
                    // button is hidden, and any previous player is paused, stopped, released and
                    // cleared. Only then is a new player built, so each slot holds at most one
                    // player.
                    getControllerOne().cancelTasks()
                    closeOneButton!!.visibility = View.GONE
                    if (playerOne != null) {
                        playerOne!!.setPlayWhenReady(false)
                        playerOne!!.stop()
                        playerOne!!.release()
                        playerOne = null
                    }
                    // A fresh track selector is made per player. When system captions are off,
                    // text tracks flagged as default are ignored, so they are not picked
                    // automatically. When a caption locale is set, its three-letter code is
                    // preferred; an English locale, for example, gives "eng".
                    var subtitleBuilder: DefaultTrackSelector = DefaultTrackSelector(this)
                    val captioningManager = getSystemService(CAPTIONING_SERVICE) as CaptioningManager
                    if (!captioningManager.isEnabled) {
                        val formatBuilder = subtitleBuilder.buildUponParameters()
                        formatBuilder.setIgnoredTextSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        subtitleBuilder.setParameters(formatBuilder.build())
                    }
                    val locale = captioningManager.locale
                    if (locale != null) {
                        val formatBuilder = subtitleBuilder.buildUponParameters()
                        formatBuilder.setPreferredTextLanguage(locale.getISO3Language())
                        subtitleBuilder.setParameters(formatBuilder.build())
                    }
                    // Requires initViews to have stored trackSelectorParams and streamConfig,
                    // because the player is dereferenced with !! right after. Each player gets its
                    // own load control from createLoadControl.
                    if (trackSelectorParams != null) {
                        val builder = ExoPlayer.Builder(
                            this,
                            trackSelectorParams!!
                        )
                        builder.setTrackSelector(subtitleBuilder)
                        builder.setLoadControl(createLoadControl())
                        builder.setMediaSourceFactory(DefaultMediaSourceFactory(this, streamConfig!!))

                        playerOne = builder.build()
                    }
                    // On TV devices the player keeps playing when audio becomes noisy, for example
                    // when headphones are unplugged; on other devices it pauses.
                    playerOne!!.setHandleAudioBecomingNoisy(!isTvDevice)
                    val playerView: PlayerView = (getBinding() as LayoutBinding).playerOne
                    playerView.setPlayer(playerOne)
                    playerView.setUseController(true)
                    // The newly started slot's view takes focus and shows its own controls. The
                    // picture is fitted inside the slot, keeping its aspect ratio.
                    playerView.requestFocus()
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    playerOne!!.clearMediaItems()
                    // Slot one registers MultiScreenListener with index 1; slots two, three and
                    // four pass 3, 2 and 0.
                    playerOne!!.addListener(MultiScreenListener(this, 1))
                    val uri = Uri.parse(streamUrl)
                    // The URL's inferred content type decides which source buildMediaSource
                    // returns.
                    val mediaSource = buildMediaSource(uri)
                    playerOne!!.setMediaSource(mediaSource)
                    playerOne!!.prepare()
                    playerOne!!.setPlayWhenReady(true)
                    // Every new player starts muted; in this class, only setActivePlayer raises a
                    // slot to full volume.
                    playerOne!!.setVolume(0f)
                    // When the activity was launched as a player, slot one becomes the audible
                    // slot straight away.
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
                    // Same steps as slot one, applied to slot two, with no setActivePlayer call at
                    // the end.
                    getControllerTwo().cancelTasks()
                    closeTwoButton!!.visibility = View.GONE
                    if (playerTwo != null) {
                        playerTwo!!.setPlayWhenReady(false)
                        playerTwo!!.stop()
                        playerTwo!!.release()
                        playerTwo = null
                    }
                    var subtitleBuilder: DefaultTrackSelector = DefaultTrackSelector(this)
                    val captioningManager = getSystemService(CAPTIONING_SERVICE) as CaptioningManager
                    if (!captioningManager.isEnabled) {
                        val formatBuilder = subtitleBuilder.buildUponParameters()
                        formatBuilder.setIgnoredTextSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        subtitleBuilder.setParameters(formatBuilder.build())
                    }
                    val locale = captioningManager.locale
                    if (locale != null) {
                        val formatBuilder = subtitleBuilder.buildUponParameters()
                        formatBuilder.setPreferredTextLanguage(locale.getISO3Language())
                        subtitleBuilder.setParameters(formatBuilder.build())
                    }
                    if (trackSelectorParams != null) {
                        val builder = ExoPlayer.Builder(
                            this,
                            trackSelectorParams!!
                        )
                        builder.setTrackSelector(subtitleBuilder)
                        builder.setLoadControl(createLoadControl())
                        builder.setMediaSourceFactory(DefaultMediaSourceFactory(this, streamConfig!!))

                        playerTwo = builder.build()
                    }
                    playerTwo!!.setHandleAudioBecomingNoisy(!isTvDevice)
                    // The binding exposes slot two's view under the name playerTow.
                    val playerView: PlayerView = (getBinding() as LayoutBinding).playerTow
                    playerView.setPlayer(playerTwo)
                    playerView.setUseController(true)
                    playerView.requestFocus()
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    playerTwo!!.clearMediaItems()
                    playerTwo!!.addListener(MultiScreenListener(this, 3))
                    val uri = Uri.parse(streamUrl)
                    val mediaSource = buildMediaSource(uri)
                    playerTwo!!.setMediaSource(mediaSource)
                    playerTwo!!.prepare()
                    playerTwo!!.setPlayWhenReady(true)
                    playerTwo!!.setVolume(0f)
                }
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK && data != null) {
            val streamId = data.getStringExtra("stream_id").toString()
            if(streamId.isNotEmpty()) {
                val streamUrl = resolveStreamUrl(streamId)
                if (!streamUrl.isNullOrEmpty()) {
                    // Same steps as slot one, applied to slot three, with listener index 2 and no
                    // setActivePlayer call.
                    getControllerThree().cancelTasks()
                    closeThreeButton!!.visibility = View.GONE
                    if (playerThree != null) {
                        playerThree!!.setPlayWhenReady(false)
                        playerThree!!.stop()
                        playerThree!!.release()
                        playerThree = null
                    }
                    var subtitleBuilder: DefaultTrackSelector = DefaultTrackSelector(this)
                    val captioningManager = getSystemService(CAPTIONING_SERVICE) as CaptioningManager
                    if (!captioningManager.isEnabled) {
                        val formatBuilder = subtitleBuilder.buildUponParameters()
                        formatBuilder.setIgnoredTextSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        subtitleBuilder.setParameters(formatBuilder.build())
                    }
                    val locale = captioningManager.locale
                    if (locale != null) {
                        val formatBuilder = subtitleBuilder.buildUponParameters()
                        formatBuilder.setPreferredTextLanguage(locale.getISO3Language())
                        subtitleBuilder.setParameters(formatBuilder.build())
                    }
                    if (trackSelectorParams != null) {
                        val builder = ExoPlayer.Builder(
                            this,
                            trackSelectorParams!!
                        )
                        builder.setTrackSelector(subtitleBuilder)
                        builder.setLoadControl(createLoadControl())
                        builder.setMediaSourceFactory(DefaultMediaSourceFactory(this, streamConfig!!))

                        playerThree = builder.build()
                    }
                    playerThree!!.setHandleAudioBecomingNoisy(!isTvDevice)
                    val playerView: PlayerView = (getBinding() as LayoutBinding).playerThree
                    playerView.setPlayer(playerThree)
                    playerView.setUseController(true)
                    playerView.requestFocus()
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    playerThree!!.clearMediaItems()
                    playerThree!!.addListener(MultiScreenListener(this, 2))
                    val uri = Uri.parse(streamUrl)
                    val mediaSource = buildMediaSource(uri)
                    playerThree!!.setMediaSource(mediaSource)
                    playerThree!!.prepare()
                    playerThree!!.setPlayWhenReady(true)
                    playerThree!!.setVolume(0f)
                }
            }
        } else if (requestCode == 104 && resultCode == RESULT_OK && data != null) {
            val streamId = data.getStringExtra("stream_id").toString()
            if(streamId.isNotEmpty()) {
                val streamUrl = resolveStreamUrl(streamId)
                if (!streamUrl.isNullOrEmpty()) {
                    // Same steps as slot one, applied to slot four, with listener index 0 and no
                    // setActivePlayer call.
                    getControllerFour().cancelTasks()
                    closeFourButton!!.visibility = View.GONE
                    if (playerFour != null) {
                        playerFour!!.setPlayWhenReady(false)
                        playerFour!!.stop()
                        playerFour!!.release()
                        playerFour = null
                    }
                    var subtitleBuilder: DefaultTrackSelector = DefaultTrackSelector(this)
                    val captioningManager = getSystemService(CAPTIONING_SERVICE) as CaptioningManager
                    if (!captioningManager.isEnabled) {
                        val formatBuilder = subtitleBuilder.buildUponParameters()
                        formatBuilder.setIgnoredTextSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        subtitleBuilder.setParameters(formatBuilder.build())
                    }
                    val locale = captioningManager.locale
                    if (locale != null) {
                        val formatBuilder = subtitleBuilder.buildUponParameters()
                        formatBuilder.setPreferredTextLanguage(locale.getISO3Language())
                        subtitleBuilder.setParameters(formatBuilder.build())
                    }
                    if (trackSelectorParams != null) {
                        val builder = ExoPlayer.Builder(
                            this,
                            trackSelectorParams!!
                        )
                        builder.setTrackSelector(subtitleBuilder)
                        builder.setLoadControl(createLoadControl())
                        builder.setMediaSourceFactory(DefaultMediaSourceFactory(this, streamConfig!!))

                        playerFour = builder.build()
                    }
                    playerFour!!.setHandleAudioBecomingNoisy(!isTvDevice)
                    val playerView: PlayerView = (getBinding() as LayoutBinding).playerFour
                    playerView.setPlayer(playerFour)
                    playerView.setUseController(true)
                    playerView.requestFocus()
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    playerFour!!.clearMediaItems()
                    playerFour!!.addListener(MultiScreenListener(this, 0))
                    val uri = Uri.parse(streamUrl)
                    val mediaSource = buildMediaSource(uri)
                    playerFour!!.setMediaSource(mediaSource)
                    playerFour!!.prepare()
                    playerFour!!.setPlayWhenReady(true)
                    playerFour!!.setVolume(0f)
                }
            }
        }
    }

    /**
     * Controllers are released before the players. Calling the getters creates any controller that
     * was never used. Player fields keep their released players, and super.onDestroy runs last.
     */
    override fun onDestroy() {
        getControllerOne().release()
        getControllerTwo().release()
        getControllerThree().release()
        getControllerFour().release()
        if (playerOne != null) {
            playerOne!!.setPlayWhenReady(false)
            playerOne!!.stop()
            playerOne!!.release()
        }
        if (playerTwo != null) {
            playerTwo!!.setPlayWhenReady(false)
            playerTwo!!.stop()
            playerTwo!!.release()
        }
        if (playerThree != null) {
            playerThree!!.setPlayWhenReady(false)
            playerThree!!.stop()
            playerThree!!.release()
        }
        if (playerFour != null) {
            playerFour!!.setPlayWhenReady(false)
            playerFour!!.stop()
            playerFour!!.release()
        }
        super.onDestroy()
    }

    /**
     * Only key-down events are handled. Home opens TvHomeActivity and finishes every activity in
     * this task's affinity; Back finishes just this one. Both consume the event, and any other key
     * goes to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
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
     * that throws while stopping is caught and printed, and the views are still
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
                val impl = player
                impl.setPlayWhenReady(false)
                impl.stop()
                impl.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The slot returns to its empty look: the progress bar and speaker icon are hidden and the
        // add view is shown. A long "Removed" toast follows.
        progress.visibility = View.GONE
        addView.visibility = View.VISIBLE
        speakerView.visibility = View.GONE
        Toast.makeText(this@MultipleScreenActivity, "Removed", Toast.LENGTH_LONG).show()
    }

    /**
     * activeIndex counts from 1: a value of 1 to 4 unmutes that slot and mutes the rest, and any
     * other value mutes all. For example, setActivePlayer(3) sets playerThree to 1f and every
     * other existing player to 0f, so only volumeThreeIcon shows the speaker-on image.
     */
    fun setActivePlayer(activeIndex: Int) {
        // Set volume for each player
        if (playerOne != null) playerOne!!.setVolume(if (activeIndex == 1) 1f else 0f)
        if (playerTwo != null) playerTwo!!.setVolume(if (activeIndex == 2) 1f else 0f)
        if (playerThree != null) playerThree!!.setVolume(if (activeIndex == 3) 1f else 0f)
        if (playerFour != null) playerFour!!.setVolume(if (activeIndex == 4) 1f else 0f)

        // Update speaker state for each player
        if (volumeOneIcon != null) {
            // The icon comes from the volume just set; a slot with no player reads as 0f and shows
            // speaker-off.
            val speakerIcon =
                if ((playerOne?.volume ?: 0f) == 1f) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off
            volumeOneIcon!!.setImageResource(speakerIcon)
        }

        if (volumeTwoIcon != null) {
            val speakerIcon =
                if ((playerTwo?.volume ?: 0f) == 1f) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off
            volumeTwoIcon!!.setImageResource(speakerIcon)
        }

        if (volumeThreeIcon != null) {
            val speakerIcon =
                if ((playerThree?.volume ?: 0f) == 1f) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off
            volumeThreeIcon!!.setImageResource(speakerIcon)
        }

        if (volumeFourIcon != null) {
            val speakerIcon =
                if ((playerFour?.volume ?: 0f) == 1f) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off
            volumeFourIcon!!.setImageResource(speakerIcon)
        }
    }

    /**
     * isPaused is set and every controller's tasks are cancelled before super.onPause. After that,
     * each player still set to play is paused. Players are paused, not released, so onResume can
     * restart them.
     */
    override fun onPause() {
        isPaused = true
        getControllerOne().cancelTasks()
        getControllerTwo().cancelTasks()
        getControllerThree().cancelTasks()
        getControllerFour().cancelTasks()
        super.onPause()
        if (playerOne != null && playerOne!!.playWhenReady) {
            playerOne!!.setPlayWhenReady(false)
            playerOne!!.playbackState
        }
        if (playerTwo != null && playerTwo!!.playWhenReady) {
            playerTwo!!.setPlayWhenReady(false)
            playerTwo!!.playbackState
        }
        if (playerThree != null && playerThree!!.playWhenReady) {
            playerThree!!.setPlayWhenReady(false)
            playerThree!!.playbackState
        }
        if (playerFour != null && playerFour!!.playWhenReady) {
            playerFour!!.setPlayWhenReady(false)
            playerFour!!.playbackState
        }
    }

    /**
     * super.onResume runs first. resumeStream then restarts each existing player and asks its
     * controller to reconnect if that player has failed or stopped.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        resumeStream(playerOne, getControllerOne())
        resumeStream(playerTwo, getControllerTwo())
        resumeStream(playerThree, getControllerThree())
        resumeStream(playerFour, getControllerFour())
    }

    /**
     * Repeats the pause from onPause for any player whose playWhenReady is true at stop time.
     * Players stay allocated until onDestroy.
     */
    override fun onStop() {
        super.onStop()
        if (playerOne != null && playerOne!!.playWhenReady) {
            playerOne!!.setPlayWhenReady(false)
            playerOne!!.playbackState
        }
        if (playerTwo != null && playerTwo!!.playWhenReady) {
            playerTwo!!.setPlayWhenReady(false)
            playerTwo!!.playbackState
        }
        if (playerThree != null && playerThree!!.playWhenReady) {
            playerThree!!.setPlayWhenReady(false)
            playerThree!!.playbackState
        }
        if (playerFour != null && playerFour!!.playWhenReady) {
            playerFour!!.setPlayWhenReady(false)
            playerFour!!.playbackState
        }
    }

    /**
     * Needs dataSourceFactory from initViews for every type except RTSP. Util.inferContentType
     * looks at the URI: a path ending in .m3u8 gives 2 (HLS) and one ending in .mpd gives 0
     * (DASH). Anything unrecognised falls through to the progressive branch.
     */
    fun buildMediaSource(uri: Uri): MediaSource {
        val type = Util.inferContentType(uri)
        // The item is the URI alone: no clipping, DRM, subtitles or live configuration, and an
        // empty media id.
        val mediaItem = MediaItem.Builder()
            .setMediaId("")
            .setUri(uri)
            .build()

        return when (type) {
            // DASH
            0 -> {
                // DASH segments load through the shared metered factory. The manifest uses a new
                // unmetered factory, and building that factory also installs a new default
                // CookieManager.
                val sourceFactory = dataSourceFactory!!
                DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(sourceFactory),
                    this.createDataSourceFactory(useBandwidthMeter = false)
                ).createMediaSource(mediaItem)
            }

            // SmoothStreaming
            1 -> SsMediaSource.Factory(dataSourceFactory!!)
                .createMediaSource(mediaItem)

            // HLS
            2 -> HlsMediaSource.Factory(dataSourceFactory!!)
                .createMediaSource(mediaItem)

            // RTSP, forced over TCP
            3 -> {
                // RTSP does not use dataSourceFactory; RTP packets are carried over the RTSP TCP
                // connection instead of UDP.
                val factory = RtspMediaSource.Factory()
                factory.setForceUseRtpTcp(true)
                factory.createMediaSource(mediaItem)
            }

            // Progressive
            4 -> {
                // Progressive streams use a fresh DefaultExtractorsFactory with default settings
                // rather than streamConfig. They check whether to keep loading every 1048576 bytes
                // (1 MiB).
                val sourceFactory = dataSourceFactory!!
                val extractorsFactory = DefaultExtractorsFactory()
                ProgressiveMediaSource.Factory(sourceFactory, extractorsFactory)
                    .setContinueLoadingCheckIntervalBytes(1048576)
                    .createMediaSource(mediaItem)
            }

            else -> {
                // Any other inferred type is built exactly like a progressive stream.
                val sourceFactory = dataSourceFactory!!
                val extractorsFactory = DefaultExtractorsFactory()
                ProgressiveMediaSource.Factory(sourceFactory, extractorsFactory)
                    .setContinueLoadingCheckIntervalBytes(1048576)
                    .createMediaSource(mediaItem)
            }
        }
    }

    companion object {
        /**
         * Shared across instances and set in each initViews; players read it when deciding how to
         * handle audio becoming noisy.
         */
        @JvmField
        var isTvDevice = false

        /**
         * One cookie store for the process that accepts cookies only from the server that set
         * them. initViews installs it as the default handler.
         */
        @JvmField
        val cookieManager = CookieManager().apply {
            setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }

        /**
         * Maps a player state to a controller call. Buffering reports progress 0, and idle or
         * ended report an error, but only after the stream has started. Ready always resets the
         * controller. Before the stream starts, buffering, idle and ended are ignored, and any
         * other state value does nothing.
         */
        @JvmStatic
        internal fun onPlaybackStateChanged(
            activity: MultipleScreenActivity,
            controller: PlaybackReconnector,
            streamStarted: Boolean,
            state: Int
        ) {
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

        /** The four screens' player listener (MultiScreenListener) reports state changes under this name. */
        internal fun updatePlayerState(activity: MultipleScreenActivity, controller: PlaybackReconnector, streamStarted: Boolean, state: Int) =
            onPlaybackStateChanged(activity, controller, streamStarted, state)

        @JvmStatic
        fun createLoadControl(): DefaultLoadControl {
            val builder = DefaultLoadControl.Builder()
            builder.setBufferDurationsMs(
                2500, 30000, 500, 500
            )
            builder.setPrioritizeTimeOverSizeThresholds(true)
            // Keeps 10 s of already-played media behind the playhead without aligning it to
            // keyframes.
            builder.setBackBuffer(10000, false)
            return builder.build()
        }

        @JvmStatic
        internal fun resumeStream(player: ExoPlayer?, controller: PlaybackReconnector) {
            if (player == null) return
            player.setPlayWhenReady(true)
            val playbackError = player.playerError
            // 1 = idle, 4 = ended
            if (playbackError != null || player.playbackState == 1 || player.playbackState == 4) {
                controller.scheduleReconnect("resume stopped multi-screen stream", 0L)
            }
        }
    }
}
