package app.search2

import android.view.View
import app.callbacks.CallbackDispatcher
import com.jalmera.masteriptv.screens.mobile.userApp.search.SearchActivity

/**
 * Click listener shared by two actions: mode 0 hands the resource text to the helper, and any
 * other mode acts as the back button.
 */
class SearchClickHandler(
    private val activity: SearchActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Hands the resource text and a callback bound to the activity to the helper
                val string = activity.resources.getString(2132083425)
                com.bumptech.glide.e_2.r(activity, string, CallbackDispatcher(20, activity))
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
