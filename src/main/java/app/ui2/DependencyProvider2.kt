/*
 * Maps a fixed id to a lazy dependency for BaseFragment: 0 UserPrefs, 1 JsonPrefs, 2
 * AccountRepository, 3 SharedPreferences, all from Koin; other ids, such as 4, return the
 * fragment.
 */
package app.ui2

import android.content.SharedPreferences
import app.playback.UserPrefs
import org.koin.android.ext.android.get
import prefs.AccountRepository
import prefs.JsonPrefs

class DependencyProvider2(val owner: BaseFragment<*, *>, private val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> owner.get<UserPrefs>()
            1 -> owner.get<JsonPrefs>()
            2 -> owner.get<AccountRepository>()
            3 -> owner.get<SharedPreferences>()
            else -> owner
        }
    }
}
