/*
 * Handles taps on the three header buttons of the live category list by starting a screen from the
 * LiveFragment that the adapter's host points to. The mode fixed at construction chooses the
 * target. Modes 0 and 1 open DrareLiaActivity with a title and a "type" extra of "all" or "fav".
 * Any other value opens CatchUpActivity with no extras.
 */
package app.ui.live

import android.content.Intent
import android.view.View
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpActivity
import com.jalmera.masteriptv.screens.mobile.userApp.drareLia.DrareLiaActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment

class LiveHeaderClickListener(
    val adapter: LiveCategoryAdapter,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val callbackHolder = adapter.host
                // The cast throws ClassCastException when the host's target is anything other than
                // a LiveFragment.
                val activity = callbackHolder.target as LiveFragment
                val intent = Intent()
                    .putExtra("title", activity.getResources().getString(R.string.all))
                    .putExtra("type", "all")
                val targetIntent = Intent(
                    activity.requireContext(),
                    DrareLiaActivity::class.java,
                )
                if (intent != null) {
                    // putExtras copies the helper intent's extras, here title and type, into the
                    // launching intent.
                    targetIntent.putExtras(intent)
                }
                // requireContext above throws when the fragment is not attached, so a tap after
                // detaching fails before this start.
                activity.startActivity(targetIntent)
            }
            1 -> {
                val callbackHolder = adapter.host
                val activity = callbackHolder.target as LiveFragment
                val intent = Intent()
                    .putExtra("title", activity.getResources().getString(R.string.all_fav))
                    .putExtra("type", "fav")
                val targetIntent = Intent(
                    activity.requireContext(),
                    DrareLiaActivity::class.java,
                )
                if (intent != null) {
                    targetIntent.putExtras(intent)
                }
                activity.startActivity(targetIntent)
            }
            else -> {
                // Mode 2 and any other value, including negatives, land here.
                val activity = adapter.host.target as LiveFragment
                val targetIntent = Intent(
                    activity.requireContext(),
                    CatchUpActivity::class.java,
                )
                activity.startActivity(targetIntent)
            }
        }
    }
}
