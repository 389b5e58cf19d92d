package app.player.ui2

import android.content.Context

/**
 * Alert dialog builder that creates the dialog right away and passes it
 * to [DialogStyler.trackFocusOnAttach].
 */
class AdaptiveDialogBuilder(
    context: Context,
    themeResId: Int,
) : h.g_2(context, themeResId) {
    override fun create(): h.h_2 = super.create().also {
        // Dialog.create() runs onCreate early, so the content views exist before focus tracking
        // starts.
        it.create()
        DialogStyler.trackFocusOnAttach(it)
    }
}
