package testsupport

import org.koin.core.context.GlobalContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates the manifest's Application for every test, in one process: Koin's global
 * context is stopped before each, as a new process would start without one; so are the metadata
 * keys the config backend hands over (statics of MetadataSecrets).
 */
class FreshKoinPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        GlobalContext.stopKoin()
        listOf("runtimeTmdbApiKey", "runtimeMdblistApiKey").forEach {
            com.jalmera.masteriptv.metadata.MetadataSecrets::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, "")
        }
    }
}
