/*
 * Places offline files under an "offline" folder in the app's external files directory, with one
 * subfolder per account derived from a hash of the account key.
 */
package app.download

import android.content.Context
import java.io.File
import java.security.MessageDigest

class OfflineStorage(val context: Context) {

    fun getBaseDirectory(): File {
        val directory = File(context.getExternalFilesDir(null), "offline")
        directory.mkdirs()
        return directory
    }

    fun getAccountDirectory(accountKey: String): File {
        val base = getBaseDirectory()
        val safeKey = accountKey.toByteArray()
        val digest = MessageDigest.getInstance("SHA-256").digest(safeKey)
        // The folder is named after the first 10 bytes of the key's hash.
        val hex = digest.take(10).joinToString("") { "%02x".format(it) }
        val directory = File(base, hex)
        directory.mkdirs()
        return directory
    }

    /**
     * Also creates the account folder as a side effect.
     */
    fun getFile(name: String, accountKey: String): File {
        return File(getAccountDirectory(accountKey), name)
    }
}
