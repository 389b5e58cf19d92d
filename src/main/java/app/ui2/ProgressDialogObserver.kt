/*
 * The activity counterpart of the fragment dialog observer. With kind 0 a Boolean value shows or
 * hides the activity's loading dialog, and with other kinds a String value is passed with the
 * activity to e_2.p. The dialog is inflated once, stored in loadingDialog and reused, and false
 * only dismisses it. Unlike the fragment version, it keeps the default tint on the login screen,
 * turns off window animations and styles the dialog after each fresh show.
 */
package app.ui2

import android.content.res.ColorStateList
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding2.ProgressBarBinding
import app.player.ui2.DialogStyler
import com.google.android.gms.internal.cast.m_2

class ProgressDialogObserver(val owner: BaseActivity<*>, val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean value throws here.
                if (!(o as Boolean)) {
                    this.owner.loadingDialog?.dismiss()
                    return
                }
                val baseActivity = this.owner
                // No dialog is built or shown once the activity is finishing or destroyed.
                if (!baseActivity.isFinishing && !this.owner.isDestroyed) {
                    if (this.owner.loadingDialog == null) {
                        val layoutInflater = this.owner.layoutInflater
                        val pair = ProgressBarBinding.defaultVisibility
                        val progressBinding =
                            DataBindingUtil.inflate<ProgressBarBinding>(layoutInflater, 2131624403, null, false)
                        // The tint comes from userPrefs and needs both a stored user and a stored
                        // server.
                        if (!DialogStyler.isLoginScreen(this.owner) && this.owner.userPrefs.getUser() != null && this.owner.userPrefs.getServer() != null) {
                            progressBinding.progressBar.setIndeterminateTintList(
                                ColorStateList.valueOf(
                                    m_2.w(
                                        this.owner.userPrefs
                                    )
                                )
                            )
                        }
                        val dialog =
                            DialogStyler.createDialogBuilder(this.owner).setView(progressBinding.root)
                        dialog.setCancelable(false)
                        this.owner.loadingDialog = dialog.create()
                        this.owner.loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        // Setting the animations to 0 makes the dialog appear and vanish without a
                        // window transition.
                        this.owner.loadingDialog?.window?.setWindowAnimations(0)
                    }
                    try {
                        if (this.owner.loadingDialog == null || !this.owner.loadingDialog!!.isShowing) {
                            this.owner.loadingDialog?.show()
                            this.owner.loadingDialog?.let {
                                // Styling runs only right after a show, never while the dialog was
                                // already visible.
                                DialogStyler.styleDialog(
                                    it
                                )
                            }
                        }
                    } catch (th: Throwable) {
                        // Any throwable from show or styling is caught and wrapped in a Result
                        // that is not used.
                        Result.failure<Unit>(th)
                    }
                }
            }

            else -> {
                com.bumptech.glide.e_2.p(this.owner, o as String)
            }
        }
    }
}
