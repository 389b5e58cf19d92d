package dialogs

import android.app.Dialog

/**
 * The one shared dialog slot (the multi-screen player chooser), and the hosts a saved server
 * URL stands for when a login retries it.
 */
object DialogHolder {
    @JvmField
    var dialog: Dialog? = null

    /** The base URLs to try for the normalized server URL [key]: the URL itself. */
    @JvmStatic
    fun lookup(key: String): List<String> = listOf(key)
}
