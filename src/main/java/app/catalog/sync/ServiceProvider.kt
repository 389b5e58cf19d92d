/*
 * A no-argument function that looks up a dependency in the activity's Koin scope. It returns
 * ContentRepository for caseIndex 0 and MetadataRepository for any other index, and it does the
 * lookup again on each invoke.
 */
package app.catalog.sync

import app.di2.ContentRepository
import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get

class ServiceProvider(private val activity: LoadDataActivity, private val caseIndex: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> activity.get<ContentRepository>()
            else -> activity.get<MetadataRepository>()
        }
    }
}
