/*
 * Turns a click on one of the dialog's choices into a page position, passes it to the presenter's
 * updateVisibility, and then dismisses the shared dialog if it is still showing.
 */
package app.playback

import android.view.View
import app.dispatch5.MultiTypeHandler
import dialogs.DialogHolder

internal class DialogChoiceListener(private val presenter: MultiTypeHandler, private val choice: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Choices 0 to 3 map to positions 1 to 4; any other value, negative ones included, maps to
        // position 5.
        val pagePosition = when (choice) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            else -> 5
        }
        presenter.updateVisibility(pagePosition)
        val dialog = DialogHolder.dialog
        if (dialog != null && dialog.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }
    }
}
