/*
 * Handles results delivered to the login screen. With doAction 0 it receives loaded server details
 * and fills the server-details form; any other value receives the logged-in user and moves on to
 * the data-loading screen. The details stored here on the activity are what LoginClickListener
 * reads later when submitting or opening the user list. Every call returns Unit.
 */
package app.auth.actions

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding2.ServerDetailsFormBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.screens.mobile.auth.LoginActivity
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity

/**
 * doAction is fixed at construction, and actionParameters must match it (ServerDetailsDataModel
 * for 0, UserDataModel otherwise), or the cast throws ClassCastException.
 */
class LoginCallback(val activity: LoginActivity, val doAction: Int) :
    (Any?) -> Any {

    override fun invoke(actionParameters: Any?): Any {
        when (doAction) {
            // Server details loaded
            0 -> {
                val details = actionParameters as ServerDetailsDataModel
                // Stored on the activity so later clicks can read it; submitting before this runs
                // finds null details and does nothing.
                activity.serverDetails = details
                val binding = activity.screenBinding as ServerDetailsFormBinding
                binding.serverDetails = details
                // The cast throws if the accent view's background is not a GradientDrawable.
                val bg = binding.accentView.background as GradientDrawable
                // The download flag only changes when information is present: "no" disables it,
                // and any other value, including null, enables it.
                if (details.information != null) {
                    if (details.information!!.download == "no")
                        activity.authViewModel.setDownloadEnabled(false)
                    else
                        activity.authViewModel.setDownloadEnabled(true)
                }
                bg.setColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                bg.setStroke(1, ContextCompat.getColor(activity, R.color.colorPrimary))

                // Reads authViewModel.serverDetails, not the details just received; null lists
                // count as empty.
                binding.btnSubscribeNow.visibility =
                    if (activity.authViewModel.serverDetails?.links?.isNotEmpty() == true || activity.authViewModel.serverDetails?.ads?.isNotEmpty() == true) View.VISIBLE else View.GONE
                // For example, with no links but some ads, the button is visible and labelled
                // subscribe.
                binding.linksLabel.text =
                    if (activity.authViewModel.serverDetails?.links?.isNotEmpty() == true) activity.resources.getString(
                        R.string.contact_us
                    ) else activity.resources.getString(R.string.subscribe)

                binding.hostRow.visibility = View.VISIBLE
                binding.linksRow.visibility = View.VISIBLE
                binding.hostInput.requestFocus()
                // Clears the loading flag now that the form is ready.
                activity.homeViewModel.loadingState.value = false
                // In host-only mode the host row that was just shown is hidden again.
                if (activity.authViewModel.isHostOnly) {
                    binding.hostInput.hint = "host"
                    binding.hostRow.visibility = View.GONE
                }
            }

            // User logged in
            else -> {
                val userDataModel = actionParameters as UserDataModel
                val intent = Intent(activity, LoadDataActivity::class.java)
                // Extras are built on a throwaway Intent and copied over by putExtras.
                val bundle = Intent().putExtra(ACCOUNT_VALIDATED, true)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                // finishAffinity closes this activity and those below it in the task, so Back
                // cannot return to login.
                activity.finishAffinity()
            }
        }
        return Unit
    }

    companion object {
        private const val ACCOUNT_VALIDATED = "accountValidated"
    }
}
