package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import android.content.SharedPreferences
import app.di3.BaseFragment
import app.iptv.home.HomeViewModel
import app.listeners.ActionClickListener
import com.google.android.material.card.MaterialCardView
import com.jalmera.masteriptv.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import prefs.AccountRepository

/**
 * Settings page of the reset: one card that asks for a confirmation (ActionClickListener kind 6)
 * before the app's data is cleared.
 */
class ConfirmSettingFragment : BaseFragment() {

    /** The catalogue view model; the reset (CallbackDispatcher kind 13) empties its stored catalogue. */
    val viewModel: HomeViewModel by activityViewModel()

    /** The app's preferences, whose catalogue keys the reset empties. */
    val prefs: SharedPreferences get() = preferences

    /** The on-device account store, whose favourite, recent and seek tables the reset empties. */
    val account: AccountRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * resources.displayMetrics.density).toInt()
        val label = TextView(requireContext())
        label.setText(R.string.settings_reset)
        label.setPadding(padding, padding, padding, padding)
        val card = MaterialCardView(requireContext())
        card.isFocusable = true
        card.addView(label)
        card.setOnClickListener(ActionClickListener(this, 6, card))
        val root = FrameLayout(requireContext())
        root.addView(card)
        return root
    }
}
