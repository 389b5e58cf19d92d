package com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding2.DialogBinding
import app.model.Category
import com.jalmera.masteriptv.dataBase.DataBaseManger
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.more.MoreFragment
import com.jalmera.masteriptv.ui.TvKeyboardEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.iptv.IptvStubServer
import testsupport.LiveCatalog

/** The hidden categories, behind the PIN the More tab asks for. */
@RunWith(RobolectricTestRunner::class)
class HiddenActivityTest {
    private lateinit var stub: IptvStubServer

    @Before
    fun setUp() {
        stub = IptvStubServer.fromResource().start(0)
        LiveCatalog.signIn(stub)
        GlobalContext.get().get<DataBaseManger>().openHelper.writableDatabase.execSQL("UPDATE cat SET hidden = 1 WHERE id = '3'")
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun aNewPinOpensTheHiddenCategories() {
        // The tab's own host (MainActivity) can't start here yet (its layout lacks the nav host), so
        // another of the app's screens hosts it.
        val host = Robolectric.buildActivity(CatchUpDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CatchUpDetailsActivity::class.java).putExtra("id", "101")).setup().get()
        val more = MoreFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, more).commitNow()
        more.dataBinding.btnFourthOption.performClick()
        val input = ShadowDialog.getLatestDialog().findViewById<TvKeyboardEditText>(com.jalmera.masteriptv.R.id.id_7f0b025c)
        input.setText("4321")
        DataBindingUtil.findBinding<DialogBinding>(input)!!.positiveButton.performClick()
        assertEquals("4321", LiveCatalog.prefs.prefs.getString("pin", null))
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(HiddenActivity::class.java.name, opened.component!!.className)

        val hidden = LiveCatalog.launch(HiddenActivity::class.java, opened) { it.liveList.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Kids"), hidden.liveList.map { (it as Category).name })
    }
}
