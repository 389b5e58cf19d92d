/*
 * Runs a live-TV screen that shows a list of channels and plays the selected one. loadData fetches
 * the channels through loadLiveItems, and showChannels puts them into the adapter. playChannel
 * then records the channel and sends its URL to either PlayerManager (ExoPlayer) or a LibVLC
 * player, depending on settings().useExoPlayer(). The fields currentChannel, vlc and mediaPlayer
 * hold the shared playback state. The lifecycle callbacks use that state: onResume replays
 * currentChannel, onPause pauses VLC, onStop pauses PlayerManager, and onDestroy releases both
 * engines.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.drareLia

import app.databinding2.CommonTvToolbarBinding2
import android.widget.ImageView
import com.jalmera.masteriptv.ui.TvKeyboardEditText
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import app.iptv.home.HomeViewModel
import catchup.CatchUpHandler
import channels.LiveChannelAdapter
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import app.databinding2.DrareLiaBinding
import app.dispatch3.ActionDispatcher
import live.ChannelLogoCallback
import app.drarelia.DrareLiaClickListener
import app.drarelia.LiveItemListener
import app.drarelia.loadLiveItems
import app.drarelia.PlayerAspectLayoutListener
import app.model.StreamItem
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import app.player3.PlayerManager
import app.ui.FilterTextWatcher
import app.dispatch.TaskRunnable
import app.player.ui2.DialogStyler
import app.iptv.home.IptvViewModel

class DrareLiaActivity : BaseActivity<ViewDataBinding>() {
    // The EPG callbacks (catchup.CatchUpHandler) read the shared view model under this name.
    val lazyViewModel: HomeViewModel get() = viewModel

    /**
     * Position of the playing channel in the list, written by playChannel; it starts at
     * defaultIndex (0).
     */
    var currentIndex: Int = defaultIndex

    /**
     * Stays null until the first playChannel call. showChannels uses null to decide whether to
     * auto-start, onResume replays this channel, and loadChannelLogo falls back to a default icon
     * when it is null.
     */
    var currentChannel: StreamItem? = null
    lateinit var adapter: LiveChannelAdapter
    /**
     * vlc and mediaPlayer are created together in playWithVlc and both set to null in
     * releasePlayer; playWithVlc rebuilds the pair when either one is null.
     */
    var vlc: LibVLC? = null
    var mediaPlayer: MediaPlayer? = null
    lateinit var surfaceView: SurfaceView
    /**
     * While true, onStop and onDestroy leave PlayerManager playback running; onResume resets it to
     * false.
     */
    var inBackground: Boolean = false
    /**
     * Posted on surfaceView after VLC gets new media, and removed in releasePlayer, in onPause and
     * before each VLC start, so at most one copy is pending.
     */
    val hideOverlayTask: Runnable = TaskRunnable(24, this)
    var currentChannelId: String = "0"
    /**
     * Attached to the toolbar search input in observeData.
     */
    val searchWatcher = FilterTextWatcher(1, this)


    companion object {
        const val defaultIndex : Int = 0

        // Refills the channel list and starts the first channel when nothing is playing yet.
        @JvmStatic
        fun showChannels(activity: DrareLiaActivity, items: List<StreamItem>?) {
            // A null list is treated as empty, so the adapter is cleared and nothing starts
            // playing.
            val channels = items ?: emptyList()
            // The adapter's own list is replaced in place, and the whole list is redrawn because
            // every position may have changed.
            activity.adapter.items.clear()
            activity.adapter.items.addAll(channels)
            activity.adapter.notifyDataSetChanged()
            // Auto-start happens only while nothing has been played. Later calls leave the playing
            // channel alone, and an empty list keeps currentChannel null so the next non-empty
            // call still starts the first item at index 0.
            if (activity.currentChannel == null) {
                channels.firstOrNull()?.let { channel ->
                    activity.playChannel(channel, 0)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_details
    }

    override fun initViews() {
        val configuration = resources.configuration
        // && binds tighter than ||. Portrait is locked on TV devices, or on screens narrower than
        // 600dp that are not in car mode. A 411dp phone is locked to portrait, while an 800dp
        // tablet keeps its default orientation.
        if ((resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
            || configuration.smallestScreenWidthDp < 600 && (configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) != Configuration.UI_MODE_TYPE_CAR
        ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The screen is kept on by exoplayerView.keepScreenOn or surfaceView.keepScreenOn, which
        // are set in playWithExoPlayer and playWithVlc.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        (viewBinding() as DrareLiaBinding).toolbar.searchIcon.setColorFilter(m_2.w(settings()))
        (viewBinding() as DrareLiaBinding).toolbar.searchCard.setCardBackgroundColor(m_2.n(settings()))
        // The toolbar logo is loaded only when both the server details and their icon are present;
        // otherwise the layout's own image stays.
        settings().serverDetails()?.let { serverDetails ->
            if (serverDetails.icon != null) {
                com.bumptech.glide.e_2.o(
                    (viewBinding() as DrareLiaBinding).toolbar.imageLogo,
                    serverDetails.icon
                )
            }
        }

        (viewBinding() as DrareLiaBinding).contentRoot.setBackgroundColor(m_2.n(settings()))

        (viewBinding() as DrareLiaBinding).searchContainer.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.dialog_background_dark)

        (viewBinding() as DrareLiaBinding).toolbar.titleText.text = intent.getStringExtra("title")
        // The adapter starts with an empty list, which showChannels fills later.
        adapter = LiveChannelAdapter(
            items = ArrayList(),
            targetActivity = LiveItemListener(this),
            serverConfig = settings(),
            streamType = false,
            handler = CatchUpHandler(this, 4)
        )
        (viewBinding() as DrareLiaBinding).channelList.setAdapter(adapter)

        // The aspect-ratio listener and the insets handling are installed only when the layout
        // contains video_frame.
        val videoFrame = findViewById<View>(R.id.video_frame)
        if (videoFrame != null) {
            val parent = videoFrame.parent as View

            // Runs on every layout change of the frame's parent, so the video container is
            // adjusted again after rotation or a resize.
            parent.addOnLayoutChangeListener(
                PlayerAspectLayoutListener(
                    activity = this,
                    root = parent,
                    videoContainer = videoFrame
                )
            )
            ViewCompat.setOnApplyWindowInsetsListener(
                (viewBinding() as DrareLiaBinding).contentRoot,
                ActionDispatcher(24)
            )
            // Asks for insets now, so the listener runs without waiting for the next insets
            // change.
            ViewCompat.requestApplyInsets((viewBinding() as DrareLiaBinding).contentRoot)
        }

        // surfaceView is lateinit, so releasePlayer, playWithVlc and onPause throw
        // UninitializedPropertyAccessException if they run before this assignment.
        surfaceView = findViewById<SurfaceView>(R.id.videoSurface)
    }

    override fun loadData() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the load is cancelled when the activity is destroyed.
            loadLiveItems(this@DrareLiaActivity)
        }
    }

    override fun setupListeners() {

        // Each favorite button is optional in the layout; if it is absent, the ?. call skips both
        // the listener and the styling. The integer passed to DrareLiaClickListener picks the
        // action.
        findViewById<View>(R.id.favorite_button)?.setOnClickListener(
            DrareLiaClickListener(this, 0))
        findViewById<View>(R.id.book_favorite_button)?.setOnClickListener(
            DrareLiaClickListener(this, 1))
        // Gives both favorite buttons the same non-selected background.
        intArrayOf(R.id.favorite_button, R.id.book_favorite_button).forEach {
            findViewById<View>(it)?.background = DialogStyler.createButtonBackground(
                this,
                false)
        }
        (viewBinding() as DrareLiaBinding).toolbar.btnBack.setOnClickListener(
            DrareLiaClickListener(this, 2))
        (viewBinding() as DrareLiaBinding).actionButton.setOnClickListener(DrareLiaClickListener(this, 3))
        (viewBinding() as DrareLiaBinding).favButton.setOnClickListener(DrareLiaClickListener(this, 5))
        (viewBinding() as DrareLiaBinding).toolbar.btnSearch.setOnClickListener(
            DrareLiaClickListener(this, 4))

    }

    override fun observeData() {
        (viewBinding() as DrareLiaBinding).toolbar.searchInput.addTextChangedListener(
            searchWatcher
        )
    }

    /**
     * Releases only the VLC side. The views are detached before stop and release, and both fields
     * are set to null so playWithVlc builds a new pair next time. When both fields are already
     * null, only the callback removal has any effect.
     */
    fun releasePlayer() {
        surfaceView.removeCallbacks(hideOverlayTask)
        mediaPlayer?.vlcVout?.detachViews()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        vlc?.release()
        vlc = null
    }

    /**
     * State is set first because loadChannelLogo and playWithExoPlayer read currentChannel; the
     * player engine is chosen last, from settings.
     */
    fun playChannel(channel: StreamItem, index: Int) {
        currentIndex = index
        currentChannel = channel
        findViewById<TextView>(R.id.playerTitle)?.text = channel.name
        val favButton = (viewBinding() as DrareLiaBinding).favButton as ImageView
        // The heart icon shows whether the channel was a favorite at the moment it was played.
        favButton.setImageResource(if (settings().isLiveFavorite(channel.streamId)) R.drawable.in_fav else R.drawable.not_fav)
        loadChannelLogo()

        val url = m_2.u(settings(), channel.streamId)
        if (settings().useExoPlayer()) {
            playWithExoPlayer(url)
        } else {
            playWithVlc(url)
        }
    }

    fun playWithExoPlayer(url: String) {
        // Returns without changing any view when no channel has been set.
        val channel = currentChannel ?: return
        (viewBinding() as DrareLiaBinding).videoSurface.visibility = View.GONE
        (viewBinding() as DrareLiaBinding).exoplayerView.visibility = View.VISIBLE

        // The VLC player is released before ExoPlayer takes the stream, so the two engines never
        // hold playback at the same time.
        releasePlayer()
        PlayerManager.attachView((viewBinding() as DrareLiaBinding).exoplayerView)
        // The stream is played as live from position 0. The user agent is null when the server
        // details or their information are missing.
        PlayerManager.playStream(
            mediaId = channel.streamId,
            url = url,
            title = channel.name,
            subtitle = (viewBinding() as DrareLiaBinding).toolbar.titleText.text.toString(),
            posterUrl = channel.streamIcon,
            isLive = true,
            startPositionMs = 0L,
            userAgent = settings().serverDetails()?.information?.userAgent
        )
        (viewBinding() as DrareLiaBinding).exoplayerView.keepScreenOn = true
    }

    fun playWithVlc(url: String)
    {
        // The LibVLC instance is reused across channel switches, so the instance-level options
        // below are applied only when the pair is first built. If only one of the two exists,
        // releasePlayer clears it first.
        if (vlc == null || mediaPlayer == null) {
            releasePlayer()
            val options = ArrayList<String>()
            options.add("--rtsp-tcp")
            options.add("--network-caching=1500")
            options.add("--live-caching=1200")
            options.add("--http-reconnect")
            // The user agent is trimmed and skipped when blank; for example, "  " becomes "" and
            // adds no option.
            settings().serverDetails()?.information?.userAgent?.trim()?.let { userAgent ->
                if (userAgent.isNotEmpty()) {
                    options.add("--http-user-agent=$userAgent")
                }
            }
            vlc = LibVLC(this, options)
            mediaPlayer = MediaPlayer(vlc!!)
        }

        // ExoPlayer is detached and stopped before the VLC surface is shown.
        PlayerManager.detachView((viewBinding() as DrareLiaBinding).exoplayerView)
        PlayerManager.stop()
        (viewBinding() as DrareLiaBinding).exoplayerView.visibility = View.GONE
        (viewBinding() as DrareLiaBinding).videoSurface.visibility = View.VISIBLE
        surfaceView.removeCallbacks(hideOverlayTask)

        // The media is built for every call, so the per-media options below apply to each stream
        // even when the LibVLC instance is reused.
        val media = Media(vlc!!, Uri.parse(url.trim()))
        // Turns hardware decoding on without forcing it, so decoding can fall back when the
        // hardware cannot handle the stream.
        media.setHWDecoderEnabled(true, false)
        media.addOption(":network-caching=1500")
        media.addOption(":live-caching=1200")
        media.addOption(":http-reconnect=true")
        settings().serverDetails()?.information?.userAgent?.trim()?.let { userAgent ->
            if (userAgent.isNotEmpty()) {
                media.addOption(":http-user-agent=$userAgent")
            }
        }
        mediaPlayer?.setMedia(media)
        // Media is reference-counted in libVLC; after setMedia the player holds its own reference,
        // so this one is released here.
        media.release()
        surfaceView.keepScreenOn = true
        surfaceView.post(hideOverlayTask)
    }

    /**
     * With a current channel, asks the view model for that stream's info and handles the result in
     * ChannelLogoCallback. Without one, it only resets the search button to the live icon.
     */
    fun loadChannelLogo() {
        val streamId = currentChannel?.streamId
        if (streamId != null) {
            mainViewModel().loadStreamInfo(
                streamId = streamId,
                callback = ChannelLogoCallback(this, 0)
            )
            return
        }
        (viewBinding() as DrareLiaBinding).toolbar.btnSearch.setImageResource(R.drawable.ic_live)
    }

    /**
     * Stops PlayerManager only when the activity is not in the background, but always releases VLC
     * before the base class is destroyed.
     */
    override fun onDestroy() {
        PlayerManager.detachView((viewBinding() as DrareLiaBinding).exoplayerView)
        if (!inBackground) {
            PlayerManager.stop()
        }
        releasePlayer()
        super.onDestroy()
    }

    /**
     * The pending overlay task is removed before pausing. Only VLC is paused here; ExoPlayer is
     * handled in onStop.
     */
    override fun onPause() {
        surfaceView.removeCallbacks(hideOverlayTask)
        super.onPause()
        if (!settings().useExoPlayer()) {
            mediaPlayer?.pause()
        }
    }

    /**
     * Replays currentChannel with the same engine choice as playChannel. On the VLC path the
     * existing player is reused, and only the media is set again.
     */
    override fun onResume() {
        super.onResume()
        inBackground = false
        loadChannelLogo()
        currentChannel?.let { channel ->
            val url = m_2.u(settings(), channel.streamId)
            if (settings().useExoPlayer()) {
                playWithExoPlayer(url)
            } else {
                playWithVlc(url)
            }
        }
    }

    /**
     * Reattaches the ExoPlayer view that onStop detached.
     */
    override fun onStart() {
        super.onStart()
        if (settings().useExoPlayer()) {
            PlayerManager.attachView((viewBinding() as DrareLiaBinding).exoplayerView)
        }
    }

    override fun onStop() {
        PlayerManager.detachView((viewBinding() as DrareLiaBinding).exoplayerView)
        // Pauses only when a channel has been played and the activity is not in the background.
        if (settings().useExoPlayer() && !inBackground) {
            if (currentChannel != null) {
                PlayerManager.pausePlayback()
            }
        }
        super.onStop()
    }
}

// The views under the names this screen gives them.
private val CommonTvToolbarBinding2.btnBack: ImageView get() = backButton
private val CommonTvToolbarBinding2.btnSearch: ImageView get() = searchButton
private val CommonTvToolbarBinding2.searchInput: TvKeyboardEditText get() = edSearch
