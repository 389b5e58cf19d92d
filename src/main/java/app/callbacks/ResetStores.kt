package app.callbacks

import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import app.playback.UserPrefs
import prefs.AccountRepository

// The stores the settings reset (CallbackDispatcher kind 13) empties, under the names it uses.

/** Removes every stored setting, the saved accounts and session included. */
fun UserPrefs.clear() = prefs.edit().clear().apply()

/** An editor of these preferences. */
val SharedPreferences.editor: SharedPreferences.Editor get() = edit()

/** The account store's SQLite database (favourites, recents, seek positions). */
val AccountRepository.db: SQLiteDatabase get() = database
