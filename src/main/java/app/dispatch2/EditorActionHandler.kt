/*
 * Handles the soft keyboard's action button for search fields and login forms on several screens;
 * kind picks the screen and target is cast to it. On search screens, the search action hides the
 * keyboard for the focused window, and the listener returns true for every action id. On the two
 * login forms, the done action clicks the form's login button, and the listener returns false.
 */
package app.dispatch2

import android.content.Context
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.databinding2.NewLoginBinding
import app.databinding2.ServerDetailsFormBinding
import com.jalmera.masteriptv.refactor.player.multiScreen.FilterPlaylistActivity
import com.jalmera.masteriptv.screens.mobile.auth.LoginActivity
import com.jalmera.masteriptv.screens.mobile.auth.NewLoginActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity

// kind selects the screen whose editor this listener serves
class EditorActionHandler(val kind: Int, val target: Any) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only actionId affects the outcome. Kinds outside 0 to 6 fall to the SeriesFragment
        // branch.
        when (kind) {
            0 -> {
                // Only the search action hides the keyboard. Other action ids still return true,
                // so they are consumed with no effect.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val activity = target as LiveTvActivity
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // If nothing has focus, the safe call passes a null token rather than
                    // throwing. HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly on
                    // screen.
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus()?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                return true
            }
            1 -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val activity = target as FilterPlaylistActivity

                    val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Unlike the other search kinds, this one skips the hide call entirely when
                    // there is no focused view or it has no window token.
                    val v: View? = activity.currentFocus
                    if (v != null) {
                        val binder: IBinder? = v.windowToken
                        if (binder != null) {
                            inputManager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS)

                        }
                    }
                }
                return true
            }
            2 -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val activity = target as BraneTraActivity
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus()?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                return true
            }
            3 -> {
                // handled is never set to true, so false is returned even after the click and
                // TextView goes on with its default handling for the action.
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = target as LoginActivity
                    (activity.getBinding() as ServerDetailsFormBinding).loginButton.performClick()
                }
                return handled
            }
            4 -> {
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val activity = target as NewLoginActivity
                    (activity.getBinding() as NewLoginBinding).loginButton.performClick()
                }
                return handled
            }
            5 -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val activity = target as SeriesTvActivity
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus()?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                return true
            }
            6 -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val fragment = target as MoviesFragment
                    // Fragment kinds reach the service and the focused view through
                    // requireActivity, which throws IllegalStateException if the fragment is not
                    // attached to an activity.
                    val inputMethodManager =
                        fragment.requireActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        fragment.requireActivity().getCurrentFocus()?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
                return true
            }
            else -> {
                // This branch covers kind 7 and any other value not matched above, and casts
                // target to SeriesFragment.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val fragment = target as SeriesFragment
                    val inputMethodManager =
                        fragment.requireActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        fragment.requireActivity().getCurrentFocus()?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
                return true
            }
        }
    }
}
