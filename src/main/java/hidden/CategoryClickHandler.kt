package hidden

import android.app.AlertDialog
import app.hiddenactivity.handlers.DialogActionHandler
import app.model.Category
import app.player.ui2.DialogStyler
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity.HiddenActivity

/**
 * A click on a hidden category asks whether to show it again; yes runs DialogActionHandler for the
 * category's section (mode 0 movie, 1 series, any other value live), no only closes the dialog.
 */
class CategoryClickHandler(val activity: HiddenActivity) {

    fun onCategoryClick(category: Category, mode: Int) {
        DialogStyler.createCompatDialogBuilder(activity)
            .setTitle(category.name)
            .setMessage(R.string.msg_yes_no)
            .setPositiveButton("Yes") { dialog, _ ->
                DialogActionHandler(activity, category, mode).invoke(dialog as AlertDialog)
            }
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }
}
