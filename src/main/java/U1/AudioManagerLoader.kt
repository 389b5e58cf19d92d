package U1

import android.view.View

/** Work posted after a dialog or view change; [kind] selects it (10: give the focus back to the view focused before the dialog). */
class AudioManagerLoader(private val owner: Any, private val kind: Int, private val view: View?) : Runnable {
    override fun run() {
        when (kind) {
            10 -> view?.requestFocus()
        }
    }
}
