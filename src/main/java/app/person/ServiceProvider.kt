package app.person

import app.di2.DownloadRepository
import app.playback.UserPrefs
import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.screens.mobile.userApp.details.MetadataPersonActivity

// Resolves a dependency from the activity's Koin scope, selected by kind.
class ServiceProvider(
    private val activity: MetadataPersonActivity,
    private val kind: Int
) : () -> Any? {
    /**
     * 0 is MetadataRepository, 1 is DownloadRepository, and any other value falls through to
     * UserPrefs.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> j3.a_2
            .k(activity)
            .a(null, MetadataRepository::class, null)
        1 -> j3.a_2
            .k(activity)
            .a(null, DownloadRepository::class, null)
        else -> j3.a_2
            .k(activity)
            .a(null, UserPrefs::class, null)
    }
}
