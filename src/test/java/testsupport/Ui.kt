package testsupport

import android.app.Activity
import android.graphics.Rect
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

    /** Taps the row or button that holds [view] (the nearest one that handles taps). */
    fun tapHolder(view: View) {
        var v: View = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v)
    }

    /** Runs the main looper until [value] gives non-null, or [seconds] pass (then null). */
    fun <T> await(seconds: Int = 30, value: () -> T?): T? {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The laid-out text view showing [text] under [root], if any. */
    fun shown(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text && laidOut(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(root.getChildAt(it), text) }
        else -> null
    }

    /** Where [view] lies on the screen. */
    fun rect(view: View): Rect {
        val at = IntArray(2)
        view.getLocationOnScreen(at)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** Taps [view] as a user can, then lets 300 ms pass. */
    fun tapAndWait(view: View) {
        assertTrue("not laid out: $view", laidOut(view))
        view.performClick()
        idle()
    }

    /** The view the remote's focus is on. */
    fun focused(activity: Activity): View? = activity.window.decorView.findFocus()

    /** The text of the first laid-out label in [view]. */
    fun labelOf(view: View): String? = when (view) {
        is TextView -> view.text.toString().takeIf { laidOut(view) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { labelOf(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Presses [keys] on the remote, one after the other: [activity] gets each key, and an arrow it leaves moves
     * the focus that way, as the window does. Returns the view that has the focus then.
     */
    fun press(activity: Activity, vararg keys: Int): View? {
        val directions = mapOf(KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT,
            KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN)
        for (key in keys) {
            val handled = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key)) or activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
            val direction = directions[key]
            if (!handled && direction != null) focused(activity)?.focusSearch(direction)?.requestFocus(direction)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return focused(activity)
    }

    /** Answers the latest question dialog with its positive button. */
    fun yes() {
        val dialog = ShadowDialog.getLatestDialog()
        ((dialog as? androidx.appcompat.app.AlertDialog)?.getButton(-1) ?: (dialog as android.app.AlertDialog).getButton(-1)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** On a TV, out of touch mode as the remote leaves it: picks [player] on the settings' player card. */
    fun chooseTvPlayer(player: String) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val settings = org.robolectric.Robolectric.buildActivity(com.jalmera.masteriptv.screens.tv.ui.setting.TvSettingActivity::class.java).setup().visible().get()
        (settings.screenBinding as databinding.TvSettingBinding).fifthCard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tapHolder(shown(ShadowDialog.getLatestDialog().window!!.decorView, player)!!)
    }
}
