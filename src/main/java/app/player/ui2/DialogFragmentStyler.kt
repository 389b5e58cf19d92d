package app.player.ui2

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Styles the dialog of each dialog fragment as it starts, as [DialogStyler.styleDialog] does for the activities' dialogs. */
class DialogFragmentStyler : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        if (f is DialogFragment) f.dialog?.let { DialogStyler.styleDialog(it) }
        // A bottom sheet's outside area is clickable (a tap there closes the sheet) but is no button: the
        // styling gave it a button's background, drawn over the screen above the sheet.
        if (f is BottomSheetDialogFragment) f.dialog?.findViewById<View>(com.google.android.material.R.id.touch_outside)?.background = null
    }
}
