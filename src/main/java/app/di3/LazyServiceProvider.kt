package app.di3

import android.content.SharedPreferences
import app.playback.UserPrefs
import prefs.AccountRepository
import prefs.JsonPrefs
import org.koin.android.ext.android.get
import kotlin.jvm.internal.Lambda

/**
 * Lambda that resolves one of BaseActivity's dependencies
 * @property index The dependency to resolve (0=UserPrefs, 1=SharedPreferences, 2=AccountRepository, 3=JsonPrefs)
 */
class LazyServiceProvider(
    private val owner: BaseActivity,
    private val index: Int
) : Lambda<Any?>(0), () -> Any? {
    
    /**
     * Provides the dependency based on the provided type index
     * @return The requested dependency instance
     */
    override fun invoke(): Any? {
        // Any index other than 0, 1 or 2 resolves JsonPrefs, so no index throws here. Each call
        // resolves again; caching is left to the wrapping Lazy.
        return when (index) {
            0 -> owner.get<UserPrefs>()
            1 -> owner.get<SharedPreferences>()
            2 -> owner.get<AccountRepository>()
            else -> owner.get<JsonPrefs>()
        }
    }
}
