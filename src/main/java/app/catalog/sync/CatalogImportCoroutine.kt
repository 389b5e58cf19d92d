/*
 * Runs the catalog download inside one Room transaction and, only when it succeeds, starts the
 * startup sync on the activity's lifecycle scope. The three stored catalog sizes are read first
 * and written back whenever the import does not complete, including on cancellation. Other
 * failures are logged, and the user sees a dialog whose two buttons both call finishAffinity.
 */
package app.catalog.sync

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.room.withTransaction
import app.player.ui2.DialogStyler
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.dataBase.DataBaseManger
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import java.util.concurrent.CancellationException

internal class CatalogImportCoroutine(
    private val activity: LoadDataActivity,
) {
    suspend fun run() {
        // Previous catalog sizes, written back when the import does not complete.
        val sizes = intArrayOf(
            activity.appPreferences().prefs.getInt("movie_size_all", 0),
            activity.appPreferences().prefs.getInt("series_size_all", 0),
            activity.appPreferences().prefs.getInt("live_size_all", 0),
        )

        fun saveSizes() {
            activity.appPreferences().editor.putInt("movie_size_all", sizes[0]).apply()
            activity.appPreferences().editor.putInt("series_size_all", sizes[1]).apply()
            activity.appPreferences().editor.putInt("live_size_all", sizes[2]).apply()
        }

        var imported = false
        try {
            val db = GlobalContext.get().get<DataBaseManger>()
            // Any exception from the sequence, including a failed check, rolls back the
            // transaction and leaves imported false.
            db.withTransaction { DownloadCatalogsSequence(activity).run() }
            imported = true
        } catch (e: CancellationException) {
            // Rethrown so cancellation reaches the caller, and the finally block still restores
            // the sizes.
            throw e
        } catch (e: Exception) {
            Log.e("CatalogImport", "${e.javaClass.simpleName}: ${e.stackTrace.firstOrNull()}")
            // The dialog is only shown while the activity is alive; otherwise the failure is only
            // logged.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val dialog =
                    DialogStyler.createDialogBuilder(activity)
                        .setMessage(R.string.sync_error)
                        .setPositiveButton(R.string.exit) { _, _ -> activity.finishAffinity() }
                        .setNegativeButton(android.R.string.cancel) { _, _ ->
                            activity.finishAffinity()
                        }
                        .create()
                dialog.show()
            }
        } finally {
            // Cleared on every exit path, whether the import succeeds, fails or is cancelled.
            activity.loadStarted = false
            if (!imported) {
                saveSizes()
            }
        }
        if (!imported) return

        if (activity.isFinishing || activity.isDestroyed) return

        // Launched as a separate coroutine, so run() returns without waiting for the startup sync.
        activity.lifecycleScope.launch {
            StartupSyncCoroutine(activity).run()
        }
    }
}
