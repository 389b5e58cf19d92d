/*
 * Handles the login screen's buttons, with type choosing the action: 0 goes back, 1 validates and
 * submits the login, 2 pastes the clipboard into the username field, and any other value pastes it
 * into the server URL field. The login path reads the username, password and server URL from the
 * activity's view model. It then hands off to BaseActivity.checkAndroidVersionNewLogin with a
 * NewLoginCallback whose number decides how the result is handled.
 */
package app.auth.actions

import android.view.View
import android.widget.Toast
import app.databinding2.NewLoginBinding
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.auth.NewLoginActivity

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
                        // Errors are cleared first so old messages are not shown with the new
                        // result. Each of the three fields must be non-null and non-empty,
                        // otherwise a try-again toast is shown.
                        activity.viewModel.clearErrors()
                val username = activity.viewModel.username.value
                        if (!username.isNullOrEmpty()) {

                            val password = activity.viewModel.password.value
                            if (!password.isNullOrEmpty()) {

                                val serverUrl = activity.viewModel.serverUrl.value
                                if (!serverUrl.isNullOrEmpty()) {

                                    // Test credentials are replaced by the demo account
                                    if (activity.viewModel.username.value == "test" && activity.viewModel.password.value == "test" && activity.viewModel.serverUrl.value != null
                                        && activity.viewModel.serverUrl.value == "https://test.com") {
                                        // Starts the login check with callback type 2, then
                                        // overwrites the username and password fields in the view
                                        // model.
                                        BaseActivity.checkAndroidVersionNewLogin(activity, "Android", NewLoginCallback(activity, 2))
                                        activity.viewModel.username.value = "demo_user"
                                        activity.viewModel.password.value = "DEMO_PASSWORD"
                                    } else {
                                        if (activity.viewModel.username.value != null && activity.viewModel.password.value != null && activity.viewModel.serverUrl.value != null && (activity.viewModel.serverUrl.value ?: "").trim().let {
                                                    it.contains("://") || it.contains('.') || it.contains(':') || it.contains('/')
                                                }) {
                                            BaseActivity.checkAndroidVersionNewLogin(activity, "Android", NewLoginCallback(activity, 1))
                                            return
                                        }
                                        val serverDetails = activity.serverDetails
                                                // Proceeds when serverDetails is null or isAndroid
                                                // is true or null; only an explicit false shows the
                                                // not-Android toast.
                                                if (serverDetails?.isAndroid != false) {
                                                    // Username and password are trimmed in place and
                                                    // checked again, because input made only of spaces
                                                    // becomes empty after trimming and then gives the
                                                    // try-again toast instead of a login call.
                                                    activity.viewModel.username.value = activity.viewModel.username.value?.trim()
                                                    activity.viewModel.password.value = activity.viewModel.password.value?.trim()
                                                    if (!activity.viewModel.username.value.isNullOrEmpty() && !activity.viewModel.password.value.isNullOrEmpty() && !activity.viewModel.serverUrl.value.isNullOrEmpty()) {
                                                        // Here the server URL value itself is passed where
                                                        // the other branches pass "Android", with callback
                                                        // type 3.
                                                        BaseActivity.checkAndroidVersionNewLogin(
                                                            activity, "${activity.viewModel.serverUrl.value}",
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
                            Toast.makeText(activity, R.string.try_again, Toast.LENGTH_SHORT).show()
                        }
            }
            2 -> {
                        // Only a non-null clipboard text replaces the username field; with null,
                        // the field is left unchanged.
                        val clipboardText = activity.getClipboardText(activity)

                if (clipboardText != null) {
                    (activity.binding as NewLoginBinding).usernameInput.setText(clipboardText)
                }
            }
            else -> {
                        // Any type other than 0, 1 or 2 lands here and fills the server URL field
                        // the same way.
                        val clipboardText2 = activity.getClipboardText(activity)

                if (clipboardText2 != null) {
                    (activity.binding as NewLoginBinding).serverUrlInput.setText(clipboardText2)
                }
            }
        }
    }
}
