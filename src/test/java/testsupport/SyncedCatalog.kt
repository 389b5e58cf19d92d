package testsupport

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.playback.UserPrefs
import com.google.gson.Gson
import com.jalmera.masteriptv.data.models.SaveUserItem
import com.jalmera.masteriptv.data.models.UserDataModel
import com.jalmera.masteriptv.metadata.MetadataSecrets
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import java.net.URL
import java.time.Duration
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AccountRepository
import stubs.StubServer
import stubs.iptv.IptvStubServer

/**
 * A saved account on the IPTV stub (as LoadDataActivityTest sets it up), with the server's colours;
 * [sync] runs the catalog sync as the login opens it and returns the home screen it starts; [data] may
 * rewrite the stub's data file (/stubs/iptv.json) as it is handed to the stub.
 */
class SyncedCatalog(private val data: (String) -> String = { it }) : ExternalResource() {
    lateinit var stub: IptvStubServer

    override fun before() {
        @Suppress("UNCHECKED_CAST")
        stub = IptvStubServer(StubServer.Json.parse(data(javaClass.getResource("/stubs/iptv.json")!!.readText())) as Map<String, Any>).start(0)
        val app = RuntimeEnvironment.getApplication()
        AccountRepository(app).saveAccount(SaveUserItem("demo", "demo", "demo123", "stub", dnsUrl = stub.url()), app)
        val prefs = GlobalContext.get().get<UserPrefs>()
        prefs.setUser(Gson().fromJson(URL(stub.url() + "/player_api.php?username=demo&password=demo123").readText(), UserDataModel::class.java))
        prefs.prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"DEMO","icon":"","hosts":{},
            "colors":{"Dark":"#101010","Theme":"#03DAC5","Lable":"#ffffff","Bright":"#445566"}}""").commit()
        app.getSharedPreferences("backend_domains", Context.MODE_PRIVATE).edit().putString("domains", stub.url()).commit()
        // no metadata key: the phone's trending refresh reaches no outside service
        MetadataSecrets::class.java.getDeclaredField("runtimeTmdbApiKey").apply { isAccessible = true }.set(null, "")
    }

    override fun after() = stub.stop()

    fun sync(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(LoadDataActivity::class.java,
            Intent(app, LoadDataActivity::class.java).putExtra("accountValidated", true)).setup().get()
        var started: Intent? = null
        loop { shadowOf(screen).nextStartedActivity?.also { started = it } != null }
        return started
    }

    /** Runs the main looper until [until] holds or [seconds] pass; whether it held. */
    fun loop(seconds: Int = 30, until: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return true
            Thread.sleep(10)
        }
        return false
    }
}
