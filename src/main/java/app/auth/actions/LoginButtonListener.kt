package app.auth.actions

import android.view.View
import android.widget.Toast
import app.databinding2.NewLoginBinding
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.auth.NewLoginActivity

/**
 * Handles the login screen's buttons, chosen by type: 0 goes back, 1 submits, 2 pastes into the
 * username field, and any other value pastes into the server URL field.
 */
class LoginButtonListener(
    private val activity: NewLoginActivity,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                        // Old errors are cleared before validation so that only the result of this
                        // attempt is shown.
                        activity.viewModel.status.value = null
                val username = activity.viewModel.nameFilter.value
                        if (!username.isNullOrEmpty()) {

                            val password = activity.viewModel.categoryFilter.value
                            if (!password.isNullOrEmpty()) {

                                val serverUrl = activity.viewModel.filterText.value
                                if (!serverUrl.isNullOrEmpty()) {

                                    // Test credentials are replaced by the demo account
                                    if (activity.viewModel.nameFilter.value == "test" && activity.viewModel.categoryFilter.value == "test" && activity.viewModel.filterText.value != null
                                        && activity.viewModel.filterText.value == "https://test.com") {
                                        // The check gets the literal "Android" and mode 2. The
                                        // view model fields are overwritten only after this call
                                        // starts.
                                        BaseActivity.connect(activity, "Android", NewLoginCallback(activity, 2))
                                        activity.viewModel.nameFilter.value = "demo_user"
                                        activity.viewModel.categoryFilter.value = "DEMO_PASSWORD"
                                    } else {
                                        if (activity.viewModel.nameFilter.value != null && activity.viewModel.categoryFilter.value != null && activity.viewModel.filterText.value != null && (activity.viewModel.filterText.value ?: "").trim().let {
                                                    it.contains("://") || it.contains('.') || it.contains(':') || it.contains('/')
                                                }) {
                                            BaseActivity.connect(activity, "Android", NewLoginCallback(activity, 1))
                                            return
                                        }
                                        val serverDetails = activity.serverDetails
                                                // A null serverDetails counts as allowed. Only an
                                                // explicit isAndroid == false shows the not-Android
                                                // error.
                                                if (serverDetails?.isAndroid != false) {
                                                    // Username and password are trimmed in the view
                                                    // model itself, so the trimmed values stay in the
                                                    // fields.
                                                    activity.viewModel.nameFilter.value = activity.viewModel.nameFilter.value?.trim()
                                                    activity.viewModel.categoryFilter.value = activity.viewModel.categoryFilter.value?.trim()
                                                    // Checked again after trimming, because "   " passes
                                                    // the first check but becomes "" here. The server
                                                    // URL is not trimmed.
                                                    if (!activity.viewModel.nameFilter.value.isNullOrEmpty() && !activity.viewModel.categoryFilter.value.isNullOrEmpty() && !activity.viewModel.filterText.value.isNullOrEmpty()) {
                                                        BaseActivity.connect(
                                                            activity, "${activity.viewModel.filterText.value}",
                                                            NewLoginCallback(activity, 3)
                                                        )
                                                    } else {
                                                        Toast.makeText(
                                                            activity,
                                                            activity.resources.getString(R.string.try_again),
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    }
                                                } else {
                                                    Toast.makeText(
                                                        activity,
                                                        activity.resources.getString(R.string.not_android_error),
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                    }
                                } else {
                                    Toast.makeText(activity, R.string.try_again, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(activity, R.string.try_again, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // Each missing field gets the same retry toast, and nothing is
                            // submitted.
                            Toast.makeText(activity, R.string.try_again, Toast.LENGTH_SHORT).show()
                        }
            }
            2 -> {
                        val clipboardText = activity.getClipboardText(activity)

                // A null clipboard leaves the field unchanged. The cast expects the activity's
                // binding to be a NewLoginBinding.
                if (clipboardText != null) {
                    (activity.binding as NewLoginBinding).usernameInput.setText(clipboardText)
                }
            }
            else -> {
                        val clipboardText2 = activity.getClipboardText(activity)

                if (clipboardText2 != null) {
                    (activity.binding as NewLoginBinding).serverUrlInput.setText(clipboardText2)
                }
            }
        }
    }
}
