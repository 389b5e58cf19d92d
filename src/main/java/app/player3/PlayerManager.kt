package app.player3

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.net.toUri
import androidx.media3.common.C
import androidx.media3.common.MediaLibraryInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import app.playback.PlaybackTelemetryListener
import app.player.ui2.PlayPauseButtonsBinder
import com.jalmera.masteriptv.R

object PlayerManager {
    // The player callbacks reach the shared player through instance.
    @JvmStatic
    val instance: PlayerManager get() = this
    data class MediaSessionInfo(
        val mediaId: String,
        val url: String,
        val title: String,
        val subtitle: String,
        val posterUrl: String?,
        val isLive: Boolean,
        val userAgent: String?
    )

    enum class PlaybackState { IDLE, PREPARING, PLAYING, PAUSED, STOPPED }

    @JvmField
    var player: ExoPlayer? = null
    lateinit var trackSelector: DefaultTrackSelector
    var context: Context? = null
    private var playerView: PlayerView? = null

    private val handler = Handler(Looper.getMainLooper())
    private var reconnectRunnable: Runnable? = null
    private var watchdogRunnable: Runnable? = null

    var preparing = false

    var streamInfo: MediaSessionInfo? = null

    // Máquina de estado básica
    var playbackState: PlaybackState = PlaybackState.IDLE

    var initialized: Boolean = false

    var eventSink: PlaybackTelemetryListener? = null

    var pendingTask: (() -> Unit)? = null

    // Tabelas de UA + cache por virtude de Host
    // media3's own agent keeps the list from ever being empty, as the index arithmetic needs.
    private val userAgents = listOf(MediaLibraryInfo.VERSION_SLASHY)
    val uaIndexByHost = mutableMapOf<String, Int>()
    val retryCounts = mutableMapOf<String, Int>()

    var uaIndex = 0

    private class PlayTask(
        private val mediaId: String,
        private val url: String,
        private val title: String,
        private val subtitle: String,
        private val posterUrl: String?,
        private val isLive: Boolean,
        private val startPositionMs: Long,
        private val userAgent: String?
    ) : Runnable {
        override fun run() {
            val resumePos = startPositionMs

            val isSameStream = (streamInfo?.url == url)

            if (isSameStream && playbackState == PlaybackState.PLAYING) {
                playerView?.let { view ->
                    view.keepScreenOn = true
                }
                return
            }

            cancelPendingCallbacks()

            streamInfo = MediaSessionInfo(mediaId, url, title, subtitle, posterUrl, isLive, userAgent)
            PlayerManager.retryCounts[mediaId] = 0

            playbackState = PlaybackState.STOPPED

            prepareAndPlay()

            // Seek após preparar
            if (!isLive) {
                player?.seekTo(resumePos)
            }

            playerView?.keepScreenOn = true
        }
    }

    private fun createMediaSource(context: Context, url: String, isLive: Boolean, userAgent: String?): MediaSource {
        val dataSourceFactory = createDataSourceFactory(context, userAgent)
        val mediaItem = MediaItem.fromUri(url.toUri())

        // Normaliza a URL para minúsculas para facilitar a verificação
        val lowerCaseUrl = url.lowercase()

        return when {
            // Lógica para determinar o tipo de stream com base na URL
            lowerCaseUrl.contains("") -> {
                HlsMediaSource.Factory(dataSourceFactory)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(MediaItem.fromUri(url.toUri()))
            }
            lowerCaseUrl.contains("") -> {
                DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            lowerCaseUrl.contains("") || lowerCaseUrl.contains("/manifest") || lowerCaseUrl.endsWith("manifest") -> {
                SsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            lowerCaseUrl.startsWith("") -> {
                RtspMediaSource.Factory()
                    .setForceUseRtpTcp(true)
                    .createMediaSource(mediaItem)
            }
            lowerCaseUrl.contains("") -> {
                // Força o contêiner MPEG-TS
                val mimeType = MimeTypes.VIDEO_MP2T
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                    MediaItem.Builder().setUri(url.toUri())
                        .setMimeType(mimeType)
                        .build()
                )
            }
            !isLive || (lowerCaseUrl.contains("") || lowerCaseUrl.contains("") || lowerCaseUrl.contains("")) -> {
                val extractorsFactory = DefaultExtractorsFactory()
                ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(mediaItem)
            }
            else -> {
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                    MediaItem.Builder().setUri(url.toUri())
                        .setMimeType(MimeTypes.VIDEO_MP2T)
                        .build()
                )
            }
        }
    }

    fun attachView(view: PlayerView) {
        playerView = view
        view.player = getPlayer()

        val uiModeType = view.context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        if (uiModeType != Configuration.UI_MODE_TYPE_TELEVISION) {

            // Encontra os botões de play/pause pelo seu ID
            val playButton = view.findViewById<View>(R.id.play)
            val pauseButton = view.findViewById<View>(R.id.pause)

            // Se os botões foram encontrados, ligue a mágica
            if (playButton != null && pauseButton != null) {
                // 1. Remove o binder anterior, se ele existir
                val oldBinder = view.getTag(R.id.new_id) as? PlayPauseButtonsBinder
                if (oldBinder != null) {
                    oldBinder.onViewDetachedFromWindow(oldBinder.playerView)
                    oldBinder.playerView.removeOnAttachStateChangeListener(oldBinder)
                }

                // 2. Cria e configura o nosso novo binder, passando o player
                val binder = PlayPauseButtonsBinder(
                    playerView = view,
                    player = getPlayer(),
                    playButton = playButton,
                    pauseButton = pauseButton
                )

                // 3. Salva a instância no PlayerView para poder removê-la depois
                view.setTag(R.id.new_id, binder)

                // 4. Gerencia o ciclo de vida (attach/detach) do nosso controlador
                view.addOnAttachStateChangeListener(binder)
                binder.updateButtons() // Configura o estado inicial dos botões
                if (view.isAttachedToWindow) {
                    binder.onViewAttachedToWindow(view)
                }
            }
        }
    }

    fun detachView(view: PlayerView) {
        if (view.player === player) view.player = null
        if (playerView === view) {
            playerView = null
        }
    }

    @UnstableApi
    @SuppressLint("UnsafeOptInUsageError")
    fun getVideoQualityLabel(): String {
        val p = player ?: return ""
        if (p.playbackState != Player.STATE_READY) return ""

        val vs = p.videoSize
        val height = vs.height

        val quality = when {
            height >= 4300 -> ""
            height >= 2100 -> ""
            height >= 1400 -> ""
            height >= 900  -> ""
            height >= 700  -> ""
            height >= 300  -> ""
            height > 0     -> ""
            else           -> ""
        }

        // Primeira faixa de vídeo selecionada com frame rate conhecido
        var fps: Int? = null
        groups@ for (group in p.currentTracks.groups) {
            if (group.type != C.TRACK_TYPE_VIDEO) continue
            for (idx in 0 until group.length) {
                if (group.isTrackSelected(idx)) {
                    val raw = group.getTrackFormat(idx).frameRate
                    if (raw > 0f) {
                        fps = raw.toInt()
                        break@groups
                    }
                }
            }
        }

        return if (quality.isNotEmpty() && fps != null) "$quality . $fps FPS" else quality
    }

    fun getPlayer(): ExoPlayer = player ?: throw IllegalStateException("PlayerManager not initialized")

    // --- Normalização de UA ---
    fun buildUserAgents(customUa: String?): List<String> {
        val list = mutableListOf<String>()
        customUa?.trim()?.takeIf { it.isNotEmpty() }?.let { list += it }
        list += userAgents
        return list.distinct()
    }

    fun createDataSourceFactory(context: Context, userAgent: String?): DefaultDataSource.Factory {
        // Escolha determinística pelo índice de UA atual
        val agents = buildUserAgents(userAgent)
        val ua = agents[uaIndex % agents.size]

        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(ua)
            .setAllowCrossProtocolRedirects(true)
            .setConnectTimeoutMs(8_000)
            .setReadTimeoutMs(15_000)

        return DefaultDataSource.Factory(context, httpDataSourceFactory)
    }

    fun playStream(
        mediaId: String,
        url: String,
        title: String,
        subtitle: String,
        posterUrl: String?,
        isLive: Boolean,
        startPositionMs: Long,
        userAgent: String?
    ) {
        Handler(Looper.getMainLooper()).post(
            PlayTask(mediaId, url, title, subtitle, posterUrl, isLive, startPositionMs, userAgent)
        )
    }

    private fun prepareAndPlay() {
        val ctx = context ?: return
        val info = streamInfo ?: return
        val p = player ?: return

        cancelPendingCallbacks()
        preparing = true
        playbackState = PlaybackState.PREPARING

        val ua = info.userAgent
        val mediaSource = createMediaSource(ctx, info.url, info.isLive, ua)
        val resumePos = if (info.isLive) 0L else p.currentPosition

        try {
            p.stop()
            p.clearMediaItems()
            p.setMediaSource(mediaSource)
            p.prepare()
            if (!info.isLive && resumePos > 0) p.seekTo(resumePos)
            p.play()
        } finally {
            preparing = false
        }

        playbackState = PlaybackState.PLAYING

        if (p.playbackState == Player.STATE_BUFFERING) scheduleWatchdog()
    }

    // --- Watchdog & Reconnect ---
    fun scheduleWatchdog() {
        val info = streamInfo ?: return
        if (!isStreamActive()) return

        watchdogRunnable?.let { handler.removeCallbacks(it) }
        val timeout = if (info.isLive) 12_000L else 25_000L
        watchdogRunnable = Runnable {
            if (isStreamActive()) {
                val p = player
                if (p?.playbackState == Player.STATE_BUFFERING) {
                    scheduleReconnect("watchdog: long buffering")
                }
            }
        }
        handler.postDelayed(watchdogRunnable!!, timeout)
    }

    fun cancelPendingCallbacks() {
        reconnectRunnable?.let { handler.removeCallbacks(it) }
        watchdogRunnable?.let { handler.removeCallbacks(it) }
        reconnectRunnable = null
        watchdogRunnable = null
    }

    fun scheduleReconnect(reason: String, delayMs: Long? = null) {
        val info = streamInfo ?: return
        if (!isStreamActive()) return
        val mediaId = info.mediaId

        // Cancela agendamentos anteriores (watchdog/reconnect)
        cancelPendingCallbacks()

        val prev = retryCounts[mediaId] ?: 0
        // Backoff exponencial com limite de ~15s: 0.5s, 1s, 2s, 4s, 8s, 15s, ...
        val backoff = (delayMs ?: minOf(500L shl prev.coerceIn(0, 5), 15_000L))
        val next = prev + 1
        retryCounts[mediaId] = next.coerceAtMost(32)

        // Avisar o sink de telemetria que iremos reconectar
        eventSink?.reportReconnect(backoff, reason)
        Log.w("PlayerManager", "Auto-reconnect " + next + "" + backoff + "" + reason)

        // Reusa o PlayTask principal para reaplicar a mídia atual, preservando a posição
        val task = PlayTask(
            mediaId = info.mediaId,
            url = info.url,
            title = info.title,
            subtitle = info.subtitle,
            posterUrl = info.posterUrl,
            isLive = info.isLive,
            startPositionMs = if (info.isLive) 0L else (player?.currentPosition ?: 0L),
            userAgent = info.userAgent
        )
        // A failed stream still reads PLAYING, which the task takes for one already playing, so it
        // is marked stopped first; the count the task resets is put back, so the backoff grows.
        reconnectRunnable = Runnable { playbackState = PlaybackState.STOPPED; task.run(); retryCounts[mediaId] = next.coerceAtMost(32) }
        handler.postDelayed(reconnectRunnable!!, backoff)
    }

    /** Set by [lockControls]: the controls stay hidden until the next tap. */
    var controlsLocked = false

    /** Records the current position of a movie or episode (live streams have none). */
    fun recordPosition() = saveCurrentPosition()

    fun seekTo(positionMs: Long) = getPlayer().seekTo(positionMs)

    /** Skip buttons: back and forward by the player's seek increment. */
    fun rewind() = getPlayer().seekBack()

    fun fastForward() = getPlayer().seekForward()

    /** Shows the attached view's controls, or hides them when they show; a tap also unlocks them. */
    fun toggleControls() {
        val view = playerView ?: return
        if (controlsLocked) {
            controlsLocked = false
            view.useController = true
            view.showController()
        } else if (view.isControllerFullyVisible) {
            view.hideController()
        } else {
            view.showController()
        }
    }

    /** Hides the controls and keeps them from showing until [toggleControls] unlocks them. */
    fun lockControls() {
        val view = playerView ?: return
        controlsLocked = true
        view.hideController()
        view.useController = false
    }

    /**
     * Verifica se a mídia está ativa (estado robusto)
     */
    fun isStreamActive(): Boolean {
        if (streamInfo == null) return false
        if (playbackState == PlaybackState.PAUSED || playbackState == PlaybackState.STOPPED) return false
        return player?.playWhenReady == true
    }

    // --- API pública mínima ---
    fun stop() {
        val p = player ?: return

        saveCurrentPosition()
        cancelPendingCallbacks()

        playbackState = PlaybackState.STOPPED
        eventSink?.end("stopped")
        streamInfo = null // Limpa os dados do stream

        p.stop()
        initialized = false
    }

    /**
     * Lê a posição de reprodução atual, exceto para streams ao vivo.
     */
    private fun saveCurrentPosition() {
        val info = streamInfo
        if (info != null && info.isLive) {
            return
        }

        if (playbackState == PlaybackState.PLAYING || playbackState == PlaybackState.PAUSED) {
            getPlayer().currentPosition
        }
    }

    private var qualityIndex = -1

    /**
     * Steps the video track: automatic, then each track of the first video group in turn, then
     * automatic again.
     */
    fun cycleVideoQuality() {
        val p = player ?: return
        val group = p.currentTracks.groups.firstOrNull { it.type == C.TRACK_TYPE_VIDEO } ?: return
        qualityIndex = if (qualityIndex + 1 >= group.length) -1 else qualityIndex + 1
        val builder = p.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_VIDEO)
        if (qualityIndex >= 0) builder.setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, qualityIndex))
        p.trackSelectionParameters = builder.build()
    }

    // MÉTODOS PÚBLICOS DE CONTROLE
    fun pausePlayback() {
        cancelPendingCallbacks()
        getPlayer().pause()
        playbackState = PlaybackState.PAUSED
        saveCurrentPosition()
    }

    fun startPlayback() {
        val player = getPlayer()
        // Sem erro e com mídia carregada basta retomar; senão prepara a mídia de novo
        if (player.playerError == null && player.playbackState != Player.STATE_IDLE && player.playbackState != Player.STATE_ENDED) {
            player.play()
        } else {
            prepareAndPlay()
        }
        playbackState = PlaybackState.PLAYING
    }

    // --- Constructs utilitários ---
    fun buildCacheKey(url: String, customUa: String?): String? {
        val host = runCatching { url.toUri().host }.getOrNull() ?: return null
        val uaKey = customUa ?: ""
        return "$host|$uaKey"
    }

}
