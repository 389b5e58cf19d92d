/*
 * Runs the view model's sync pipeline and then checks three activity states in order. The first
 * one that returns false throws IllegalStateException, which the caller treats as a failed import.
 */
package app.catalog.sync

import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity

internal class DownloadCatalogsSequence(
    private val activity: LoadDataActivity,
) {
    suspend fun run() {
        activity.getViewModel().runSyncPipeline()
        check(LoadDataActivity.checkSessionState(activity)) { "Movies download failed" }
        check(LoadDataActivity.checkDeviceState(activity)) { "Series download failed" }
        check(LoadDataActivity.checkStartupState(activity)) { "Live download failed" }
    }
}
