/*
 * Validates the account from the splash screen and sends the user on according to the result. The
 * repository it calls is built from the OkHttpClient and BackendDomainResolver held by Koin. A
 * ConnectionException posts SplashUiAction code 0 on the UI thread. A validated user either starts
 * LoadDataActivity or gets onInactiveAccount. Any other failure shows a retry dialog that cannot
 * be cancelled. Each path clears progressShown first and touches the UI only while the activity is
 * neither finishing nor destroyed.
 */
package app.iptv.home

import android.content.Intent
import android.view.View

import app.iptv.data.ConnectionException
import okhttp3.OkHttpClient
import app.iptv.ui.ActivitySplashBinding
import app.player.ui2.DialogStyler

import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.remote.provider.BackendDomainResolver
import com.jalmera.masteriptv.data.remote.provider.ProviderRepository
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity

import java.util.concurrent.CancellationException

import org.koin.core.context.GlobalContext

class AccountValidationTask(private val activity: SplashActivity) {
    suspend operator fun invoke() {
        val client = ProviderRepository(
            GlobalContext.get().get<OkHttpClient>(),
            GlobalContext.get().get<BackendDomainResolver>(),
            true,
            true
        )
        val user = try {
            activity.viewModel.validateAccount(client::fetch)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can stop; otherwise the generic catch
            // below would turn it into a null user and a dialog.
            throw e
        } catch (e: ConnectionException) {
            activity.progressShown = false
            // A finishing or destroyed splash screen must not get view changes, new activities or
            // dialogs.
            if (!activity.isFinishing && !activity.isDestroyed) {
                (activity.binding as ActivitySplashBinding).progress.visibility = View.GONE
                activity.runOnUiThread(SplashUiAction(activity, 0))
            }
            return
        } catch (e: Exception) {
            // Any other failure becomes a null user, which falls through to the connection dialog
            // below.
            null
        }
        activity.progressShown = false
        if (!activity.isFinishing && !activity.isDestroyed) {
            (activity.binding as ActivitySplashBinding).progress.visibility = View.GONE
            if (user != null) {
                // Only a flagged user moves on to LoadDataActivity, with accountValidated set, and
                // the splash screen is then closed; an unflagged user goes to onInactiveAccount.
                if (user.requiresContentReload) {
                    activity.startActivity(Intent(activity, LoadDataActivity::class.java).putExtras(
                        Intent()
                            .putExtra("accountValidated", true))
                    )
                    activity.finish()
                } else {
                    activity.onInactiveAccount()
                }
            } else {
                // Any earlier dialog is dismissed before its reference is replaced, so the old one
                // is not left on screen.
                activity.dialog?.dismiss()
                activity.dialog = DialogStyler.createDialogBuilder(activity)
                    .setTitle(R.string.title_message)
                    .setMessage(R.string.message_check_your_connection)
                    .setPositiveButton(R.string.retry, SplashDialogClickListener(activity, 0))
                    .setNeutralButton(R.string.edit_dns, SplashDialogClickListener(activity, 1))
                    .setNegativeButton(R.string.cancel, SplashDialogClickListener(activity, 2))
                    .setCancelable(false)
                    .create()
                activity.dialog?.show()
            }
        }
    }
}
