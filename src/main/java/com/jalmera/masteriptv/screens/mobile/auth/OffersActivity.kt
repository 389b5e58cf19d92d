/*
 * Shows the current server's offers with a toolbar colored from preferences. All the work happens
 * in initViews, which re-reads getPrefs().getServer() for each feature. It colors text and
 * backgrounds with values computed from the prefs object. It shows the call button only when the
 * server has links and loads the server icon into the toolbar logo. It then tints the content by
 * app theme and shows either the offers list or a "no offers" message.
 */
package com.jalmera.masteriptv.screens.mobile.auth

import app.auth.actions.ClickHandler
import app.ui.click.ActionClickListener
import app.ui.adapter.CategoryAdapter
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import databinding.OffersBinding
import compat.ContextColors2
import android.view.View
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.application.Application
import com.google.android.gms.internal.cast.m_2

class OffersActivity:BaseActivity<ViewDataBinding>() {
    override fun getLayoutId(): Int =R.layout.activity_offers

    /**
     * No data is loaded ahead of time, because initViews reads everything from stored preferences.
     */
    override fun loadData() {}

    /**
     * The back button uses ActionClickListener code 5 with this activity. The call button's
     * ClickHandler gets only code 0 and no activity reference.
     */
    override fun setListeners() {
        (getBinding() as OffersBinding).toolbar.btnBack.setOnClickListener(ActionClickListener(5,this))
        (getBinding() as OffersBinding).toolbar.btnCall.setOnClickListener(
            ClickHandler(0)
        )
    }

    /**
     * No view-model state is observed on this screen.
     */
    override fun setObservers() {

    }

    override fun initViews() {
        (getBinding() as OffersBinding).textNoOffers.setTextColor(m_2.w(getPrefs()));
        (getBinding() as OffersBinding).layoutRoot.setBackgroundColor(m_2.n(getPrefs()));
        // The call button becomes visible only when a server and its links are both non-null.
        // Otherwise its visibility stays as the layout defines it.
        getPrefs().getServer()?.links?.let {
            (getBinding() as OffersBinding).toolbar.btnCall.setVisibility(View.VISIBLE)
        }
        (getBinding() as OffersBinding).toolbar.textTitle.text= resources.getString(R.string.pay_now)
        (getBinding() as OffersBinding).toolbar.imageBack.setColorFilter(m_2.w(getPrefs()));
        (getBinding() as OffersBinding).toolbar.cardToolbar.setCardBackgroundColor(m_2.n(getPrefs()));
        (getBinding() as OffersBinding).layoutRoot.setBackgroundColor(m_2.n(getPrefs()));
        // The logo is loaded only when a server exists and its icon is non-null.
        getPrefs().getServer()?.icon?.let {
            it?.let {
                e_2.o((getBinding() as OffersBinding).toolbar.imageLogo, it);
            }
        }
        (getBinding() as OffersBinding).layoutContent.backgroundTintList = ContextColors2.getColorStateList(
            this@OffersActivity,
            R.color.text_off)
        // Only the exact string "dark" keeps the text_off tint, and any other theme value switches
        // to white. This branch always overwrites the tint set just above.
        if (Application.theme=="dark") {
            (getBinding() as OffersBinding).layoutContent.backgroundTintList = ContextColors2.getColorStateList(
                this@OffersActivity,
                R.color.text_off)
        }else{
            (getBinding() as OffersBinding).layoutContent.backgroundTintList = ContextColors2.getColorStateList(
                this@OffersActivity,
                R.color.white)
        }
        // There are three outcomes. A null server or null ads list shows the message through the
        // run block, and an empty list also shows the message. A non-empty list, for example 3
        // ads, hides the message and shows the list with adapter mode 1.
        getPrefs().getServer()?.ads?.let {
           if (it.size>0) {
               (getBinding() as OffersBinding).textNoOffers.setVisibility(View.GONE)
               (getBinding() as OffersBinding).recyclerOffers.setVisibility(View.VISIBLE)
               (getBinding() as OffersBinding).recyclerOffers.setAdapter(
                   getPrefs().getServer()?.ads?.let { ads ->
                       CategoryAdapter(ads, 1, this)
                   }
               );
           }else
           {
               (getBinding() as OffersBinding).textNoOffers.setVisibility(View.VISIBLE)
               (getBinding() as OffersBinding).recyclerOffers.setVisibility(View.GONE)
           }
        }?:run{
            (getBinding() as OffersBinding).textNoOffers.setVisibility(View.VISIBLE)
            (getBinding() as OffersBinding).recyclerOffers.setVisibility(View.GONE)
        }



    }
}
