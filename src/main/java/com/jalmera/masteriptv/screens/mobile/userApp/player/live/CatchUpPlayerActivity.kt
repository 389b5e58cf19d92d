package com.jalmera.masteriptv.screens.mobile.userApp.player.live

import B0.O_2
import B0.l_2
import B0.w_2
import R0.q_2
import U0.k_2
import U0.r_2
import Y5.e_2
import Z6.K_2
import app.listeners.ActionClickListener
import app.databinding2.MoviePlayerBinding
import app.player.callbacks.CatchUpAction
import app.player.callbacks.CatchUpClickListener
import app.player.callbacks.CatchUpToggleListener
import app.player3.PlayerTouchController
import app.playback.PlaybackReconnector
import app.player2.PlayerEventListener
import app.player2.TrackChangeListener
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import u0.E_2
import x0.x_2
import z0.m_2
import z0.o
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalmera.masteriptv.R

class CatchUpPlayerActivity : BaseActivity<ViewDataBinding>() {

    val playbackViewModel: PlaybackReconnector by lazy(CatchUpAction(this, 6))

    private lateinit var player: O_2
    private lateinit var trackSelector: r_2
    private var playWhenReady = true
    private var paused = false
    private var touchListener: PlayerTouchController? = null

    override fun initViews() {
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                )
        trackSelector = r_2(this)
        trackSelector.a(
            k_2(
                trackSelector.c().apply {
                    n("")
                    m()
                    t = K_2.s("audio/eac3")
                }
            )
        )

        val userAgent = preferences().serverDetails()?.information?.userAgent.let {

            if (!it.isNullOrBlank()) it else {
                x_2.H(this, resources.getString(R.string.default_user_agent))
            }

        }

        val httpDataSource = o().apply {
            c = userAgent
            d = 8000
            e = 15000
            f = true
        }
        val customFactory = m_2(this, httpDataSource)
        val loadControlConfig = l_2().apply {
            c(3000, 45000, 750)
            d()
            b(30000)
        }.a()

        player = w_2(
            this, e_2.n(this).apply { c = true }
        ).apply {
            d(trackSelector)
            b(loadControlConfig)
            c(q_2(customFactory))
        }.a()

        val playerView = (binding() as MoviePlayerBinding).playerView
        playerView!!.player = player

        val mediaItem = E_2.b(
            Uri.parse(intent.getStringExtra("url"))
        )
        player.q0(mediaItem)
        player.m.a(PlayerEventListener(this, 3))
        player.a()
        player.Y0(true)

        playerView.findViewById<View>(R.id.bottom_bar)
        val btnTitle = playerView.findViewById<TextView>(R.id.btnTitle)
        val btnBack = playerView.findViewById<ImageView>(R.id.btnBack)
        val btnHide = playerView.findViewById<ImageView>(R.id.btnHide)
        val btnShow = playerView.findViewById<ImageView>(R.id.btnShow)
        val extraOptions = playerView.findViewById<LinearLayout>(R.id.extraoptions)
        val btnNext = playerView.findViewById<ImageView>(R.id.btnNext)
        val btnPrevious = playerView.findViewById<ImageView>(R.id.btnPrevious)
        val vodControlsLayout = playerView.findViewById<LinearLayout>(R.id.vodcontrols)
        val liveControlsLayout = playerView.findViewById<LinearLayout>(R.id.livecontrols)
        val vodInfoLayout = playerView.findViewById<LinearLayout>(R.id.vodinfo)

        val isVod = !intent.getBooleanExtra("isLive", false)
        touchListener = PlayerTouchController(
            this, playerView, isVod,
            getCurrentPosition = CatchUpAction(this, 0),
            getDuration = CatchUpAction(this, 3),
            onSeekToPosition = { position -> player.seekTo(position) },
            onToggleLandscape = CatchUpAction(this, 4),
            onToggleLocked = CatchUpAction(this, 5)
        )
        playerView.setOnTouchListener(touchListener)

        btnTitle.text = intent.getStringExtra("title")
        btnBack.setOnClickListener(ActionClickListener(this, 18, btnBack))

        vodControlsLayout.visibility =
            if (intent.getBooleanExtra("isLive", false)) View.GONE else View.VISIBLE
        vodInfoLayout.visibility =
            if (intent.getBooleanExtra("isLive", false)) View.GONE else View.VISIBLE
        liveControlsLayout.visibility =
            if (intent.getBooleanExtra("isLive", false)) View.GONE else View.VISIBLE

        btnPrevious.setOnClickListener(CatchUpClickListener(this, 0))

        btnHide.setOnClickListener(CatchUpToggleListener(this, extraOptions, btnShow, 0))

        btnNext.setOnClickListener(CatchUpClickListener(this, 1))

        btnShow.setOnClickListener(CatchUpToggleListener(this, extraOptions, btnShow, 1))

        player.m.a(TrackChangeListener(this, 2))

        // Set the player view controller to hide on touch
        playerView.setControllerHideOnTouch(true)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        paused = false
        if (::player.isInitialized && playWhenReady) {
            player.Y0(true)
            if (player.j() != null || player.c() == 1) {
                playbackViewModel.scheduleReconnect("resume stopped catch-up", 0L)
            }
        }

    }

    override fun onPause() {
        if (::player.isInitialized) {
            playWhenReady = player.q()
            player.Y0(false)
        }
        paused = true
        playbackViewModel.cancelTasks()
        super.onPause()
    }

    override fun onDestroy() {
        playbackViewModel.release()
        if (::player.isInitialized) {
            player.M0()
        }
        super.onDestroy()
    }

    override fun initListeners() {
    }

    override fun initObservers() {
    }

    override val layoutRes = R.layout.movie_player_layout
}
