package app.player.ui2

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Alert dialog builder that creates the dialog right away and passes it
 * to [DialogStyler.trackFocusOnAttach].
 */
class AdaptiveDialogBuilder(
    context: Context,
    themeResId: Int,
) : AlertDialog.Builder(context, themeResId) {
    override fun create(): AlertDialog = super.create().also {
        // Dialog.create() runs onCreate early, so the content views exist before focus tracking
        // starts.
        it.create()
        DialogStyler.trackFocusOnAttach(it)
    }
}
