package app.ui2

import android.content.SharedPreferences
import app.playback.UserPrefs
import di.KoinComponentHelper
import prefs.AccountRepository
import prefs.JsonPrefs

/**
 * Lazy factory keyed by id: ids 0 to 3 resolve a type from the owner's Koin scope, and any other
 * id returns the owner itself.
 */
class DependencyProvider2(private val owner: BaseFragment<*, *>, private val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> KoinComponentHelper.scopeOf(owner).get(null, UserPrefs::class, null)
            1 -> KoinComponentHelper.scopeOf(owner).get(null, JsonPrefs::class, null)
            2 -> KoinComponentHelper.scopeOf(owner).get(null, AccountRepository::class, null)
            3 -> KoinComponentHelper.scopeOf(owner).get(null, SharedPreferences::class, null)
            else -> owner
        }
    }
}
