/*
 * Shows the user-info screen and colors its parts. setupViews applies TV window settings and
 * paints the container, action button, bottom bar and icons with colors m_2 derives from
 * userPrefs, then calls setupHeader to fill in the header. bindListeners gives the header and the
 * action button their click handlers. loadData starts viewModel.loginWithAppManager, and
 * observeState passes isLoading changes through FunctionObserver to CallbackDispatcher. Each
 * override casts the base binding to UserInfoBase.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.userInfo

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import app.callbacks.CallbackDispatcher
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import app.databinding2.UserInfoBase
import listeners.ClickListener
import observers.FunctionObserver
import app.player.ui2.TvViewStyler

class UserInfoActivity : BaseActivity<UserInfoBase>() {

    override val layoutRes get() = R.layout.activity_user_info
    override fun setupViews() {
        // The cast throws ClassCastException if layoutRes inflates a layout whose binding is not a
        // UserInfoBase.
        val binding = binding as UserInfoBase

        TvViewStyler.applyTvWindowSettings(this, binding.root, false)

        binding.container.setBackgroundColor(m_2.n(userPrefs))

        val config = resources.configuration
        // Masking uiMode keeps only the device-type bits and drops the night-mode bits, so a TV in
        // dark theme still compares equal to UI_MODE_TYPE_TELEVISION.
        val uiModeType = config.uiMode and Configuration.UI_MODE_TYPE_MASK
        // TVs and phone-sized screens (except car mode) get a solid background, the rest a tint
        val useSolidBackground = (uiModeType == Configuration.UI_MODE_TYPE_TELEVISION)
                || (config.smallestScreenWidthDp < 600 && uiModeType != Configuration.UI_MODE_TYPE_CAR)

        // The solid branch replaces the button's background drawable with a flat color, while the
        // tint branch keeps the drawable's shape and only recolors it. For example, a 720dp tablet
        // in normal mode is not a TV and is not under 600dp, so it takes the tint branch.
        if (useSolidBackground) {
            binding.actionButton.setBackgroundColor(m_2.w(userPrefs))
        } else {
            binding.actionButton.backgroundTintList = ColorStateList.valueOf(m_2.w(userPrefs))
        }

        val dividerColor = ContextCompat.getColorStateList(this, R.color.dimmedFocus)
        binding.bottomBar.backgroundTintList = dividerColor

        // The header is made visible here, before setupHeader fills it.
        binding.header.headerContainer.visibility = View.VISIBLE

        setupHeader()

        // The six icons and cardOne all use the same m_2.w(userPrefs) color as the action button.
        binding.iconOne.setColorFilter(m_2.w(userPrefs))
        binding.iconTwo.setColorFilter(m_2.w(userPrefs))
        binding.iconThree.setColorFilter(m_2.w(userPrefs))
        binding.iconFour.setColorFilter(m_2.w(userPrefs))
        binding.iconFive.setColorFilter(m_2.w(userPrefs))
        binding.cardOne.setCardBackgroundColor(m_2.w(userPrefs))
        binding.iconSix.setColorFilter(m_2.w(userPrefs))


    }

    /**
     * Reads binding itself instead of taking it as a parameter, so it must run after binding is
     * set, as it does inside setupViews.
     */
    private fun setupHeader() {

        val hv = (binding as UserInfoBase).header
        val color = m_2.w(userPrefs)


        hv.headerTitle.text = getString(R.string.user_info)
        hv.headerIcon.setColorFilter(color)
        hv.headerCard.setCardBackgroundColor(m_2.n(userPrefs))

        // When no server is selected or the server has no icon, no logo is loaded and imageLogo
        // keeps what the layout gives it.
        val icon = userPrefs.selectedServer?.icon
        icon?.let {
            e_2.o(hv.imageLogo, it)
        }
    }

    override fun bindListeners() {
        val binding = binding as UserInfoBase
        // The second ClickListener argument tells the two targets apart: 0 for the header and 1
        // for the action button.
        binding.header.headerContainer.setOnClickListener(ClickListener(this, 0))

        binding.actionButton.setOnClickListener(ClickListener(this, 1))
    }

    override fun loadData() {
        viewModel.loginWithAppManager(userPrefs)
    }

    override fun observeState() {
        viewModel.isLoading.observe(this, FunctionObserver(23, CallbackDispatcher(22, this)))

    }


}
