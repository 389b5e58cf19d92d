/*
 * Sets up process-wide state when the app starts. Glide gets its defaults, Koin starts, and Glide
 * then fetches images through the OkHttpClient resolved from Koin. Language and theme are read
 * from SharedPreferences into companion fields. One ExoPlayer is then stored in PlayerManager. The
 * order matters: Glide.init precedes Glide.get, Koin must be running before get<OkHttpClient>(),
 * and the track selector is stored before the player builder reads it.
 */
package com.jalmera.masteriptv.application

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.di.modules.AppModulesDeclaration
import app.immersive.ImmersiveLifecycleCallbacks
import app.playback.PlaybackTelemetryHub
import app.player3.PlayerEventListener
import app.player3.PlayerManager
import app.player3.SessionCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream
import java.util.Locale
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class Application : android.app.Application(), KoinComponent {

    /**
     * Resolved lazily on first access, which happens in onCreate when the language is read.
     */
    private val preferences: SharedPreferences by lazy { applicationContext.SharedPrefs }

    /**
     * Assigned in onCreate right after Glide.init; reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: Glide

    /** The downloader of the series episode downloads (stubs/android/com/ketch stands in for it). */
    val ketch: com.ketch.Ketch by lazy { com.ketch.Ketch.builder().build(this) }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ImmersiveLifecycleCallbacks())
        val clientBuilder = GlideBuilder()
        // Requests that set no placeholder of their own show this drawable resource while loading.
        clientBuilder.setDefaultRequestOptions(RequestOptions().placeholder(2131231929))
        clientBuilder.setDefaultTransitionOptions(Drawable::class.java, DrawableTransitionOptions.withCrossFade())
        // Must run before the first Glide.get, so that the singleton is built with these defaults.
        Glide.init(this, clientBuilder)
        imageLoader = Glide.get(this)
        // Koin Di
        val appDeclaration = AppModulesDeclaration(17, this)
        // Check and assignment share the lock, so only one Koin is installed and any later start
        // throws.
        // koin is published before the modules are declared and initialized.
        GlobalContext.startKoin { appDeclaration.invoke(this) }
        // Images load through the shared OkHttp client, so its interceptors (metadata_hosts) apply to them.
        imageLoader.registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(get<OkHttpClient>()))
        // Default language
        language = "${preferences.getString("lang", Locale.getDefault().language)}"
        // Any stored value other than "light" gives "dark"; when the key is missing the default is
        // "light", so the theme is "light".
        Application.theme = if (preferences.getString("theme", "light") == "light") "light" else "dark"

        // Set up the shared player once
        if (PlayerManager.player == null) {
            // Prefers English audio and the E-AC-3 MIME type; clearOverrides removes track
            // overrides so that these preferences decide the selection.
            val trackSelector = DefaultTrackSelector(this)
            val parametersBuilder = trackSelector.buildUponParameters()
            parametersBuilder.setPreferredAudioLanguage("en")
            parametersBuilder.clearOverrides()
            parametersBuilder.setPreferredAudioMimeTypes("audio/eac3")
            trackSelector.setParameters(parametersBuilder.build())
            // The selector must be stored here because the player builder reads it below.
            PlayerManager.trackSelector = trackSelector
            PlayerManager.context = applicationContext
            val renderersConfig = DefaultRenderersFactory(this)
            // If a decoder fails to initialize, the renderer falls back to a lower-priority
            // decoder.
            renderersConfig.setEnableDecoderFallback(true)
            // Extension renderers are chosen over platform ones when both can handle a format.
            renderersConfig.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            val playerBuilder = ExoPlayer.Builder(this, renderersConfig)
            playerBuilder.setTrackSelector(PlayerManager.trackSelector)
            val loadControlBuilder = DefaultLoadControl.Builder()
            // Buffers at least 2.5 s and at most 30 s; playback starts, and resumes after a
            // rebuffer, once 0.5 s is buffered.
            loadControlBuilder.setBufferDurationsMs(2500, 30000, 500, 500)
            // The duration targets above take precedence over the byte-size limit.
            loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true)
            // Keeps 15 s behind the playhead for backward seeks, without aligning the kept media
            // to a keyframe.
            loadControlBuilder.setBackBuffer(15000, false)
            playerBuilder.setLoadControl(loadControlBuilder.build())
            // Every media source the player creates loads through this factory from PlayerManager.
            val dataSourceFactory = PlayerManager.createDataSourceFactory(this, null)
            playerBuilder.setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            PlayerManager.player = playerBuilder.build()
            val player = PlayerManager.player
            // The player was just built on the line above, so the non-null assertion holds here.
            PlayerManager.eventSink = PlaybackTelemetryHub.attachListener(
                player!!,
                "media3-shared",
                SessionCallback(0),
                SessionCallback(1),
            )
            val sharedPlayer = PlayerManager.player
            if (sharedPlayer != null) {
                sharedPlayer.addListener(PlayerEventListener())
            }
        }
    }

    companion object {
        @JvmStatic
        var language: String = "en"

        @JvmStatic
        var theme: String = "dark"
    }
}
