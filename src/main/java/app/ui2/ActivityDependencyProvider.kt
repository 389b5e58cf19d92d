package app.ui2

import android.content.SharedPreferences
import app.playback.UserPrefs
import di.KoinComponentHelper

/**
 * Ids 0 and 1 resolve from the owner's Koin scope. Any other id, such as 2, returns the owner
 * itself.
 */
class ActivityDependencyProvider(private val owner: BaseDataBindingActivity<*, *>, private val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> KoinComponentHelper.scopeOf(owner).get(null, SharedPreferences::class, null)
            1 -> KoinComponentHelper.scopeOf(owner).get(null, UserPrefs::class, null)
            else -> owner
        }
    }
}
