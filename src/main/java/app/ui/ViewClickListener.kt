package app.ui

import android.content.Intent
import android.view.View
import com.jalmera.masteriptv.refactor.player.multiScreen.FilterPlaylistActivity
import com.jalmera.masteriptv.refactor.player.multiScreen.MultipleScreenActivity

// Click listener of the multi-screen view; index selects the button.
class ViewClickListener(
    val activity: MultipleScreenActivity,
    val index: Int,
) : View.OnClickListener {

    /**
     * 0 to 3: the add button of screen one to four opens the playlist picker, whose answer comes
     * back to onActivityResult under request codes 101 to 104. 4 to 7: a click on screen one to
     * four gives that screen the sound (setActivePlayer is 1-based).
     */
    override fun onClick(v: View?) {
        if (index < 4) {
            activity.startActivityForResult(Intent(activity, FilterPlaylistActivity::class.java), 101 + index)
        } else {
            activity.setActivePlayer(index - 3)
        }
    }
}
