package app.catalog.sync

import android.util.Log
import android.widget.Toast
import app.playback.HiddenBinding
import okhttp3.OkHttpClient
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.remote.provider.BackendDomainResolver
import com.jalmera.masteriptv.data.remote.provider.ProviderRepository
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import java.util.concurrent.CancellationException
import org.koin.core.context.GlobalContext

/**
 * Resolves the provider account and starts loading when one is returned.
 * Otherwise shows an error and closes the screen.
 */
suspend fun LoadDataActivity.fetchSizesCoroutine() {
    // A new repository is built on each call from the OkHttpClient and BackendDomainResolver
    // registered in Koin.
    val providerRepository = ProviderRepository(
        GlobalContext.get().get<OkHttpClient>(),
        GlobalContext.get().get<BackendDomainResolver>(),
        false,
        false,
    )
    var unreachable = false
    val entitlement = try {
        getViewModel().validateAccount(providerRepository::fetch)
    } catch (e: CancellationException) {
        throw e
    } catch (e: HiddenBinding) {
        // Every host of the account failed: the server was not reached, which is no proof that
        // the account is missing.
        Log.w("LoadDataActivity", "Account validation failed", e)
        unreachable = true
        null
    } catch (e: Exception) {
        null
    }
    // The suspend call may return after the screen has closed; UI work is skipped in that case.
    if (isFinishing || isDestroyed) return

    if (entitlement != null) {
        startLoadIfReady()
    } else {
        Toast.makeText(this, if (unreachable) R.string.check_your_connection else R.string.no_account, Toast.LENGTH_LONG).show()
        finish()
    }
}
