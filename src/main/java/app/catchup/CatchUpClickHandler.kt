/*
 * Handles a click in the catch-up screen: action 0 goes back through the activity, and every other
 * action reads a string resource and passes it, with the activity and a CallbackDispatcher built
 * with 4, to a helper.
 */
package app.catchup

import android.view.View
import app.callbacks.CallbackDispatcher
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpActivity

class CatchUpClickHandler(
    val activity: CatchUpActivity,
    val action: Int // 0 = back, any other value passes a resource string to the helper
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                // The string is read at click time from the activity's current resources, so it
                // follows the active configuration.
                val instructions = activity.getResources().getString(2132083425)
                com.bumptech.glide.e_2.r(activity, instructions, CallbackDispatcher(4, activity))
            }
        }
    }
}
