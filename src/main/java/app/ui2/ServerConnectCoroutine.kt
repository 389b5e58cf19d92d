package app.ui2

import android.view.View
import android.widget.Toast
import app.dispatch.NoWhenBranchError
import app.player.ui2.DialogStyler
import com.jalmera.masteriptv.data.models.ServerColorDataModel
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.remote.provider.Blocked
import com.jalmera.masteriptv.data.remote.provider.Idle
import com.jalmera.masteriptv.data.remote.provider.Success
import com.jalmera.masteriptv.data.remote.provider.Unavailable
import coroutines.DispatcherHolder
import coroutines.withContext
import functions.ValueCallback
import functions.ValueSupplier

/**
 * serverUrl is resolved on the io dispatcher, and the result is then handled back on the caller's
 * context.
 */
suspend fun serverConnect(
    baseActivity: BaseActivity<*>,
    showLoading: ValueSupplier?,
    onSuccess: ValueCallback,
    serverUrl: String,
    onError: ValueCallback?,
) {
    val connectResult = withContext(DispatcherHolder.io) {
        DownloadInsertion(baseActivity, serverUrl).invoke()
    }

    // The control is re-enabled and loading cleared before any branch, so every outcome, including
    // the thrown error, restores the UI.
    baseActivity.findViewById<View>(2131427679)?.isEnabled = true
    baseActivity.viewModel.loading.h(false)

    if (showLoading != null) {
        showLoading.invoke()
    }

    if (connectResult is Success) {
        if (DialogStyler.isLoginScreen(baseActivity)) {
            val userPrefs = baseActivity.userPrefs
            // The provider is persisted under "SERVER" only on the login screen.
            userPrefs.sharedPreferences.edit()
                .putString("SERVER", userPrefs.serializer.serialize(connectResult.provider))
                .apply()
        }
        onSuccess.invoke(connectResult.provider)
    } else if (connectResult is Blocked) {
        Toast.makeText(
            baseActivity,
            baseActivity.getString(2132083319),
            0
        ).show()
    } else if (connectResult is Unavailable || connectResult == Idle) {
        // Fallback: outside the login screen, the last saved server is used. Otherwise only
        // "Android", in any letter case, gets a built-in empty provider.
        val cachedProvider = if (!DialogStyler.isLoginScreen(baseActivity)) {
            baseActivity.userPrefs.server
        } else null

        val providerToUse = cachedProvider ?: if (serverUrl.equals("Android", ignoreCase = true)) {
            ServerDetailsDataModel(
                liveCategories = hashMapOf(),
                seriesCategories = hashMapOf(),
                serverColorData = ServerColorDataModel.DEFAULT,
                vodCategories = hashMapOf(),
                playlistId = "",
                languagesList = hashMapOf(),
                playerUrls = null,
                showAllContent = true,
                epgParserTool = false,
                playlistType = "Android",
                videoPlayerTool = "exo"
            )
        } else null

        if (providerToUse != null) {
            onSuccess.invoke(providerToUse)
        } else {
            // Idle and Unavailable map to different messages. When onError is given, it replaces
            // the toast.
            val errorMessage = if (connectResult == Idle) {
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
        // Any result type other than the four handled above is rejected.
        throw NoWhenBranchError()
    }
}
