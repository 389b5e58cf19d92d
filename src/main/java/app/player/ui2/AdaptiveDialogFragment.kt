package app.player.ui2

import android.app.Dialog
import android.os.Bundle

/**
 * Dialog fragment that shows an [AdaptiveDialog] with a fixed theme.
 */
open class AdaptiveDialogFragment : androidx.fragment.app.DialogFragment() {
    override fun getTheme(): Int = 2132148568

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing a theme selects the phone layout mode of AdaptiveDialog.
        return AdaptiveDialog(requireContext(), 2132148568)
    }
}
