/*
 * Maps an integer kind to one of three Koin lookups made through the activity, so one function
 * type can supply different services.
 */
package app.person

import app.di2.DownloadRepository
import app.playback.UserPrefs
import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.screens.mobile.userApp.details.MetadataPersonActivity
import org.koin.android.ext.android.getKoin

// Resolves a dependency from the activity's Koin scope, selected by kind.
class ServiceProvider(
    private val activity: MetadataPersonActivity,
    private val kind: Int
) : () -> Any? {
    /**
     * 0 gives MetadataRepository and 1 gives DownloadRepository; any other value, including a
     * negative one, gives UserPrefs. Each call asks Koin again, with no qualifier and no
     * parameters.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity
            .getKoin()
            .get(MetadataRepository::class, null, null)
        1 -> activity
            .getKoin()
            .get(DownloadRepository::class, null, null)
        else -> activity
            .getKoin()
            .get(UserPrefs::class, null, null)
    }
}
