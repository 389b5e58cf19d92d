/*
 * Shows the notifications of the selected server. initViews styles the toolbar and backgrounds
 * from the app preferences and binds the server's notifications at once on large or car-mode
 * screens that are not TVs. It then calls BaseActivity.loadNotifications with a fallback name and
 * a CallbackDispatcher. most chooses between the empty-state views and a ContentAdapter over the
 * notification list, and bindNotifications only forwards to it.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.notification

import B9.CallbackDispatcher
import G3.ContentAdapter
import T4.ViewClickHandler
import android.content.res.Configuration
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.U_2
import app.player.ui2.TvViewStyler
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.google.android.gms.internal.cast.m_2
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import app.databinding2.BaseToolbarBinding

class NotificationActivity : BaseActivity<ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_notification
    }

    override fun setupListeners() {
        (binding as BaseToolbarBinding).toolbar.btnBack.setOnClickListener(ViewClickHandler(10, this))
    }

    override fun setupObservers() {
    }

    override fun loadData() {
        viewModel.refreshServerDetails(getAppPrefs())
    }

    override fun initViews() {
        TvViewStyler.styleRoot(this, (binding as BaseToolbarBinding).root)
        (binding as BaseToolbarBinding).toolbar.btnBack.visibility = View.VISIBLE
        (binding as BaseToolbarBinding).toolbar.txtTitle.text = resources.getString(2132083286)
        (binding as BaseToolbarBinding).toolbar.imgIcon.setColorFilter(m_2.w(getAppPrefs()))
        (binding as BaseToolbarBinding).toolbar.cardToolbar.setCardBackgroundColor(m_2.n(getAppPrefs()))
        (binding as BaseToolbarBinding).contentLayout.setBackgroundColor(m_2.n(getAppPrefs()))
        getAppPrefs().getSelectedServer()?.icon?.let {
            e_2.o((binding as BaseToolbarBinding).toolbar.imageLogo, it)
        }
        (binding as BaseToolbarBinding).backgroundView.backgroundTintList =
            ContextCompat.getColorStateList(this, 2131099697)

        val _model: ServerDetailsDataModel? = getAppPrefs().getSelectedServer()
        val configuration = resources.configuration
        // Masking keeps only the UI mode type bits, so night-mode bits do not affect the TV and
        // car comparisons.
        val currentModeType = resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        // Large screens and car mode show the list directly, TVs do not
        val isSpecificPhone = currentModeType != Configuration.UI_MODE_TYPE_TELEVISION && (
                configuration.smallestScreenWidthDp >= 600 ||
                        (configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_CAR
                )
        // Example: a tablet with smallestScreenWidthDp 720 in normal mode binds the list here,
        // while a TV binds nothing here whatever its width. Without a selected server nothing is
        // bound either.
        if (isSpecificPhone && _model != null) most(_model)

        val selectedPro = getAppPrefs().getSavedUser()
        // Fallback order: a non-blank providerCode, then serverName, then the server code, then
        // the server name, then an empty string. Only providerCode is checked for blank, so an
        // empty serverName is used as it is.
        val username = selectedPro?.providerCode?.takeUnless { it.isBlank() }
            ?: getAppPrefs().getSavedUser()?.serverName
            ?: _model?.code ?: _model?.name ?: ""
        // Runs on every screen type, including those that already showed the saved server's list
        // above.
        BaseActivity.loadNotifications(this, username, CallbackDispatcher(16, this))
    }

    /**
     * An empty list shows both empty-state views and clears the adapter; otherwise the adapter
     * gets a mutable copy, so the model's own list is not changed through it.
     */
    // The callback dispatcher shows the notifications under this name.
    fun bindNotifications(_model: ServerDetailsDataModel) = most(_model)

    fun most(_model: ServerDetailsDataModel) {
        val notifications = _model.notifications
        (binding as BaseToolbarBinding).txtNoNotifications.visibility =
            if (notifications.isEmpty()) View.VISIBLE else View.GONE
        // findViewById returns null when the layout has no such view, and this step is then
        // skipped.
        findViewById<View>(R.id.fragment_navigation_empty)?.visibility =
            if (notifications.isEmpty()) View.VISIBLE else View.GONE

        (binding as BaseToolbarBinding).recyclerNotifications.let {
            // Clearing the adapter on an empty list removes rows left over from an earlier call.
            it.adapter = if (notifications.isEmpty()) null
            else ContentAdapter(_model.icon, ArrayList(notifications), U_2(3))
        }
    }
}
