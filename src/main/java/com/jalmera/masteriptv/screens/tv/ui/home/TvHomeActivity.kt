/*
 * Builds the TV home screen. It colours the header from the view model, shows the server logo and
 * name, shows the remaining subscription days, and wires up eight menu cards. Each card is styled
 * through setupFocusListener, which paints the card's current focus state at once and then passes
 * later focus changes to a HomeFocusListener. Clicks go to a HomeClickListener that carries a
 * number for each button. The initial focus lands on the live card once the view's message queue
 * runs.
 */
package com.jalmera.masteriptv.screens.tv.ui.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import com.google.android.material.card.MaterialCardView
import app.databinding2.TvHomeBinding
import home.HomeClickListener
import home.HomeFocusListener
import ui.BaseActivity
import java.util.concurrent.TimeUnit

class TvHomeActivity : BaseActivity<TvHomeBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Makes the card focusable both by D-pad and in touch mode. It then applies the style for
         * the card's present focus, so the card looks right before the first focus change arrives.
         * The listener set afterwards handles later changes with the same colour, icon and text.
         */
        @JvmStatic
        fun setupFocusListener(
            focusColor: Int,
            icon: ImageView,
            text: TextView,
            card: MaterialCardView
        ) {
            card.isFocusable = true
            card.isFocusableInTouchMode = true

            applyFocusStyle(icon, text, card, focusColor, card.hasFocus())

            card.onFocusChangeListener = HomeFocusListener(focusColor, icon, text, card)
        }

        /**
         * A focused card gets a white, fully opaque icon and black text, and grows to 102.5% over
         * 200 ms. An unfocused card tints its icon with focusColor at 10% opacity, uses white
         * text, and animates back to normal scale over the same 200 ms.
         */
        @JvmStatic
        fun applyFocusStyle(
            icon: ImageView,
            text: TextView,
            card: MaterialCardView,
            focusColor: Int,
            hasFocus: Boolean,
        ) {
            if (hasFocus) {
                icon.imageTintList = ColorStateList.valueOf(Color.WHITE)
                icon.alpha = 1f
                text.setTextColor(Color.BLACK)
                card.animate().scaleX(1.025f).scaleY(1.025f).setDuration(200).start()
            } else {
                icon.imageTintList = ColorStateList.valueOf(focusColor)
                icon.alpha = 0.1f
                text.setTextColor(Color.WHITE)
                card.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_tv_home

    override fun onPrepareUi() {
    }

    override fun setupViews() {
        // The same value becomes the container's background colour just below.
        val focusColor = m_2.n(viewModel)

        binding.container.setBackgroundColor(focusColor)
        settings.getServer()?.icon?.let { com.bumptech.glide.e_2.o(binding.imageLogo, it) }
        binding.appName.text = settings.getServer()?.name

        // Remaining subscription days, rounded up to a whole day
        val days = (settings.getUser()?.user_info?.exp_date?.toLongOrNull()?.let { (it - System.currentTimeMillis() / 1000) } ?: 0L)
            .let { value ->
                maxOf(0L, TimeUnit.SECONDS.toDays(value) + if (value % 86400 > 0) 1 else 0)
            }.toString()
        // Example for days: an expiry 90,000 s ahead gives 1 whole day plus a 3,600 s remainder,
        // so "2". A missing or unparsable exp_date gives 0. A past expiry of -90,000 s gives -1,
        // which is clamped to "0".
        binding.date.text = days + " " + resources.getString(R.string.subscription_date)

        val itemBackground = ContextCompat.getColorStateList(this, R.color.background_game)
        binding.background.backgroundTintList = itemBackground

        // iconColor tints the four static icons and is also the colour passed to every card below,
        // where it serves as the unfocused icon tint.
        val iconColor = m_2.w(viewModel)
        binding.favoriteIcon.imageTintList = ColorStateList.valueOf(iconColor)
        binding.historyIcon.imageTintList = ColorStateList.valueOf(iconColor)
        binding.replayIcon.imageTintList = ColorStateList.valueOf(iconColor)
        binding.subscriptionIcon.imageTintList = ColorStateList.valueOf(iconColor)

        setupFocusListener(iconColor, binding.imageLiveBg, binding.txtLive, binding.btnLive)
        setupFocusListener(iconColor, binding.imageMoviesBg, binding.txtMovies, binding.btnMovies)
        setupFocusListener(iconColor, binding.imageSeriesBg, binding.txtSeries, binding.btnSeries)
        setupFocusListener(iconColor, binding.imageReplayBg, binding.txtRePlay, binding.btnReplay)
        setupFocusListener(iconColor, binding.imageSearchBg, binding.txtSearch, binding.btnSearch)
        setupFocusListener(iconColor, binding.imageReloadBg, binding.txtReload, binding.btnReload)
        setupFocusListener(iconColor, binding.imageAccountBg, binding.txtAccount, binding.btnAccount)
        setupFocusListener(iconColor, binding.imageMoreBg, binding.txtMore, binding.btnMore)
        // Posted rather than called directly, so focus is requested after the current setup pass
        // finishes and the live card starts out focused.
        binding.btnLive.post { binding.btnLive.requestFocus() }
    }

    /**
     * Each button gets a distinct number from 0 to 7, which HomeClickListener receives together
     * with this activity.
     */
    override fun setupClickListeners() {
        binding.btnMovies.setOnClickListener(HomeClickListener(this, 0))
        binding.btnSeries.setOnClickListener(HomeClickListener(this, 1))
        binding.btnLive.setOnClickListener(HomeClickListener(this, 2))
        binding.btnSearch.setOnClickListener(HomeClickListener(this, 3))
        binding.btnAccount.setOnClickListener(HomeClickListener(this, 4))
        binding.btnMore.setOnClickListener(HomeClickListener(this, 5))
        binding.btnReplay.setOnClickListener(HomeClickListener(this, 6))
        binding.btnReload.setOnClickListener(HomeClickListener(this, 7))
    }

    override fun onViewsBound() {
    }


}
