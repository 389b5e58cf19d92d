package com.jalmera.masteriptv.screens.tv.auth

import androidx.recyclerview.widget.RecyclerView
import databinding.NewLoginTvBinding
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.auth.LoginStubs
import com.jalmera.masteriptv.screens.mobile.auth.LoginStubs.Companion.await
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J5 on a TV: user, password and server; a provider code with can_select_dns opens the host picker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class NewLoginTvActivityTest {
    private val stubs = LoginStubs()

    @After
    fun stop() = stubs.stop()

    private fun logIn(server: String): NewLoginTvActivity {
        val activity = Robolectric.buildActivity(NewLoginTvActivity::class.java).setup().get()
        // activity_new_login_tv's binding carries no two-way expressions here: the fields' values go in as the binding would
        activity.viewModel.nameFilter.value = "demo"
        activity.viewModel.categoryFilter.value = "demo123"
        activity.viewModel.filterText.value = server
        (activity.binding as NewLoginTvBinding).btnLogin.performClick()
        return activity
    }

    @Test
    fun theStubsUrlLogsInAndOpensTheCatalogSync() {
        val activity = logIn(stubs.iptv.url())
        val sync = await { shadowOf(activity).nextStartedActivity }
        assertEquals(LoadDataActivity::class.java.name, sync?.component?.className)
        assertEquals("demo", activity.userPrefs.getCurrentUser()?.userName)
    }

    @Test
    fun aProviderThatLetsTheUserChooseListsItsHosts() {
        logIn("multi")
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        assertEquals(2, dialog.findViewById<RecyclerView>(R.id.id_7f0b055f).adapter?.itemCount)
    }
}
