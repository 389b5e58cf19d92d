package app.di.modules

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import app.di2.databaseModule
import app.di2.networkModule
import app.di2.repositoryModule
import app.di2.sharedPreferencesModule
import app.di2.tvViewModelModule
import app.di2.viewModelModule

/**
 * The app's Koin declaration; kind 17 is the only kind, the same declaration CallbackDispatcher
 * runs for kind 17. [host] must be the Application, which becomes the Android context Koin hands
 * to its modules.
 */
class AppModulesDeclaration(val kind: Int, val host: Any) : Function1<KoinApplication, Unit> {
    override fun invoke(app: KoinApplication) {
        app.androidLogger(Level.DEBUG)
        app.androidContext(host as Application)
        app.modules(appModules)
        // WorkManager creates its workers through Koin (the download worker of viewModelModule).
        app.workManagerFactory()
    }

    companion object {
        /** The modules KoinModules.kt declares. */
        @JvmField
        val appModules: List<Module> = listOf(sharedPreferencesModule, databaseModule, networkModule, repositoryModule, viewModelModule, tvViewModelModule)
    }
}
