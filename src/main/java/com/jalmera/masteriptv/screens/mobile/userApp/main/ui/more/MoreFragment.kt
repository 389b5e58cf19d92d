package com.jalmera.masteriptv.screens.mobile.userApp.main.ui.more

import app.iptv.home.HomeViewModel
import app.more.actions.MoreMenuClickListener
import app.ui2.BaseFragment
import app.databinding2.MoreBinding
import android.view.View
import com.bumptech.glide.e_2
import com.google.android.gms.internal.cast.m_2
import java.util.concurrent.TimeUnit

class MoreFragment : BaseFragment<MoreBinding, HomeViewModel>() {
    override fun getLayoutId(): Int = 2131624136
    override fun setupUi() {}
    override fun supdate() {
        // Every option uses the same listener class and differs only by the integer. Keep each
        // number with the button it is wired to now.
        binding.btnFirstOption.setOnClickListener(MoreMenuClickListener(this, 0))
        binding.cardHeader.setOnClickListener(MoreMenuClickListener(this, 1))
        binding.btnSecondOption.setOnClickListener(MoreMenuClickListener(this, 2))
        binding.btnDownloads.setOnClickListener(MoreMenuClickListener(this, 3))
        binding.btnFourthOption.setOnClickListener(MoreMenuClickListener(this, 4))
        binding.btnFifthOption.setOnClickListener(MoreMenuClickListener(this, 5))
        binding.btnSixthOption.setOnClickListener(MoreMenuClickListener(this, 6))
        binding.btnSeventhOption.setOnClickListener(MoreMenuClickListener(this, 7))
        binding.btnEighthOption.setOnClickListener(MoreMenuClickListener(this, 8))
    }

    override fun initData() {}
    override fun initViews() {
        // A missing user or user_info leaves both username fields with null text.
        binding.tvUsername.apply { text = getViewModel().getUser()?.user_info?.username }
        binding.tvProfileUsername.apply { text = getViewModel().getUser()?.user_info?.username }
        binding.imageHeaderIcon.apply { setColorFilter(m_2.w(getViewModel())) }
        binding.cardHeader.apply { setCardBackgroundColor(m_2.n(getViewModel())) }
        // The logo is loaded only when server details and an icon are both present. Otherwise
        // imageLogo keeps what the layout gives it.
        getViewModel().getServerDetails()?.icon?.let {
            e_2.o(binding.imageLogo, it)
        }
        binding.tvExpiry.apply {
            val expirationDate = getViewModel().getUser()?.user_info?.exp_date
            val expirationSeconds = expirationDate?.toLongOrNull()
            val daysText = if (null != expirationSeconds) {
                // exp_date holds epoch seconds as text. A missing or non-numeric value yields null
                // here and the label shows "0". Example: 90000 s left gives toDays 1, and the
                // remainder 3600 > 0 adds 1, so it shows "2".
                val timeLeftSeconds =
                    expirationSeconds - (System.currentTimeMillis() / 1000)
                // A started day counts as a whole day
                val daysLeft = TimeUnit.SECONDS.toDays(timeLeftSeconds) +
                        if (timeLeftSeconds % 86400 > 0) 1 else 0
                // For an expired account the remaining time is negative. Kotlin's % then gives a
                // value ≤ 0, so no day is added, and the clamp shows 0. Example: -90000 s gives
                // toDays -1, which shows "0".
                Math.max(0L, daysLeft).toString()
            } else {
                "0"
            }
            setText("$daysText ${this@MoreFragment.resources.getString(2132082872)}")
        }
        binding.tvServerName.apply {
            setText(getViewModel().getServerDetails()?.name)
        }
        binding.cardFirstItem.apply { setCardBackgroundColor(m_2.w(getViewModel())) }
        binding.imageFirstIcon.apply { setColorFilter(m_2.w(getViewModel())) }
        binding.imageSecondIcon.apply { setColorFilter(m_2.w(getViewModel())) }
        binding.imageThirdIcon.apply { setColorFilter(m_2.w(getViewModel())) }
        binding.imageFirstIcon.apply { setColorFilter(m_2.w(getViewModel())) }
        binding.cardSecondItem.apply { setCardBackgroundColor(m_2.w(getViewModel())) }
        binding.imageFourthIcon.apply { setColorFilter(m_2.w(getViewModel())) }
        binding.cardThirdItem.apply { setCardBackgroundColor(m_2.w(getViewModel())) }
        binding.imageFifthIcon.apply { setColorFilter(m_2.w(getViewModel())) }
        binding.cardFourthItem.apply { setCardBackgroundColor(m_2.w(getViewModel())) }
        binding.imageSixthIcon.apply { setColorFilter(m_2.w(getViewModel())) }
        binding.cardFifthItem.apply { setCardBackgroundColor(m_2.w(getViewModel())) }
        binding.imageSeventhIcon.apply { setColorFilter(m_2.w(getViewModel())) }
        binding.cardSixthItem.apply { setCardBackgroundColor(m_2.w(getViewModel())) }
        binding.imageEighthIcon.apply { setColorFilter(m_2.w(getViewModel())) }
        binding.cardSeventhItem.apply { setCardBackgroundColor(m_2.w(getViewModel())) }
        binding.imageNinthIcon.apply { setColorFilter(m_2.w(getViewModel())) }
        binding.cardEighthItem.apply { setCardBackgroundColor(m_2.w(getViewModel())) }
        binding.imageTenthIcon.apply { setColorFilter(m_2.w(getViewModel())) }
        // The button is hidden only when "allowDownload" is stored as false. A missing key counts
        // as allowed.
        binding.btnDownloads.visibility =
            if (getViewModel().prefs.getBoolean("allowDownload", true)) View.VISIBLE else View.GONE
        binding.tvVersion.text = "Version: 1.0.14"
    }
}
