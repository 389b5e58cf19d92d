/*
 * Handles the confirm action of a dialog for one category. Mode 0 goes to movies, mode 1 to
 * series, and any other value to live. Each branch dismisses the dialog and launches the matching
 * loader, which clears the category's entry flag. A second coroutine then waits for that job,
 * waits for the job returned by selectCategory with false, and finally reloads through loadData.
 */
package app.hiddenactivity.handlers

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.model.Category
import com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity.HiddenActivity
import kotlinx.coroutines.launch

class DialogActionHandler(
    private val activity: HiddenActivity,
    private val stream: Category,
    private val mode: Int,
) : (AlertDialog) -> Unit {

    override fun invoke(alertDialog: AlertDialog) {
        when (mode) {
            0 -> {
                alertDialog.dismiss()
                // loadData runs once the flag is cleared; the jobs end with the activity's lifecycle.
                val cleared = activity.lifecycleScope.launch(block = MovieStreamLoader(activity, stream))
                activity.lifecycleScope.launch {
                    // Joining first stops selectCategory and the reload from running before the
                    // session-store write ends, since the two launches otherwise run at the same
                    // time.
                    cleared.join()
                    activity.getViewModel().selectCategory(stream, false).join()
                    activity.loadData()
                }
            }
            1 -> {
                alertDialog.dismiss()
                val cleared = activity.lifecycleScope.launch(block = SeriesStreamLoader(activity, stream))
                activity.lifecycleScope.launch {
                    cleared.join()
                    activity.getViewModel().selectCategory(stream, false).join()
                    activity.loadData()
                }
            }
            else -> {
                alertDialog.dismiss()
                val cleared = activity.lifecycleScope.launch(block = LiveStreamLoader(activity, stream))
                activity.lifecycleScope.launch {
                    cleared.join()
                    activity.getViewModel().selectCategory(stream, false).join()
                    activity.loadData()
                }
            }
        }
    }
}
