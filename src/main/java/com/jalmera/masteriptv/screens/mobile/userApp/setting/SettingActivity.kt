/*
 * Builds a settings dashboard whose colours and labels come from the app preferences. initViews
 * tints the header, cards and icons, loads the server icon and fills the labels through
 * refreshLabels. setupClickListeners gives each clickable view its own SettingClickListener with
 * an integer code. refreshLabels reads every preference again on each call, so reloadSettings can
 * redraw the labels after a setting changes. Each method casts the binding to DashboardBinding2,
 * so any other binding type throws ClassCastException.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.setting

import app.databinding2.BaseItemBinding
import android.widget.ImageView
import android.widget.TextView
import android.content.res.ColorStateList
import android.view.View
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.data.models.ServerDetailsDataModel
import com.google.android.gms.internal.cast.m_2
import compat.ContextColors2
import app.databinding2.DashboardBinding2
import app.settings.SettingClickListener
import app.player.ui2.TvViewStyler
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity

class SettingActivity : BaseActivity<ViewDataBinding>() {

    /**
     * Every method casts to DashboardBinding2, so this layout has to produce that binding.
     */
    override fun getLayoutId(): Int = 2131624010

    override fun initViews() {
        val b = getBinding() as DashboardBinding2
        TvViewStyler.applyTvIconTint(this, b.root)
        // The labels are filled first and do not depend on the colouring below.
        refreshLabels()
        b.viewModel.backButton.visibility = View.VISIBLE
        b.viewModel.titleLabel.text = resources.getString(2132083367)
        val model: ServerDetailsDataModel? = getAppPreferences().getServerDetails()
        // The badge image is set only when both the stored server details and their icon are
        // non-null; otherwise it keeps its layout default.
        model?.icon?.let { url -> e_2.o(b.viewModel.badgeImage, url) }
        b.viewModel.coverImage.setColorFilter(m_2.w(getAppPreferences()))
        b.viewModel.cardView.setCardBackgroundColor(m_2.n(getAppPreferences()))
        // The root layout and the header card share the m_2.n colour, while the cards and icons
        // below take the m_2.w colour, looked up again for each view.
        b.rootLayout.setBackgroundColor(m_2.n(getAppPreferences()))
        // The catch-up icon takes a fixed colour resource instead of a preference colour.
        val catchupTint = ContextColors2.getColorStateList(this, 2131099697)
        b.iconCatchup.backgroundTintList = catchupTint

        b.cardDownloads.setCardBackgroundColor(m_2.w(getAppPreferences()))
        b.iconGenres.setColorFilter(m_2.w(getAppPreferences()))

        b.cardAccount.setCardBackgroundColor(m_2.w(getAppPreferences()))

        b.iconSeries.setColorFilter(m_2.w(getAppPreferences()))
        b.cardReminders.setCardBackgroundColor(m_2.w(getAppPreferences()))
        b.iconRecent.setColorFilter(m_2.w(getAppPreferences()))
        b.cardCatchup.setCardBackgroundColor(m_2.w(getAppPreferences()))

        b.iconMovies.setColorFilter(m_2.w(getAppPreferences()))
        b.cardGuide.setCardBackgroundColor(m_2.w(getAppPreferences()))
        b.iconLive.setColorFilter(m_2.w(getAppPreferences()))
        b.cardProfiles.setCardBackgroundColor(m_2.w(getAppPreferences()))

        b.iconFavorites.setColorFilter(m_2.w(getAppPreferences()))
        b.cardSupport.setCardBackgroundColor(m_2.w(getAppPreferences()))
        b.iconHistory.setColorFilter(m_2.w(getAppPreferences()))
        b.cardInfo.setCardBackgroundColor(m_2.w(getAppPreferences()))

        b.iconSearch.setColorFilter(m_2.w(getAppPreferences()))

        b.cardParental.setCardBackgroundColor(m_2.w(getAppPreferences()))
        b.iconSettings.setColorFilter(m_2.w(getAppPreferences()))
        b.cardLogout.setCardBackgroundColor(m_2.w(getAppPreferences()))
        b.iconTrailers.setColorFilter(m_2.w(getAppPreferences()))

        // Outside TV mode, on large screens or in car mode the icons are shown as faint white watermarks
        if (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_TYPE_MASK != android.content.res.Configuration.UI_MODE_TYPE_TELEVISION &&
            (resources.configuration.smallestScreenWidthDp >= 600 || (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_TYPE_MASK) == android.content.res.Configuration.UI_MODE_TYPE_CAR)) {
            // For example, a 411dp phone keeps its tinted icons, a 600dp tablet gets watermarks,
            // and a television never does, even at 960dp.
            listOf(
                b.iconSeries, b.iconHistory, b.iconGenres,
                b.iconMovies, b.iconRecent, b.iconLive,
                b.iconTrailers, b.iconFavorites, b.iconSettings, b.iconSearch
            ).forEach { icon ->
                icon.clearColorFilter()
                // The colour filter is cleared first because a filter set above would override
                // this white tint.
                icon.imageTintList = ColorStateList.valueOf(android.graphics.Color.WHITE)
                // An alpha of 0.08 leaves each icon at 8% opacity.
                icon.alpha = 0.08f
            }
        }
    }

    override fun setupClickListeners() {
        val b = getBinding() as DashboardBinding2
        // Code 0 is the back button, and the cards take codes 1 to 10, one code per view.
        b.viewModel.backButton.setOnClickListener(SettingClickListener(this, 0))
        b.cardFavorites.setOnClickListener(SettingClickListener(this, 3))
        b.cardMovies.setOnClickListener(SettingClickListener(this, 4))
        b.cardTrailers.setOnClickListener(SettingClickListener(this, 5))
        b.cardLive.setOnClickListener(SettingClickListener(this, 6))
        b.cardRecent.setOnClickListener(SettingClickListener(this, 7))
        b.cardSeries.setOnClickListener(SettingClickListener(this, 8))
        b.cardHistory.setOnClickListener(SettingClickListener(this, 9))
        b.cardGenres.setOnClickListener(SettingClickListener(this, 10))

        b.cardSettings.setOnClickListener(SettingClickListener(this, 1))
        b.cardSearch.setOnClickListener(SettingClickListener(this, 2))

    }

    /**
     * Nothing loads here because all the content comes from preferences in refreshLabels.
     */
    override fun loadData() {
    }

    override fun setupTextWatchers() {}

    /**
     * Lets other code redraw the labels without rebuilding the screen.
     */
    fun reloadSettings() = refreshLabels()

    fun refreshLabels() {
        val b = getBinding() as DashboardBinding2
        // Both keys default to true, so when a key is missing its label shows the first string.
        b.expiryText.setText(if (getAppPreferences().prefs.getBoolean("show_playlist", true)) resources.getString(2132082888) else resources.getString(2132082909))
        b.subtitleText.setText(if (getAppPreferences().prefs.getBoolean("show_epg", true)) resources.getString(2132082888) else resources.getString(2132082909))
        // The footer shows the second string only when auto refresh is off.
        b.footerText.setText(if (!getAppPreferences().isAutoRefresh()) resources.getString(2132082909) else resources.getString(2132082888))
        // An auto-refresh value of "1", "3" or "7" picks the second string, and any other value
        // picks the first.
        b.titleText.setText(if (getAppPreferences().getAutoRefresh() == "1" || getAppPreferences().getAutoRefresh() == "3" || getAppPreferences().getAutoRefresh() == "7") resources.getString(2132082909) else resources.getString(2132082888))
        // The stream preference gets a leading dot, so "ts" is shown as ".ts".
        b.nameText.setText("." + getAppPreferences().getStream())
        b.statusText.setText(getAppPreferences().prefs.getString("current_lang", "\uD83C\uDDEC\uD83C\uDDE7 English"))
        // planText follows isExoPlayerEnabled, while emailText follows getLivePlayer, so the two
        // labels can disagree.
        val playerLabel = if (getAppPreferences().isExoPlayerEnabled()) "EXO" else "VLV"
        b.planText.setText(playerLabel)
        // "adv" maps to "EXO ADV" and "exo" maps to "EXO"; any other value, null included, falls
        // back to "VLV".
        val deviceId = when (getAppPreferences().getLivePlayer()) {
            "adv" -> "EXO ADV"
            "exo" -> "EXO"
            else -> "VLV"
        }
        b.emailText.setText(deviceId)
    }
}

// The views under the names this screen gives them.
private val BaseItemBinding.backButton: ImageView get() = iconImage
private val BaseItemBinding.titleLabel: TextView get() = titleText
