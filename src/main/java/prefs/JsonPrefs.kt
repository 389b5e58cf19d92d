/*
 * Opens a private SharedPreferences file through the application context, keeps one editor for it,
 * and constructs an AccountRepository.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

class JsonPrefs(context: Context) {
    val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("000Player-json", Context.MODE_PRIVATE)

    val editor = prefs.edit();

    init {
        AccountRepository(context.applicationContext);
    }
}
