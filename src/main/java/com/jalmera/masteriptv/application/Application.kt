package com.jalmera.masteriptv.application

import android.content.SharedPreferences
import app.collections.ImmutableListFactory
import app.di.KoinApplicationBuilder
import app.di.context.GlobalKoin
import app.di.error.AlreadyStartedException
import app.di.modules.AppModulesDeclaration
import app.dispatch.LoadControlBuilder
import app.dispatch.PlayerBuilder
import app.dispatch.RequestOptions
import app.dispatch5.MultiTypeHandler
import app.images.ImageLoaderDefaults
import app.images.PlaceholderConfig
import app.immersive.ImmersiveLifecycleCallbacks
import app.media.AnalyticsListener
import app.playback.PlaybackTelemetryHub
import app.player3.PlayerEventListener
import app.player3.PlayerManager
import app.player3.SessionCallback
import app.renderers.RenderersFactories
import app.storage.ApiClientBuilder
import app.tracks.AudioTrackSelector
import app.tracks.TrackParameters
import app.util.AppComponent
import java.util.Locale

class Application : android.app.Application(), AppComponent {

    private val preferences: SharedPreferences by lazy { applicationContext.SharedPrefs }

    lateinit var imageLoader: MultiTypeHandler

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ImmersiveLifecycleCallbacks())
        val clientBuilder = ApiClientBuilder()
        clientBuilder.defaults = ImageLoaderDefaults()
        clientBuilder.placeholder = PlaceholderConfig(2131231929, 126, true)
        clientBuilder.requestOptions = RequestOptions(2, true)
        imageLoader = clientBuilder.build(this)
        // Koin Di
        val appDeclaration = AppModulesDeclaration(17, this)
        // Check and assignment share the lock, so only one Koin is installed and any later start
        // throws.
        synchronized(GlobalKoin.lock) {
            val koinApplication = KoinApplicationBuilder()
            if (GlobalKoin.koin != null) {
                throw AlreadyStartedException("A Koin Application has already been started")
            }
            // koin is published before the modules are declared and initialized.
            GlobalKoin.koin = koinApplication.koin
            appDeclaration.invoke(koinApplication)
            koinApplication.koin.initialize()
        }
        // Default language
        language = "${preferences.getString("lang", Locale.getDefault().language)}"
        // A missing theme counts as light, and any stored value other than light becomes dark.
        theme = if (preferences.getString("theme", "light") == "light") "light" else "dark"

        // Set up the shared player once
        if (PlayerManager.player == null) {
            val trackSelector = AudioTrackSelector(this)
            val parametersBuilder = trackSelector.newParametersBuilder()
            parametersBuilder.setPreferredAudioLanguage("en")
            parametersBuilder.clearOverrides()
            // Prefers English audio and E-AC-3 tracks, with any earlier overrides cleared.
            parametersBuilder.preferredAudioMimeTypes = ImmutableListFactory.of(arrayOf("audio/eac3"))
            trackSelector.setParameters(TrackParameters(parametersBuilder))
            // The selector must be stored here because requireTrackSelector reads it below.
            PlayerManager.trackSelector = trackSelector
            PlayerManager.appContext = applicationContext
            val renderersConfig = RenderersFactories.create(this)
            renderersConfig.decoderFallback = true
            renderersConfig.extensionMode = 2
            val playerBuilder = PlayerBuilder(this, renderersConfig)
            playerBuilder.setTrackSelector(PlayerManager.requireTrackSelector())
            val loadControlBuilder = LoadControlBuilder()
            loadControlBuilder.setBufferDurations(2500, 30000, 500)
            loadControlBuilder.prioritizeTime()
            loadControlBuilder.setBackBufferDuration(15000)
            playerBuilder.setLoadControl(loadControlBuilder.build())
            val dataSourceFactory = PlayerManager.buildDataSourceFactory(this, null)
            playerBuilder.setMediaSourceFactory(AnalyticsListener(dataSourceFactory))
            // The player is stored before telemetry attaches to it. The !! relies on build never
            // returning null.
            PlayerManager.player = playerBuilder.build()
            val player = PlayerManager.player
            PlayerManager.telemetry = PlaybackTelemetryHub.attach(
                player!!,
                "media3-shared",
                SessionCallback(0),
                SessionCallback(1),
            )
            val sharedPlayer = PlayerManager.player
            if (sharedPlayer != null) {
                // The event listener is added after telemetry is attached.
                sharedPlayer.listeners.add(PlayerEventListener())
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
