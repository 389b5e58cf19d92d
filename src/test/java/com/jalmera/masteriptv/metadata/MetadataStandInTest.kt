package com.jalmera.masteriptv.metadata

import android.Manifest
import android.app.Activity
import android.view.View
import app.databinding2.NewLoginBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.auth.NewLoginActivity
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStubServer
import stubs.config.ConfigStubServer
import stubs.iptv.IptvStubServer
import stubs.metadata.MetadataStubServer
import stubs.provider.ProviderStubServer
import testsupport.Ui.await
import testsupport.Ui.shown
import testsupport.Ui.tapHolder

/** The catalog sync, the home and the movie details with the metadata keys the config stub sends, the app pointed at the metadata stand-in (metadata_hosts). */
@RunWith(RobolectricTestRunner::class)
class MetadataStandInTest {
    // The key the app's AppConfigClient opens the config envelope with (app/di2/ModuleDefinitions.kt).
    private val key = "gNfvy0CC5DzhW2s3hYwCawbJsV8skXYlQkMWOcwavk8="
    private val iptv = IptvStubServer.fromResource().start(0)
    private val backend = BackendStubServer(ConfigStubServer.fromResource(key), ProviderStubServer.fromResource(key, iptv.url())).start(0)
    private val metadata = MetadataStubServer.fromResource().start(0)
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtTheStubs() {
        app.getSharedPreferences("backend_domains", 0).edit().putString("domains", backend.url()).putString("provider_key", key).commit()
        app.getSharedPreferences("metadata_hosts", 0).edit().putString("host", metadata.url()).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        noKeys()
    }

    @After
    fun stop() {
        noKeys()
        listOf(metadata::stop, backend::stop, iptv::stop).forEach { it() }
    }

    /** The keys start unset (a test before may have left them): the app fetches them from the config stub. */
    private fun noKeys() = listOf("runtimeTmdbApiKey", "runtimeMdblistApiKey").forEach {
        MetadataSecrets::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, "")
    }

    private fun next(activity: Activity): Activity {
        val intent = await { shadowOf(activity).nextStartedActivity }!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun Activity.await(text: String) = await { shown(window.decorView, text) }

    /** From the launcher: the splash, the login typed in, the catalog sync, the home. */
    private fun home(): Activity {
        val login = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) as NewLoginActivity
        val form = login.screenBinding as NewLoginBinding
        form.usernameInput.setText("demo")
        form.editPassword.setText("demo123")
        form.serverUrlInput.setText(iptv.url())
        assertTrue(form.btnLogin.isShown)
        form.btnLogin.performClick()
        return next(next(login))
    }

    @Test
    fun theHomeShowsTrendingRowsMatchedToTheCatalogWithTheirImages() {
        val home = home()
        listOf("Fast Road", "Night Chase", "Office Days").forEach { assertTrue(it, home.await(it) != null) }
        // trending titles that are not in the catalog get no card
        assertEquals(null, shown(home.window.decorView, "Distant Star"))
        // the card's backdrop, an image.tmdb.org URL, reaches the metadata stand-in through metadata_hosts
        assertTrue(metadata.requests().toString(), await { metadata.requests().firstOrNull { it == "/t/p/w780/fast-road-backdrop.png" } } != null)
    }

    @Test
    fun movieDetailsShowTheCastAndACastMemberOpensThePersonPage() {
        val home = home()
        tapHolder(home.await("Fast Road")!!)
        val details = next(home)
        // the cast row shows the stand-in's cast (the IPTV server names "A. Actor")
        assertTrue(details.await("Dana Rector") != null)
        // the row stands under the Cast heading; no Director heading is left without a name under it
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        val cast = details.await("Cast")!!
        assertTrue(top(details.findViewById(R.id.id_7f0b056c)) >= top(cast) + cast.height)
        assertTrue(!details.findViewById<View>(R.id.id_7f0b071e).isShown)
        tapHolder(details.await("Ava Stone")!!)
        val person = next(details)
        listOf("Ava Stone", "Lyon, France", "Fast Road", "Night Chase", "Office Days").forEach { assertTrue(it, person.await(it) != null) }
        // under the facts no empty pill is drawn
        assertTrue(!person.findViewById<View>(R.id.card_play).isShown)
    }
}
