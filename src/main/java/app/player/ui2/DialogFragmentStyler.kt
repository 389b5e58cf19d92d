package app.player.ui2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Styles the dialog of each dialog fragment as it starts, as [DialogStyler.styleDialog] does for the activities' dialogs. */
class DialogFragmentStyler : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        if (f is DialogFragment) f.dialog?.let { DialogStyler.styleDialog(it) }
    }
}
