package testsupport

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What a user sees and taps: views that are shown and have a size. */
object Ui {
    fun laidOut(view: View?) = view != null && view.isShown && view.width > 0 && view.height > 0

    /** Taps [view] as a user can: it must be shown, with a size. */
    fun tap(view: View) {
        assertTrue("not laid out: $view", laidOut(view))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets [ms] of the main looper's time pass in 20 ms steps, with real time for the players' background work. */
    fun idle(ms: Long = 300) = repeat((ms / 20).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }

    /** Taps [view] as a user can, then lets 300 ms pass. */
    fun tapAndWait(view: View) {
        assertTrue("not laid out: $view", laidOut(view))
        view.performClick()
        idle()
    }

    /** The view the remote's focus is on. */
    fun focused(activity: Activity): View? = activity.window.decorView.findFocus()

    /** Presses [code] on the remote: the screen gets the key, and an arrow it leaves moves the focus that way, as the window does. */
    fun press(activity: Activity, code: Int) {
        val handled = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)) or activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        val direction = mapOf(KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT,
            KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN)[code]
        if (!handled && direction != null) focused(activity)?.focusSearch(direction)?.requestFocus(direction)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the first laid-out label in [view]. */
    fun labelOf(view: View): String? = when (view) {
        is TextView -> view.text.toString().takeIf { laidOut(view) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { labelOf(view.getChildAt(it)) }
        else -> null
    }

    /** Answers the latest question dialog with its positive button. */
    fun yes() {
        val dialog = ShadowDialog.getLatestDialog()
        ((dialog as? androidx.appcompat.app.AlertDialog)?.getButton(-1) ?: (dialog as android.app.AlertDialog).getButton(-1)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
