/*
 * Reads and writes the backend domain State in one SharedPreferences file. load normalizes what it
 * reads, while save writes the State as given.
 */
package domains

import android.content.SharedPreferences
import com.jalmera.masteriptv.data.remote.provider.State

/**
 * Keeps the backend domain state in the backend_domains preferences: "domains" holds the list,
 * one domain a line; the other keys hold the rest of [State]. Missing keys read as the defaults.
 */
class DomainStore(private val preferences: SharedPreferences) {

    fun load(): State {
        val defaults = State()
        // Trims spaces and trailing slashes from each line and drops blank lines. If the key is
        // missing or no line survives, the default list is used. For example, a stored "x/\n\n
        // y//" loads as [x, y].
        val domains = preferences.getString(KEY_DOMAINS, null)
            ?.lines()
            ?.map { it.trim().trimEnd('/') }
            ?.filter { it.isNotEmpty() }
            ?.takeIf { it.isNotEmpty() }
            ?: defaults.domains
        // The saved active domain is normalized the same way and kept only if it appears in the
        // list; otherwise the first domain becomes active.
        val active = preferences.getString(KEY_ACTIVE, null)?.trim()?.trimEnd('/')
            ?.takeIf { it in domains }
            ?: domains.first()
        return State(
            domains = domains,
            active = active,
            mainDomain = preferences.getString(KEY_MAIN_DOMAIN, null),
            nextConfigAttempt = preferences.getLong(KEY_NEXT_CONFIG_ATTEMPT, 0L),
            retryAfter = preferences.getLong(KEY_RETRY_AFTER, 0L),
        )
    }

    fun save(state: State) {
        // The list is joined with newlines to match how load splits it, and apply writes in the
        // background.
        preferences.edit()
            .putString(KEY_DOMAINS, state.domains.joinToString("\n"))
            .putString(KEY_ACTIVE, state.active)
            .putString(KEY_MAIN_DOMAIN, state.mainDomain)
            .putLong(KEY_NEXT_CONFIG_ATTEMPT, state.nextConfigAttempt)
            .putLong(KEY_RETRY_AFTER, state.retryAfter)
            .apply()
    }

    private companion object {
        const val KEY_DOMAINS = "domains"
        const val KEY_ACTIVE = "active"
        const val KEY_MAIN_DOMAIN = "main_domain"
        const val KEY_NEXT_CONFIG_ATTEMPT = "next_config_attempt"
        const val KEY_RETRY_AFTER = "retry_after"
    }
}
