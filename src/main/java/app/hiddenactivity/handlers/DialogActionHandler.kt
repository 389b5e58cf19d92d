package app.hiddenactivity.handlers

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.model.Category
import com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity.HiddenActivity
import kotlinx.coroutines.launch

/**
 * Dismisses the dialog, clears the category's entry flag for the mode's section (0 movie, 1
 * series, else live), then selects it and reloads.
 */
class DialogActionHandler(
    private val activity: HiddenActivity,
    private val stream: Category,
    private val mode: Int,
) : (AlertDialog) -> Unit {

    override fun invoke(alertDialog: AlertDialog) {
        when (mode) {
            0 -> {
                alertDialog.dismiss()
                // launch does not wait for the flag update, so loadData can run before it
                // finishes; the job ends with the activity's lifecycle.
                activity.lifecycleScope.launch(block = MovieStreamLoader(activity, stream))
                activity.getViewModel().selectCategory(stream, false)
                activity.loadData()
            }
            1 -> {
                alertDialog.dismiss()
                activity.lifecycleScope.launch(block = SeriesStreamLoader(activity, stream))
                activity.getViewModel().selectCategory(stream, false)
                activity.loadData()
            }
            else -> {
                alertDialog.dismiss()
                activity.lifecycleScope.launch(block = LiveStreamLoader(activity, stream))
                activity.getViewModel().selectCategory(stream, false)
                activity.loadData()
            }
        }
    }
}
