/*
 * Fills the profile menu: nine click targets each get a MoreMenuClickListener that differs only by
 * its index, and initViews writes the username, server name, logo and days left before expiry, and
 * sets icon filters and card colours from the view model. Every value is read straight from the
 * view model. Missing user data, server details or icons leave those texts empty or the logo unset
 * instead of failing. setupUi and initData do nothing here.
 */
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
        // The indices run from 0 to 8, one per target, and the index is the only argument that
        // differs between the listeners.
        dataBinding.btnFirstOption.setOnClickListener(MoreMenuClickListener(this, 0))
        dataBinding.cardHeader.setOnClickListener(MoreMenuClickListener(this, 1))
        dataBinding.btnSecondOption.setOnClickListener(MoreMenuClickListener(this, 2))
        dataBinding.btnDownloads.setOnClickListener(MoreMenuClickListener(this, 3))
        dataBinding.btnFourthOption.setOnClickListener(MoreMenuClickListener(this, 4))
        dataBinding.btnFifthOption.setOnClickListener(MoreMenuClickListener(this, 5))
        dataBinding.btnSixthOption.setOnClickListener(MoreMenuClickListener(this, 6))
        dataBinding.btnSeventhOption.setOnClickListener(MoreMenuClickListener(this, 7))
        dataBinding.btnEighthOption.setOnClickListener(MoreMenuClickListener(this, 8))
    }

    override fun initData() {}
    override fun initViews() {
        // A null user, user_info or username sets the text to null, which a TextView shows as
        // empty.
        dataBinding.tvUsername.apply { text = viewModel.getUserData()?.user_info?.username }
        dataBinding.tvProfileUsername.apply { text = viewModel.getUserData()?.user_info?.username }
        dataBinding.imageHeaderIcon.apply { setColorFilter(m_2.w(viewModel)) }
        dataBinding.cardHeader.apply { setCardBackgroundColor(m_2.n(viewModel)) }
        viewModel.getServerDetails()?.icon?.let {
            e_2.o(dataBinding.imageLogo, it)
        }
        dataBinding.tvExpiry.apply {
            // exp_date is parsed as whole seconds; a missing or non-numeric value yields null and
            // the text falls back to 0.
            val expirationDate = viewModel.getUserData()?.user_info?.exp_date
            val expirationSeconds = expirationDate?.toLongOrNull()
            val daysText = if (null != expirationSeconds) {
                // Seconds left from now, in epoch seconds, and negative once expired.
                val timeLeftSeconds =
                    expirationSeconds - (System.currentTimeMillis() / 1000)
                // A started day counts as a whole day
                val daysLeft = TimeUnit.SECONDS.toDays(timeLeftSeconds) +
                        if (timeLeftSeconds % 86400 > 0) 1 else 0
                // toDays truncates toward zero, and the remainder test rounds any partial day up.
                // For example, 90000 s left gives 1 + 1 = 2, and exactly 86400 s gives 1. Once
                // expired, -100 s gives 0 from toDays, and the negative remainder adds nothing.
                // Larger negative counts are clamped to 0 by max.
                Math.max(0L, daysLeft).toString()
            } else {
                "0"
            }
            // The count comes first, followed by a space and the resource string.
            setText("$daysText ${this@MoreFragment.resources.getString(2132082872)}")
        }
        dataBinding.tvServerName.apply {
            setText(viewModel.getServerDetails()?.name)
        }
        // Each menu card and icon here uses the m_2.w value; the header card above uses m_2.n.
        dataBinding.cardFirstItem.apply { setCardBackgroundColor(m_2.w(viewModel)) }
        dataBinding.imageFirstIcon.apply { setColorFilter(m_2.w(viewModel)) }
        dataBinding.imageSecondIcon.apply { setColorFilter(m_2.w(viewModel)) }
        dataBinding.imageThirdIcon.apply { setColorFilter(m_2.w(viewModel)) }
        dataBinding.imageFirstIcon.apply { setColorFilter(m_2.w(viewModel)) }
        dataBinding.cardSecondItem.apply { setCardBackgroundColor(m_2.w(viewModel)) }
        dataBinding.imageFourthIcon.apply { setColorFilter(m_2.w(viewModel)) }
        dataBinding.cardThirdItem.apply { setCardBackgroundColor(m_2.w(viewModel)) }
        dataBinding.imageFifthIcon.apply { setColorFilter(m_2.w(viewModel)) }
        dataBinding.cardFourthItem.apply { setCardBackgroundColor(m_2.w(viewModel)) }
        dataBinding.imageSixthIcon.apply { setColorFilter(m_2.w(viewModel)) }
        dataBinding.cardFifthItem.apply { setCardBackgroundColor(m_2.w(viewModel)) }
        dataBinding.imageSeventhIcon.apply { setColorFilter(m_2.w(viewModel)) }
        dataBinding.cardSixthItem.apply { setCardBackgroundColor(m_2.w(viewModel)) }
        dataBinding.imageEighthIcon.apply { setColorFilter(m_2.w(viewModel)) }
        dataBinding.cardSeventhItem.apply { setCardBackgroundColor(m_2.w(viewModel)) }
        dataBinding.imageNinthIcon.apply { setColorFilter(m_2.w(viewModel)) }
        dataBinding.cardEighthItem.apply { setCardBackgroundColor(m_2.w(viewModel)) }
        dataBinding.imageTenthIcon.apply { setColorFilter(m_2.w(viewModel)) }
        // With no stored allowDownload value the default true keeps the downloads button visible;
        // false removes it from the layout with GONE.
        dataBinding.btnDownloads.visibility =
            if (viewModel.preferences.getBoolean("allowDownload", true)) View.VISIBLE else View.GONE
        dataBinding.tvVersion.text = "Version: 1.0.14"
    }
}
