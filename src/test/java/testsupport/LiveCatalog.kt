package testsupport

import android.app.Activity
import android.content.Intent
import app.db.items.ItemMerger
import app.model.StreamItem
import app.playback.UserPrefs
import com.google.gson.Gson
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.dataBase.DataBaseManger
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.iptv.IptvStubServer

/**
 * The state the catalog sync leaves for the live screens: the account of the IPTV stub signed in,
 * the stub's live categories and channels stored in Room as the sync stores them.
 */
object LiveCatalog {
    val prefs: UserPrefs get() = GlobalContext.get().get()

    fun signIn(stub: IptvStubServer) {
        prefs.setHost(stub.url())
        prefs.setUser(Gson().fromJson(URL(stub.url() + "/player_api.php?username=demo&password=demo123").readText(), UserDataModel::class.java))
        prefs.prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"DEMO","hosts":{},
            "colors":{"Dark":"#000000","Theme":"#112233","Lable":"#ffffff","Bright":"#445566"}}""").commit()
        val db = GlobalContext.get().get<DataBaseManger>()
        listOf("1" to "News", "2" to "Sports", "3" to "Kids").forEachIndexed { i, (id, name) ->
            db.openHelper.writableDatabase.execSQL("INSERT INTO cat (id, name, type, childCount, subtitle, total, position, hidden) VALUES (?, ?, 'live', '1', '', 1, ?, 0)",
                arrayOf<Any>(id, name, i))
        }
        runBlocking { ItemMerger.mergeEntries(db.getLiveDao(), arrayListOf(channels)) }
    }

    val channels = listOf(
        StreamItem("World News 24", "101", "", "News", "1", false, false, 0, 1, 0),
        StreamItem("City News", "102", "", "News", "1", false, false, 1, 0, 0),
        StreamItem("Sport One", "201", "", "Sports", "2", false, false, 2, 1, 0),
        StreamItem("Toon Time", "301", "", "Kids", "3", false, false, 3, 0, 0))

    /** Starts [type] with [extras] and runs the main looper until [done] holds or 10 s pass. */
    fun <T : Activity> launch(type: Class<T>, extras: Intent = Intent(), done: (T) -> Boolean): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        until { done(activity) }
        return activity
    }

    /** Runs the main looper until [done] holds or 10 s pass. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !done()) Ui.idle(20)
    }
}
