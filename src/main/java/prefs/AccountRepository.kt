package prefs

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Base64
import crypto.CryptoConstants
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The on-device account store: the legacy SQLite tables (favourites, recents, seek positions and
 * the saved movies of fown_movie, whose stream_icon is kept AES-encrypted with [keyHolder]'s key).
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

    companion object {
        private const val DB_NAME = "000Player.db"
        private const val KEY_PREFS_NAME = "000Player-key"
        private const val KEY_PREF = "aes_key"
        private val ITEM_TABLES = listOf("fav_live", "fav_movie", "fown_movie", "fav_series", "recent_live", "recent_movie", "recent_series")
        private val SEEK_TABLES = listOf("movie_seek", "epi_seek")
    }
}
