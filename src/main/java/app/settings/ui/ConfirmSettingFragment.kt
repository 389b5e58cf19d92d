package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import app.di3.BaseFragment
import app.listeners.ActionClickListener
import com.google.android.material.card.MaterialCardView
import com.jalmera.masteriptv.R

/**
 * Settings page of the reset: one card that asks for a confirmation (ActionClickListener kind 6)
 * before the app's data is cleared.
 */
class ConfirmSettingFragment : BaseFragment() {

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
