package prefs

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Base64
import app.playback.UserPrefs
import com.google.gson.Gson
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import crypto.CryptoConstants
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The on-device account store: the legacy SQLite tables (favourites, recents, seek positions and
 * the saved movies of fown_movie, whose stream_icon is kept AES-encrypted with [keyHolder]'s key)
 * and the saved accounts with the current one, kept by [UserPrefs] in the app's preferences.
 */
class AccountRepository(context: Context) {

    /** The device-local AES key, made once and kept in the app's private preferences. */
    class KeyHolder(prefs: SharedPreferences) {
        val key: SecretKey = prefs.getString(KEY_PREF, null)
            ?.let { SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), CryptoConstants.ALGORITHM) }
            ?: KeyGenerator.getInstance(CryptoConstants.ALGORITHM).apply { init(CryptoConstants.KEY_BITS) }.generateKey().also {
                prefs.edit().putString(KEY_PREF, Base64.encodeToString(it.encoded, Base64.NO_WRAP)).apply()
            }
    }

    private val helper = object : SQLiteOpenHelper(context.applicationContext, DB_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            for (table in ITEM_TABLES) {
                db.execSQL("CREATE TABLE IF NOT EXISTS $table (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, stream_id TEXT, stream_icon TEXT, rating TEXT)")
            }
            for (table in SEEK_TABLES) {
                db.execSQL("CREATE TABLE IF NOT EXISTS $table (id INTEGER PRIMARY KEY AUTOINCREMENT, stream_id TEXT, seek INTEGER)")
            }
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    val database: SQLiteDatabase get() = helper.writableDatabase

    /** The columns of the saved-item tables, in the order HomeLoader reads them. */
    val columns = arrayOf("id", "name", "stream_id", "stream_icon", "rating")

    val keyHolder = KeyHolder(context.applicationContext.getSharedPreferences(KEY_PREFS_NAME, Context.MODE_PRIVATE))

    val userPrefs = UserPrefs(context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))

    /**
     * Makes [account] the current account: it joins the saved accounts (replacing the entry with
     * the same account key) and its host becomes the host in use.
     */
    fun saveAccount(account: SaveUserItem, context: Context) {
        val key = UserPrefs.accountKey(account)
        val users = ArrayList(userPrefs.getUsers().filterNot { UserPrefs.accountKey(it) == key })
        users.add(account)
        userPrefs.setUsers(users)
        userPrefs.setCurrentUser(account)
        userPrefs.getAccountHost(account).takeIf { it.isNotBlank() }?.let { userPrefs.setHost(it) }
    }

    /** Points the current session at the server [url] with the provider's [serverDetails]. */
    fun switchServer(url: String?, serverDetails: ServerDetailsDataModel, context: Context) {
        url?.takeIf { it.isNotBlank() }?.let { userPrefs.setHost(it) }
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_SERVER, Gson().toJson(serverDetails)).apply()
    }

    /** The host to use: [host] unless it is blank or the placeholder, else the current account's host. */
    fun resolveHost(host: String, appManager: UserPrefs): String {
        val usable = host.takeUnless { it.isBlank() || it.endsWith("//$PLACEHOLDER_HOST") }
            ?: appManager.getCurrentUser()?.let { appManager.getAccountHost(it) }.orEmpty()
        if (usable.isNotBlank()) appManager.setHost(usable)
        return usable
    }

    /** The user name of the current account, or null when none is saved. */
    fun getUserName(): String? = userPrefs.getCurrentUser()?.userName

    companion object {
        private const val PREFS_NAME = "com.preferences.data"
        private const val KEY_SERVER = "SERVER"
        private const val PLACEHOLDER_HOST = "0.0"
        private const val DB_NAME = "000Player.db"
        private const val KEY_PREFS_NAME = "000Player-key"
        private const val KEY_PREF = "aes_key"
        private val ITEM_TABLES = listOf("fav_live", "fav_movie", "fown_movie", "fav_series", "recent_live", "recent_movie", "recent_series")
        private val SEEK_TABLES = listOf("movie_seek", "epi_seek")
    }
}
