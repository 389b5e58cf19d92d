/*
 * Robolectric tests of AccountRepository on the test Application. One test inserts a fown_movie
 * row whose stream_icon is encrypted under the repository's key, then reads it through a second
 * repository and checks the stored value differs from the URL but decrypts back to it. The other
 * saves two accounts and switches back to the first. It then removes the second account together
 * with every preference key scoped to it, and rewrites the saved users list without it.
 */
package prefs

import android.content.ContentValues
import app.playback.UserPrefs
import com.jalmera.masteriptv.data.models.SaveUserItem
import crypto.AesCipher
import crypto.CryptoConstants
import javax.crypto.SecretKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {

    @Test
    fun fownMovieIconIsStoredEncryptedAndReadsBackAsStored() {
        val repo = AccountRepository(RuntimeEnvironment.getApplication())
        // Only evaluated; its value is discarded, and it runs before any cipher is built.
        CryptoConstants.INIT
        // The decrypting cipher below uses this same transformation.
        val cipher = AesCipher().apply { transformation = "AES/CBC/PKCS7Padding" }
        val icon = "http://127.0.0.1/images/poster.jpg"
        repo.database.insert("fown_movie", null, ContentValues().apply {
            put("name", "Film"); put("stream_id", "21"); put("rating", "7")
            put("stream_icon", cipher.encrypt(icon, repo.keyHolder.key))
        })
        // read the way HomeLoader reads it, with a repository opened afresh (same key)
        val again = AccountRepository(RuntimeEnvironment.getApplication())
        // Sorted newest id first, so moveToFirst lands on the row just inserted.
        val c = again.database.query("fown_movie", again.columns, null, null, null, null, "id DESC")
        c.moveToFirst()
        val raw = c.getString(c.getColumnIndex("stream_icon"))
        c.close()
        // The stored value is not the plain URL.
        assertNotEquals(icon, raw)
        assertEquals(icon, AesCipher().apply { transformation = "AES/CBC/PKCS7Padding" }.decrypt(raw, again.keyHolder.key as SecretKey))
    }

    @Test
    fun savesTwoAccountsSwitchesBetweenThemAndDeletesOne() {
        val context = RuntimeEnvironment.getApplication()
        val repo = AccountRepository(context)
        val first = SaveUserItem("Home", "anna", "pw1", "srv-a", dnsUrl = "http://127.0.0.1:8081")
        val second = SaveUserItem("Office", "ben", "pw2", "srv-b", dnsUrl = "http://127.0.0.1:8082")
        repo.saveAccount(first, context)
        // Saving a second account makes it current, so getUserName returns ben.
        repo.saveAccount(second, context)
        assertEquals(listOf("anna", "ben"), repo.userPrefs.getUsers().map { it.userName })
        assertEquals("ben", repo.getUserName())
        // Saving a known account again switches back to it without adding a duplicate. The list
        // stays at two, and the host becomes that account's dnsUrl.
        repo.saveAccount(first, context)
        assertEquals("anna", repo.getUserName())
        assertEquals("http://127.0.0.1:8081", repo.userPrefs.getHost())
        assertEquals(2, repo.userPrefs.getUsers().size)
        // ben's watched films and the position in one of them go with his account
        val ben = UserPrefs.accountKey(second)
        repo.userPrefs.addToSet("watched_movies_", ben, "21")
        repo.userPrefs.prefs.edit().putLong(UserPrefs.scopedKey("movie_progress_", "21", ben), 5000L).commit()
        repo.userPrefs.removeAccount(second)
        // After removeAccount, no preference key may still contain ben's account key.
        assertEquals(emptyList<String>(), repo.userPrefs.prefs.all.keys.filter { it.contains(ben) })
        // The saved users list is rewritten without ben as a separate step, and a freshly built
        // repository confirms the change was stored.
        repo.userPrefs.setUsers(ArrayList(repo.userPrefs.getUsers().filterNot { it.userName == "ben" }))
        assertEquals(listOf("anna"), AccountRepository(context).userPrefs.getUsers().map { it.userName })
    }
}
