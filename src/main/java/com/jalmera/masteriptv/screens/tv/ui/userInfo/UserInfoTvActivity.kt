/*
 * Shows the current server's account details on a TV screen. bindViews fills the static header
 * from currentServer (username, logo, card and icon tints) and hides the two date titles.
 * loadUserInfo asks userInfoViewModel to fetch for currentServer, and observeUserInfo maps each
 * UserInfoState to progress-bar visibility, filling baseUserInfo once data is loaded. The view
 * model is built lazily from the base class's viewModel.
 */
package com.jalmera.masteriptv.screens.tv.ui.userInfo

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui2.BaseActivity
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import compat.ContextColors2
import databinding.ActivityUserInfoTvBinding

class UserInfoTvActivity : BaseActivity<ActivityUserInfoTvBinding>() {

    // The account loader, built on the screen's shared view model (its client and error listener).
    private val userInfoViewModel: UserInfoViewModel by viewModels {
        // The factory only runs on first access, and the view model is kept across configuration
        // changes, so later reads reuse the same instance.
        viewModelFactory { initializer { UserInfoViewModel(viewModel) } }
    }

    override fun getLayoutId() = R.layout.activity_tv_user_info

    override fun bindViews() {
        // The header and the logo card use m_2.n, while every icon tint below uses m_2.w.
        binding.topFrame.setBackgroundColor(m_2.n(currentServer))
        binding.progressBar.backgroundTintList =
            ContextColors2.getColorStateList(this, R.color.white)

        binding.baseUserInfo.expDateTitle.visibility = View.GONE
        binding.baseUserInfo.createdAtTitle.visibility = View.GONE

        // If the server has no user or no user_info, the chain yields null and the field shows no
        // text.
        binding.baseUserInfo.userNameTextview.text = currentServer.getUser()?.user_info?.username
        binding.baseUserInfo.userImage.setColorFilter(m_2.w(currentServer))
        binding.baseUserInfo.cardviewImage.setCardBackgroundColor(m_2.n(currentServer))

        val icon = currentServer.getServer()?.icon
        // Without an icon the logo view keeps whatever the layout set.
        if (icon != null) {
            e_2.o(binding.baseUserInfo.imageLogo, icon)
        }

        binding.isTrialIcon.setColorFilter(m_2.w(currentServer))
        binding.statusIcon.setColorFilter(m_2.w(currentServer))
        binding.createdAtIcon.setColorFilter(m_2.w(currentServer))
        binding.expDateIcon.setColorFilter(m_2.w(currentServer))
        binding.maxConnectionsIcon.setColorFilter(m_2.w(currentServer))
        binding.activeConnectionsIcon.setColorFilter(m_2.w(currentServer))

    }

    override fun observeUserInfo() {
        // The observer is tied to this activity's lifecycle, so states arrive only while it is
        // started.
        userInfoViewModel.userInfo.observe(this) {
            when (it) {
                is UserInfoState.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                is UserInfoState.Loaded -> {
                    binding.progressBar.visibility = View.GONE
                    val userData = it.user
                    // The trial and status backgrounds are set first, then setUserData writes the
                    // fields into the same binding.
                    binding.baseUserInfo.setIsTrialBackgroundColor(userData)
                    binding.baseUserInfo.setStatusBackground(userData)
                    userData.setUserData(binding.baseUserInfo)
                }

                is UserInfoState.Error -> {
                    // An error only hides the spinner; the fields keep what bindViews put there.
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun loadUserInfo() {
        // The result is not returned here; it arrives through userInfo to the observer above.
        userInfoViewModel.fetchUserInfo(currentServer)
    }

    override fun onSetupHook() {}

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
