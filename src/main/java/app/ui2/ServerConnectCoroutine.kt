/*
 * Checks a server URL by fetching its provider details off the main thread, then clears the
 * screen's loading state and reports the outcome through the callbacks. A Success goes to
 * onSuccess, and on the login screen it is first saved as JSON under SERVER. Blocked only shows a
 * toast. Unavailable or Idle fall back to the saved server (outside the login screen) or to a
 * built-in Android provider. An error is reported only when neither fallback applies.
 */
package app.ui2

import android.view.View
import android.widget.Toast
import app.player.ui2.DialogStyler
import com.jalmera.masteriptv.data.models.ServerColorDataModel
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.remote.provider.BackendDomainResolver
import com.jalmera.masteriptv.data.remote.provider.ProviderBase.Blocked
import com.jalmera.masteriptv.data.remote.provider.ProviderBase.Idle
import com.jalmera.masteriptv.data.remote.provider.ProviderBase.Success
import com.jalmera.masteriptv.data.remote.provider.ProviderBase.Unavailable
import com.jalmera.masteriptv.data.remote.provider.ProviderRepository
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import functions.ValueCallback
import functions.ValueSupplier

suspend fun serverConnect(
    baseActivity: BaseActivity<*>,
    showLoading: ValueSupplier?,
    onSuccess: ValueCallback,
    serverUrl: String,
    onError: ValueCallback?,
) {
    // withContext resumes in the caller's context after the IO fetch. The view and toast calls
    // below therefore rely on the caller running on the main thread.
    val connectResult = withContext(Dispatchers.IO) {
        ProviderRepository(
            baseActivity.httpClientLazy.value,
            GlobalContext.get().get<BackendDomainResolver>(),
            false,
            false,
        ).fetch(serverUrl)
    }

    // These UI resets run for every outcome, before the result is examined. A missing view is
    // ignored.
    baseActivity.findViewById<View>(2131427679)?.isEnabled = true
    baseActivity.viewModel.loading.value = false

    if (showLoading != null) {
        showLoading.invoke()
    }

    if (connectResult is Success) {
        if (DialogStyler.isLoginScreen(baseActivity)) {
            val userPrefs = baseActivity.userPrefs
            userPrefs.prefs.edit()
                .putString("SERVER", Gson().toJson(connectResult.provider))
                .apply()
        }
        onSuccess.invoke(connectResult.provider)
    } else if (connectResult is Blocked) {
        Toast.makeText(
            baseActivity,
            baseActivity.getString(2132083319),
            0
        ).show()
    } else if (connectResult is Unavailable || connectResult === Idle) {
        val cachedProvider = if (!DialogStyler.isLoginScreen(baseActivity)) {
            baseActivity.userPrefs.getServer()
        } else null

        // Example: serverUrl "ANDROID" with no cached server yields the built-in Android provider,
        // with empty maps, default colours and the exo player. Any other URL yields null here.
        val providerToUse = cachedProvider ?: if (serverUrl.equals("Android", ignoreCase = true)) {
            ServerDetailsDataModel(
                ads = hashMapOf(),
                hosts = hashMapOf(),
                colors = ServerColorDataModel.DEFAULT,
                links = hashMapOf(),
                icon = "",
                offers = hashMapOf(),
                information = null,
                isAndroid = true,
                allowDownload = false,
                name = "Android",
                defaultVideoPlayer = "exo",
                code = null,
                notifications = emptyList(),
                expire = null,
            )
        } else null

        if (providerToUse != null) {
            onSuccess.invoke(providerToUse)
        } else {
            // Idle and Unavailable map to different string resources. The message goes to onError
            // when one is given, and otherwise to a short toast.
            val errorMessage = if (connectResult === Idle) {
                baseActivity.getString(2132083362)
            } else {
                baseActivity.getString(2132082861)
            }
            if (onError != null) {
                onError.invoke(errorMessage)
            } else {
                Toast.makeText(baseActivity, errorMessage, 0).show()
            }
        }
    } else {
        // Any result type besides the four handled above throws.
        throw NoWhenBranchMatchedException()
    }
}
