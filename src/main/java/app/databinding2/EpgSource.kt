package app.databinding2

import android.content.Context
import app.model.LiveItem
import app.playback.UserPrefs
import com.bumptech.glide.c_2
import java.net.URLEncoder
import ui.movies.OnMovieSelectedListener

/**
 * The saved IPTV account as the catalog loaders address it: the server's player_api endpoint with
 * the account's credentials, to which each loader appends "&action=...".
 */
class EpgSource(private val context: Context, private val prefs: UserPrefs) : OnMovieSelectedListener {

    /**
     * The see-all live grid's form: the callback of its adapter ([kind] 13), over the screen it
     * belongs to.
     */
    constructor(kind: Int, screen: app.ui2.BaseActivity<*>) : this(screen, screen.settings)

    /** A tapped card of the grid goes to the screen, when the screen handles picks. */
    override fun onMovieSelected(model: LiveItem) {
        (context as? OnMovieSelectedListener)?.onMovieSelected(model)
    }

    /** The screen the list belongs to (its click opens the next screen from there). */
    val host: Context get() = context

    fun userName(): String = prefs.getUser()?.user_info?.username.orEmpty()

    fun password(): String = prefs.getUser()?.user_info?.password.orEmpty()

    fun apiUrl(): String =
        c_2.a(prefs.getHost()) + "?username=" + URLEncoder.encode(userName(), "UTF-8") +
            "&password=" + URLEncoder.encode(password(), "UTF-8")
}
