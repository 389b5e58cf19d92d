package livetv

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * The search field's keyboard action on the channel lists: the search action is consumed, since
 * the list is already filtered on every text change.
 */
class ChannelEditorActionListener(private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        actionId == EditorInfo.IME_ACTION_SEARCH
}
