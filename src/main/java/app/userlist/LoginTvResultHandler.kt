/*
 * Handles a result delivered to the TV login screen, and kind decides how value is read. For kind
 * 0, value is server details: they are stored on the activity and pushed into the data binding,
 * the login form's drawables, icons and cards are recoloured, and the form is shown with focus on
 * the host field. Any other kind treats value as a validated user and moves on to
 * LoadDataActivity, closing the login task. A cast of value throws ClassCastException if the
 * caller passes the wrong type for its kind.
 */
package app.userlist

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.tv.auth.LoginTvActivity

import bindings.ActivityLoginTvBinding as LoginTvBindingImpl

import androidx.core.content.ContextCompat

class LoginTvResultHandler(
    val activity: LoginTvActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val details = value as ServerDetailsDataModel

                // Stored on the activity because LoginTvClickListener later reads hosts, isAndroid
                // and the JSON for the saved-user list from it.
                activity.serverDetails = details

                // Sets the binding's provider variable and requests a rebind
                val binding = activity.getBinding() as LoginTvBindingImpl
                binding.mProvider = details
                // The bit is ORed in while holding the binding's monitor, so this
                // read-modify-write cannot interleave with other code that locks the same binding.
                synchronized(binding) {
                    binding.mDirtyFlags = binding.mDirtyFlags or 8L
                }
                binding.notifyPropertyChanged(1)
                binding.invalidateAll()

                // Each background is cast to GradientDrawable so its fill and stroke can be
                // changed in place. A background of any other drawable type makes the cast throw.
                val containerBg = activity.getBinding().layoutLogin.background as GradientDrawable
                val hostBg = activity.getBinding().edHost.background as GradientDrawable
                val userBg = activity.getBinding().edUser.background as GradientDrawable
                val passwordBg = activity.getBinding().edPassword.background as GradientDrawable
                val loginBtn = activity.getBinding().btnLogin.background as GradientDrawable

                // A null allowDownload leaves the previously saved preference unchanged.
                details.allowDownload?.let {
                    activity.getPrefs().setAllowDownload(it)
                }

                // The container and the input fields get a fill and a 2-pixel stroke. setStroke
                // takes its width in pixels.
                containerBg.setColor(Color.parseColor("#99000000"))
                containerBg.setStroke(
                    2,
                    Color.parseColor("#66FFFFFF")
                )
                hostBg.setColor(Color.parseColor("#40000000"))
                hostBg.setStroke(
                    2, ContextCompat.getColor(
                    activity,
                    R.color.tv_box_border
                )
                )
                userBg.setColor(Color.parseColor("#40000000"))
                userBg.setStroke(
                    2, ContextCompat.getColor(
                    activity,
                    R.color.tv_box_border
                )
                )
                // The field icons are tinted with the same border colour as the field strokes.
                activity.getBinding().ivUser.setColorFilter(
                    ContextCompat.getColor(
                        activity,
                        R.color.tv_box_border
                    )
                )
                passwordBg.setColor(Color.parseColor("#40000000"))
                passwordBg.setStroke(
                    2, ContextCompat.getColor(
                    activity,
                    R.color.tv_box_border
                )
                )
                activity.getBinding().ivPassword.setColorFilter(
                    ContextCompat.getColor(
                        activity,
                        R.color.tv_box_border
                    )
                )
                loginBtn.setColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.tv_box_border
                    )
                )
                // The login button gets a 1-pixel white outline over its border-coloured fill.
                loginBtn.setStroke(
                    1, activity.resources.getColor(
                    R.color.white
                )
                )
                activity.getBinding().btnAction.setStrokeColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.tv_box_border
                    )
                )
                activity.getBinding().tvAction.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.tv_box_border
                    )
                )
                activity.getBinding().btnAction.setCardBackgroundColor(Color.parseColor("#99000000"))
                activity.getBinding().btnSubscribeNow.setStrokeColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.tv_box_border
                    )
                )
                activity.getBinding().tvSubscribeNow.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.tv_box_border
                    )
                )
                activity.getBinding().btnSubscribeNow.setCardBackgroundColor(Color.parseColor("#99000000"))

                activity.getBinding().layoutLogin.setVisibility(View.VISIBLE)
                activity.getBinding().edHost.requestFocus()

                // Visibility follows the ads of the server details saved in prefs, not the details
                // just received. A null or empty list hides the subscribe button.
                activity.getBinding().btnSubscribeNow.visibility =
                    if (activity.getPrefs().getServerDetails()?.ads.isNullOrEmpty()
                            .not()
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                activity.getBinding().layoutExtra.setVisibility(View.VISIBLE)
                activity.getViewModel().loading.value = false

                // In host login mode, the extra layout shown above is hidden again and the host
                // hint becomes "host", so this check must stay after the general setup.
                if (activity.getPrefs().isHostLogin()) {
                    activity.getBinding().edHost.setHint("host")
                    activity.getBinding().layoutExtra.setVisibility(View.GONE)
                }
            }

            else -> {
                val validated = value as UserDataModel
                val resultIntent = Intent().putExtra(
                    "accountValidated", true
                )
                // putExtras copies the accountValidated = true extra from resultIntent into the
                // launch intent.
                activity.startActivity(
                    Intent(
                        activity, LoadDataActivity::class.java
                    ).apply {
                        resultIntent?.let { putExtras(it) }
                    })
                // finishAffinity removes the login screen and the activities below it in the task
                // before data loading starts.
                activity.finishAffinity()
            }
        }
    }
}
