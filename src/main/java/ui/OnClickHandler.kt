package ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.refactor.player.multiScreen.FilterPlaylistActivity

/**
 * The buttons of the playlist filter screen, selected by kind: 0 the back button (leaves the
 * screen, as BACK does), 1 opens the search box with the keyboard, 2 clears the search box, which
 * shows every category again.
 */
class OnClickHandler(
    private val activity: FilterPlaylistActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                val search = activity.findViewById<EditText>(R.id.searchInput)
                search.requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(search, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> activity.findViewById<EditText>(R.id.searchInput).setText("")
        }
    }
}
