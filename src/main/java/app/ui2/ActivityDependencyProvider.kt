/*
 * Supplies lazy dependencies for BaseDataBindingActivity: id 0 yields SharedPreferences, 1 yields
 * UserPrefs from Koin, any other id the owner.
 */
package app.ui2

import android.content.SharedPreferences
import app.playback.UserPrefs
import org.koin.android.ext.android.get

class ActivityDependencyProvider(val owner: BaseDataBindingActivity<*, *>, private val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> owner.get<SharedPreferences>()
            1 -> owner.get<UserPrefs>()
            else -> owner
        }
    }
}
