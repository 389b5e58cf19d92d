package com.jalmera.masteriptv.screens.mobile.auth

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.ListItemBaseBinding
import app.playback.UserPrefs
import databinding.OffersBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The offers screen (opened from the phone home) lists the provider's ads; its call button opens the contact sheet. */
@RunWith(RobolectricTestRunner::class)
class OffersActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listsOffersAndOpensAContactLink() {
        GlobalContext.get().get<UserPrefs>().prefs.edit().putString("SERVER", """{"name":"Demo TV","code":"demo","icon":"","hosts":{},
            "colors":{"Dark":"#101820","Theme":"#E53935","Lable":"#FFFFFF","Bright":"#FFB300"},"ads":{"Monthly":{"ImageLink":"","Link":"https://example.com/pay"}},
            "links":{"Website":"https://example.com/demo"}}""").commit()
        val activity = Robolectric.buildActivity(OffersActivity::class.java).setup().get()
        val b = activity.screenBinding as OffersBinding
        assertEquals(View.GONE, b.textNoOffers.visibility)
        assertEquals(1, b.recyclerOffers.adapter?.itemCount)

        b.toolbar.btnCall.performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ContactBottomSheet") as Fragment
        val list = DataBindingUtil.findBinding<ListItemBaseBinding>(sheet.requireView())!!.itemsList
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/demo", opened.dataString)
    }
}
