package testsupport

import androidx.work.impl.WorkManagerImpl
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The app's start initialises WorkManager (Koin's workManagerFactory), which may happen once per
 * process; Robolectric starts the Application for every test in one process, so WorkManager's
 * installed instance is let go before each, as a new process would start without one.
 */
class FreshWorkManagerPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        WorkManagerImpl.setDelegate(null)
    }
}
