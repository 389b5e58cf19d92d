package testsupport

import org.koin.core.context.GlobalContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates the manifest's Application for every test, in one process: Koin's global
 * context is stopped before each, as a new process would start without one.
 */
class FreshKoinPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        GlobalContext.stopKoin()
    }
}
