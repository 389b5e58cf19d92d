/*
 * An option sheet for one live channel, bound to InfoRowBinding. It shows the channel name and
 * tints the four icons with a colour taken from the view model. The guide and catch-up rows appear
 * only when the item supports them, and the favourite state is drawn through
 * FavoriteToggleCallback. The caller must set item before the sheet initialises its arguments,
 * since it is lateinit.
 */
package app.drarelia

import android.view.View
import app.databinding2.InfoRowBinding
import app.iptv.home.HomeViewModel
import app.model.StreamItem
import app.ui2.BaseDataBindingActivity
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2

class ModelBottomSheet : BaseDataBindingActivity<InfoRowBinding, HomeViewModel>() {
    override fun initListeners() {
        val binding = dataBinding as InfoRowBinding
        // The title and the three action rows only dismiss the sheet.
        binding.titleText.setOnClickListener { view: View? -> dismiss() }
        binding.btnCatchUp.setOnClickListener { view: View? -> dismiss() }
        binding.btnEgp.setOnClickListener { view: View? -> dismiss() }
        binding.row3.setOnClickListener { view: View? -> dismiss() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_player_settings
    override fun getTheme(): Int = R.style.AppBottomSheetDialogThemeNoFloating
    lateinit var item: StreamItem
    var listener: LiveItemListener? = null

    override fun initArguments() {
        setupSheet()
        val binding = dataBinding as InfoRowBinding
        binding.labelText.text = item.name
        binding.icon2.setColorFilter(m_2.w(getViewModel()))
        binding.icon3.setColorFilter(m_2.w(getViewModel()))
        binding.icon1.setColorFilter(m_2.w(getViewModel()))
        binding.icon4.setColorFilter(m_2.w(getViewModel()))
        // The guide row shows when there is an EPG channel id or tvArchive equals 1, while
        // catch-up needs tvArchive equal to 1. For example, tvArchive 0 with an EPG id shows only
        // the guide row.
        binding.btnEgp.visibility =
            if ((item.epgChannelId != null) || (item.tvArchive != null && item.tvArchive == 1)) View.VISIBLE else View.GONE
        binding.btnCatchUp.visibility =
            if (item.tvArchive != null && item.tvArchive == 1) View.VISIBLE else View.GONE
        // Mode 0 only draws the icon and label and does not change the stored favourite.
        FavoriteToggleCallback(this, 0).invoke(getViewModel().isLiveFavorite(item.streamId))
    }

    // Opens the sheet fully, without the half-open step, when it shows as a bottom sheet.
    private fun setupSheet() = com.google.android.gms.internal.measurement.h1_2.i(this)
}

// The sheet's action rows, in the order the binding keeps them.
private val InfoRowBinding.btnCatchUp get() = row1
private val InfoRowBinding.btnEgp get() = row2
