/*
 * Observes a fragment's LiveData in one of two modes. With kind 0 the value is a Boolean that
 * shows or hides a loading dialog kept on the fragment. With any other kind the value is a String,
 * handed with the fragment to e_2.q. The dialog is built on the first true value and reused after
 * that, and false only dismisses it.
 */
package app.ui2

import android.content.res.ColorStateList
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding2.ProgressBarBinding
import app.player.ui2.DialogStyler
import com.google.android.gms.internal.cast.m_2

class FragmentDialogObserver(val owner: BaseFragment<*, *>, val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean value throws here.
                if (!(o as Boolean)) {
                    this.owner.loadingDialog?.dismiss()
                    return
                }
                val activity = this.owner.activity
                // Nothing is built or shown while the fragment is detached or its activity is
                // finishing or destroyed.
                if (activity != null && this.owner.isAdded && !activity.isFinishing && !activity.isDestroyed) {
                    if (this.owner.loadingDialog == null) {
                        val layoutInflater = this.owner.layoutInflater
                        val pair = ProgressBarBinding.defaultVisibility
                        val progressBinding =
                            DataBindingUtil.inflate<ProgressBarBinding>(layoutInflater, 2131624403, null, false)
                        // The bar takes the m_2.w colour only when the view model holds both a
                        // user and a server. Otherwise it keeps its default tint.
                        if (this.owner.getViewModel().getUser() != null && this.owner.getViewModel().getServer() != null) {
                            progressBinding.progressBar.setIndeterminateTintList(
                                ColorStateList.valueOf(m_2.w(this.owner.getViewModel()))
                            )
                        }
                        val dialog =
                            DialogStyler.createDialogBuilder(activity).setView(progressBinding.root)
                        dialog.setCancelable(false)
                        this.owner.loadingDialog = dialog.create()
                        this.owner.loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                    try {
                        // Show is skipped when the dialog is already up. Any throwable from show
                        // is caught and wrapped in a Result that is then dropped.
                        if (this.owner.loadingDialog == null || !this.owner.loadingDialog!!.isShowing) {
                            this.owner.loadingDialog?.show()
                        }
                    } catch (th: Throwable) {
                        Result.failure<Unit>(th)
                    }
                }
            }

            else -> {
                com.bumptech.glide.e_2.q(this.owner, o as String)
            }
        }
    }
}
