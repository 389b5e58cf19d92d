/*
 * Checks OffersActivity under Robolectric with the servers from LoginStubs. The activity reads the
 * provider saved under SERVER in the UserPrefs held by the Koin container. The first test fetches
 * the demo provider through ProviderRepository, saves it as JSON, and checks the single offer
 * row's link, its image loaded from the IPTV stub, and the view intent a click starts. The second
 * saves hand-written provider JSON with one ad and one link, then checks the toolbar's contact
 * button and that the contact sheet's first row opens that link.
 */
package com.jalmera.masteriptv.screens.mobile.auth

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.ListItemBaseBinding
import app.databinding2.SeriesBinding
import app.playback.UserPrefs
import com.google.gson.Gson
import com.jalmera.masteriptv.data.remote.provider.BackendDomainResolver
import com.jalmera.masteriptv.data.remote.provider.ProviderBase
import com.jalmera.masteriptv.data.remote.provider.ProviderRepository
import databinding.OffersBinding
import domains.DomainStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Ui.tap

/** The provider's offers, as the login stored the provider: each row opens its link; the call button opens the contact sheet. */
@RunWith(RobolectricTestRunner::class)
class OffersActivityTest {
    private val stubs = LoginStubs()

    @After
    fun stop() = stubs.stop()

    @Test
    fun theProvidersOfferShowsItsImageAndOpensItsLink() {
        val app = RuntimeEnvironment.getApplication()
        // The resolver reads the backend_domains prefs that LoginStubs wrote, so the repository
        // reaches the backend stub.
        val repository = ProviderRepository(OkHttpClient(), BackendDomainResolver(DomainStore(app.getSharedPreferences("backend_domains", 0)), OkHttpClient()), false, false)
        // The cast assumes the fetch succeeds; any other ProviderBase result fails the test here
        // with a ClassCastException.
        val provider = (runBlocking { repository.fetch("demo") } as ProviderBase.Success).provider
        // commit writes synchronously, so the activity built next reads this provider.
        GlobalContext.get().get<UserPrefs>().prefs.edit().putString("SERVER", Gson().toJson(provider)).commit()
        Robolectric.buildActivity(OffersActivity::class.java).setup().get().let { offers ->
            val list = (offers.screenBinding as OffersBinding).recyclerOffers
            assertEquals(View.GONE, (offers.screenBinding as OffersBinding).textNoOffers.visibility)
            assertEquals(1, list.adapter?.itemCount)
            // The list is measured and laid out by hand so the adapter binds row 0;
            // findViewHolderForAdapterPosition returns null for a row never laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            // the row shows the ad it opens (the provider's ads are keyed Ad1, Ad2, ...)
            assertEquals("https://example.com/demo/pay/monthly", DataBindingUtil.getBinding<SeriesBinding>(row)?.ad?.link)
            // the row's image is the one the provider data names, from the IPTV stub (not left as the placeholder)
            val image = DataBindingUtil.getBinding<SeriesBinding>(row)!!.adImage
            // The image is a layered drawable whose last layer turns into a bitmap once the
            // download ends, and await polls for that for up to 10 seconds.
            assertNotNull(LoginStubs.await { (image.drawable as? LayerDrawable)?.run { getDrawable(numberOfLayers - 1) as? BitmapDrawable } })
            row.performClick()
            // The row's click is expected to start an ACTION_VIEW intent on the ad's link.
            val opened = shadowOf(offers).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened?.action)
            assertEquals("https://example.com/demo/pay/monthly", opened?.dataString)
        }
    }

    /**
     * Runs queued main-thread work, so effects a click posts happen before the started activity is
     * read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listsOffersAndOpensAContactLink() {
        // The JSON has one ad with an empty image link and one Website link, and the contact
        // sheet's first row should open that link.
        GlobalContext.get().get<UserPrefs>().prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"demo","icon":"","hosts":{},
            "colors":{"Dark":"#101820","Theme":"#E53935","Lable":"#FFFFFF","Bright":"#FFB300"},"ads":{"Ad1":{"ImageLink":"","Link":"https://example.com/pay"}},
            "links":{"Website":"https://example.com/demo"}}""").commit()
        val activity = Robolectric.buildActivity(OffersActivity::class.java).setup().get()
        val b = activity.screenBinding as OffersBinding
        assertEquals(View.GONE, b.textNoOffers.visibility)
        assertEquals(1, b.recyclerOffers.adapter?.itemCount)

        // the title bar's contact button shows an icon and says what it is
        val call = b.toolbar.btnCall
        assertTrue(call.drawable != null && call.drawable.intrinsicWidth > 0)
        assertEquals("Contact us", call.contentDescription)
        tap(call)
        // The tap adds the sheet under the tag ContactBottomSheet; the cast fails the test if it
        // is absent.
        val sheet = activity.supportFragmentManager.findFragmentByTag("ContactBottomSheet") as Fragment
        val list = DataBindingUtil.findBinding<ListItemBaseBinding>(sheet.requireView())!!.itemsList
        // These raw numbers act as UNSPECIFIED measure specs, because their mode bits are zero;
        // the list still needs a layout pass before row 0's holder exists.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row's click is drained from the main looper before the started activity is read.
        idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/demo", opened.dataString)
    }
}
