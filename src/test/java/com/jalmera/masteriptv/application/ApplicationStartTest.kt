/*
 * Starts the application class under Robolectric and checks what the start leaves behind. That is
 * a running Koin container in which every module definition resolves, a shared player set to
 * prefer English EAC-3 audio with fixed buffer durations, a refusal to start twice, and a language
 * and theme read from preferences. Tear-down and the restart helper stop Koin and reset the shared
 * state between starts, and a reflection helper reads private fields of the player's internals.
 */
package com.jalmera.masteriptv.application

import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.analytics.PlayerId
import app.api.ApiClient
import app.api.ApiService
import app.di.modules.AppModulesDeclaration
import app.player3.PlayerManager
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Koin and the shared player are process-wide; each test starts the app afresh.
        GlobalContext.stopKoin()
        PlayerManager.player?.release()
        PlayerManager.player = null
    }

    @Test
    fun manifestApplicationStartsKoin() {
        assertTrue(app is Application)
        assertNotNull(GlobalContext.getOrNull())
        assertSame(app, GlobalContext.get().get<android.app.Application>())
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDeclaredDefinitionResolves() {
        val koin = GlobalContext.get()
        // Every definition of the app's modules, resolved from the started app the way a screen or
        // worker gets it; a definition that reads parameters gets them as its caller passes them.
        val parameters = mapOf<String, () -> ParametersHolder>(
            "app.movie.details.MovieDetailsViewModel" to { parametersOf("501") },
            "com.jalmera.masteriptv.download.DownloadWorker" to { parametersOf(workerParameters()) },
        )
        // A definition can appear under several mapping keys, so distinct keeps one of each; the
        // lower bound stops an empty module list from passing.
        val definitions = AppModulesDeclaration.appModules.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct()
        assertTrue(definitions.size >= 32)
        for (definition in definitions) {
            // Resolves each definition by primary type and qualifier; definitions missing from the
            // parameters map get null parameters.
            val instance = koin.get<Any>(definition.primaryType, definition.qualifier, parameters[definition.primaryType.qualifiedName])
            assertTrue(definition.toString(), definition.primaryType.isInstance(instance))
        }
        // ApiService is a dynamic proxy, and ApiClient carries the very instance that Koin hands
        // out.
        assertTrue(Proxy.isProxyClass(koin.get<ApiService>().javaClass))
        assertSame(koin.get<ApiService>(), koin.get<ApiClient>().apiService)
    }

    @Test
    fun sharedPlayerPrefersEnglishEac3AndBuffersAsSet() {
        val player = PlayerManager.player
        assertNotNull(player)
        // The player's track selector must be the shared one whose parameters are checked next.
        assertSame(PlayerManager.trackSelector, player!!.trackSelector)
        val parameters = PlayerManager.trackSelector.parameters
        assertEquals(listOf("en"), parameters.preferredAudioLanguages)
        assertEquals(listOf("audio/eac3"), parameters.preferredAudioMimeTypes)

        // The load control sits in private fields of the player's internals, reached through the
        // field helper.
        val internal = field(player, "internalPlayer")
        val loadControl = field(internal!!, "loadControl") as DefaultLoadControl
        // The durations are in microseconds: a 2.5 s minimum and 30 s maximum buffer, 0.5 s
        // buffered before playback, and 15 s of back buffer.
        assertEquals(2_500_000L, field(loadControl, "minBufferUs"))
        assertEquals(30_000_000L, field(loadControl, "maxBufferUs"))
        assertEquals(500_000L, field(loadControl, "bufferForPlaybackUs"))
        assertEquals(true, field(loadControl, "prioritizeTimeOverSizeThresholds"))
        assertEquals(15_000_000L, loadControl.getBackBufferDurationUs(PlayerId.UNSET))
    }

    @Test
    fun secondStartThrowsAlreadyStarted() {
        // Koin is already running from the application's start, so calling onCreate again fails.
        assertThrows(KoinAppAlreadyStartedException::class.java) { app.onCreate() }
    }

    @Test
    fun languageAndThemeComeFromPreferences() {
        app.SharedPrefs.edit().putString("lang", "fr").putString("theme", "light").commit()
        restart()
        assertEquals("fr", Application.language)
        assertEquals("light", Application.theme)

        // A missing theme counts as light, any other stored value as dark.
        app.SharedPrefs.edit().remove("theme").commit()
        restart()
        assertEquals("light", Application.theme)
        app.SharedPrefs.edit().putString("theme", "blue").commit()
        restart()
        assertEquals("dark", Application.theme)
    }

    /**
     * Stopping Koin first keeps onCreate from throwing as in the test above, and clearing the
     * WorkManager delegate drops the process-wide instance left by the previous start.
     */
    private fun restart() {
        GlobalContext.stopKoin()
        WorkManagerImpl.setDelegate(null)
        app.onCreate()
    }

    // What WorkManager hands a worker it creates: its id, input, and the executors it runs on.
    private fun workerParameters(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        // Uses zero for the run attempt and the generation; the progress and foreground updaters
        // return futures that never complete.
        return WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
    }

    /**
     * Searches the class and each superclass for a declared field and returns the value of the
     * first match. The return inside runCatching leaves the method, while a missing field is
     * swallowed and the search moves up; with no match anywhere it throws NoSuchFieldException.
     */
    private fun field(target: Any, name: String): Any? {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            runCatching { return type!!.getDeclaredField(name).apply { isAccessible = true }.get(target) }
            type = type.superclass
        }
        throw NoSuchFieldException(name)
    }
}
