/*
 * Checks TvViewStyler.setupFocusHighlight on a one-button screen under a television configuration
 * and under the default one.
 */
package app.player.ui2

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageButton
import com.jalmera.masteriptv.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The TV focus highlight the screens' base sets up: on a TV a focused button gets the accent ring, on a phone nothing is set up. */
@RunWith(RobolectricTestRunner::class)
class TvViewStylerTest {
    /**
     * Builds a started activity whose content is a FrameLayout holding one focusable button; being
     * focusable in touch mode lets requestFocus succeed even while the view tree is in touch mode.
     */
    private fun screen(): Pair<FrameLayout, ImageButton> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val button = ImageButton(activity).apply { isFocusable = true; isFocusableInTouchMode = true }
        root.addView(button)
        activity.setContentView(root)
        return root to button
    }

    @Test
    fun onATvTheFocusedButtonGetsTheFocusBackground() {
        // Set before the activity is built, so the configuration it starts with has the television
        // UI mode.
        RuntimeEnvironment.setQualifiers("television")
        val (root, button) = screen()
        TvViewStyler.setupFocusHighlight(root)
        button.requestFocus()
        // Runs the work posted to the main looper, so any background change caused by the focus
        // move is applied before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(root.getTag(R.id.tag_focus_listener) is FocusHighlightListener)
        assertTrue(button.background is ColorStateDrawable)
    }

    @Test
    fun onAPhoneNothingIsSetUp() {
        val (root, _) = screen()
        TvViewStyler.setupFocusHighlight(root)
        assertNull(root.getTag(R.id.tag_focus_listener))
    }
}
