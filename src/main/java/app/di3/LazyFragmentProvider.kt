package app.di3

import android.content.SharedPreferences
import app.playback.UserPrefs
import prefs.AccountRepository
import prefs.JsonPrefs
import org.koin.android.ext.android.get
import kotlin.jvm.internal.Lambda

/**
 * Lambda that resolves one of BaseFragment's dependencies
 * Determines which dependency to resolve based on the provided index
 */
class LazyFragmentProvider(
    private val owner: BaseFragment,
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
