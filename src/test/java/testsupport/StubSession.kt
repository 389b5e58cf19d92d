/*
 * Leaves the app signed in to a freshly started IPTV stub: the demo account is saved, the host and
 * the user that the stub's player_api answers go into UserPrefs, the server colours are stored,
 * and the backend domains point at the stub.
 */
package testsupport

import android.content.Context
import app.playback.UserPrefs
import com.google.gson.Gson
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.UserDataModel
import java.net.URL
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import prefs.AccountRepository
import stubs.iptv.IptvStubServer

/** A signed-in "demo" account on a started IPTV stub, with the server colours the screens tint themselves with. */
object StubSession {
    fun start(): IptvStubServer {
        val stub = IptvStubServer.fromResource().start(0)
        val app = RuntimeEnvironment.getApplication()
        AccountRepository(app).saveAccount(SaveUserItem("demo", "demo", "demo123", "stub", dnsUrl = stub.url()), app)
        // Taken from Koin's global context, so Koin must be started before start runs.
        val prefs = GlobalContext.get().get<UserPrefs>()
        prefs.setHost(stub.url())
        // Needs the stub already running, since the user model is what its player_api answers for
        // demo/demo123.
        prefs.setUser(Gson().fromJson(URL(stub.url() + "/player_api.php?username=demo&password=demo123").readText(), UserDataModel::class.java))
        prefs.prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"DEMO","icon":"","hosts":{},
            "colors":{"Dark":"#000000","Theme":"#112233","Lable":"#ffffff","Bright":"#445566"}}""").commit()
        app.getSharedPreferences("backend_domains", Context.MODE_PRIVATE).edit().putString("domains", stub.url()).commit()
        return stub
    }
}
