/*
 * Logs a saved user in by trying a list of candidate hosts one after another. loginUser trims the
 * credentials and picks a provider code. Unless the login uses a direct URL, it looks up the
 * provider's server details. It builds the ordered candidate hosts and hands them to resolveHost,
 * which calls a DownloadInsertion for each host until one yields a result. A success becomes a
 * RecoveredAccount. A failure ends in null or in a HiddenBinding, depending on what was tried.
 */
package app.playback

import callbacks.Callback2
import callbacks.ChannelStore
import com.bumptech.glide.c_2
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.data.remote.provider.ProviderBase
import dialogs.DialogHolder
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import app.runtime.ProgressPair

internal class LoginRepository {

    companion object {
        val INSTANCE = LoginRepository()
        /**
         * loginUser always runs its host attempts through this instance, not through INSTANCE.
         */
        val SHARED_INSTANCE = LoginRepository()
    }

    // Tries the hosts in order and returns the first one that yields a result, paired with that result.
    suspend fun resolveHost(candidates: List<String>, insertion: DownloadInsertion): ProgressPair<String, Any>? {
        for (host in candidates) {
            val result = try {
                insertion.invoke(host)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                null
            }
            if (result != null) {
                return ProgressPair(host, result)
            }
        }
        // Null is returned both when the list is empty and when every host failed or returned
        // null.
        return null
    }

    /**
     * Returns null for blank credentials, for a provider whose isAndroid is false, or when the
     * attempts fail in an expected way. Throws HiddenBinding or ServerLookupException otherwise,
     * and rethrows cancellation.
     */
    suspend fun loginUser(saveUserItem: SaveUserItem, serverDetails: ServerDetailsDataModel, savedUrl: String, lookupServer: Callback2, channelStore: ChannelStore): RecoveredAccount? {
        val userName = saveUserItem.userName.trim()
        val password = saveUserItem.password.trim()
        if (userName.isEmpty() || password.isEmpty()) {
            return null
        }
        // The first non-blank value wins, in this order: the item's providerCode, then the code in
        // its stored server details, then the code of the passed serverDetails, then the trimmed
        // server name.
        val providerCode = saveUserItem.providerCode?.trim()?.takeIf { it.isNotEmpty() } ?: saveUserItem.serverDetails?.code?.trim()?.takeIf { it.isNotEmpty() } ?: serverDetails.code?.trim()?.takeIf { it.isNotEmpty() } ?: saveUserItem.serverName.trim()
        // A direct-URL login never asks the lookup, so resolvedDetails stays null and the passed
        // serverDetails are used instead.
        val resolvedDetails: ServerDetailsDataModel? = if (saveUserItem.directUrlLogin) {
            null
        } else {
            try {
                // The lookup answers with a ProviderBase: a provider without entitlement ends the login.
                when (val found = lookupServer.invoke(providerCode)) {
                    is ProviderBase.Success -> found.provider
                    is ProviderBase.Blocked -> throw ServerLookupException(found.message)
                    else -> found as? ServerDetailsDataModel
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: HiddenBinding) {
                throw error
            } catch (error: ServerLookupException) {
                throw error
            } catch (error: Exception) {
                // Any other lookup failure is treated like "not found", and the login continues
                // with the passed serverDetails.
                null
            }
        }
        // A null resolvedDetails passes this check; only a provider that was found and has
        // isAndroid set to false ends the login.
        if (resolvedDetails?.isAndroid == false) {
            return null
        }
        val effectiveDetails = resolvedDetails ?: serverDetails
        val urlForLogin = if (saveUserItem.directUrlLogin) {
            saveUserItem.dnsUrl?.takeIf { it.isNotBlank() } ?: savedUrl
        } else {
            savedUrl
        }
        // The values of the provider's hosts map, in map order; the cast assumes they are strings.
        val list = (effectiveDetails.hosts?.values?.toList() ?: emptyList<Any>()) as List<String>
        val currentKey = c_2.b(urlForLogin)
        // With no resolved provider, the candidates are the DialogHolder lookup for the current
        // key. Otherwise the candidates are the provider's hosts passed through c_2.b and
        // deduplicated. If the current key is among those hosts, the lookup result goes first,
        // ahead of the other hosts.
        val candidates = if (saveUserItem.directUrlLogin || resolvedDetails == null) {
            DialogHolder.lookup(currentKey).filter { it.isNotEmpty() }
        } else {
            val normalizedCandidates = list.map { c_2.b(it) }.filter { it.isNotEmpty() }.distinct()
            if (currentKey in normalizedCandidates) {
                DialogHolder.lookup(currentKey) + normalizedCandidates.filter { it != currentKey }
            } else {
                normalizedCandidates
            }
        }
        // True when the saved base URL is not among the provider's own hosts.
        val isHostDiscoveredDns = if (!saveUserItem.directUrlLogin && resolvedDetails != null) {
            var normalizedBase = urlForLogin.trim().trimEnd('/')
            if (normalizedBase.isEmpty()) {
                normalizedBase = ""
            } else if (!normalizedBase.startsWith("http://", ignoreCase = true) && !normalizedBase.startsWith("https://", ignoreCase = true)) {
                normalizedBase = "http://$normalizedBase"
            }
            !candidates.contains(normalizedBase.removeSuffix("/player_api.php").trimEnd('/'))
        } else {
            false
        }
        // Shared with DownloadInsertion; after the attempts it decides between returning null and
        // throwing.
        val triedHostDiscoveredDns = Ref.BooleanRef()
        val insertionOrNull = DownloadInsertion(channelStore, userName, password, triedHostDiscoveredDns, null)
        val successfulHost = SHARED_INSTANCE.resolveHost(candidates, insertionOrNull)
        if (successfulHost != null) {
            // A direct-URL login keeps its own dnsUrl and providerCode. Any other login stores the
            // winning host and the resolved provider code.
            val updatedSaveUserItem = saveUserItem.copy(
                name = saveUserItem.name.trim(),
                userName = userName,
                password = password,
                serverDetails = effectiveDetails,
                dnsUrl = if (saveUserItem.directUrlLogin) saveUserItem.dnsUrl else successfulHost.first as String,
                providerCode = if (saveUserItem.directUrlLogin) saveUserItem.providerCode else providerCode
            )
            // The cast assumes that the insertion's result is a UserDataModel.
            val userDataModel = successfulHost.second as UserDataModel
            val userInfo = userDataModel.user_info
            // The trimmed credentials overwrite those in the server's user_info, so the session
            // carries the values that were actually used.
            userInfo.username = userName
            userInfo.password = password
            return RecoveredAccount(
                account = updatedSaveUserItem,
                provider = effectiveDetails,
                session = userDataModel,
                host = successfulHost.first as String,
                requiresContentReload = c_2.b(urlForLogin) != c_2.b(successfulHost.first as String)
            )
        }
        // Null means an expected miss: no candidates, a base URL outside the provider's hosts, or
        // a flagged discovered-DNS attempt. Every other failure throws HiddenBinding.
        if (triedHostDiscoveredDns.element || isHostDiscoveredDns || candidates.isEmpty()) {
            return null
        }
        throw HiddenBinding()
    }
}
