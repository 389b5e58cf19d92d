/*
 * Shows the choice between the exo and vlc players and marks the one stored under "playerType" in
 * preferences, with "exo" as the default. The view is inflated from
 * R.layout.fragment_player_settings through DataBindingUtil as an IconRowBinding. The private
 * extension properties at the end map that binding's generic views to the exo and vlc rows and
 * their checkmarks. onViewCreated sets the checkmarks first, then gives a kind 5
 * ActionClickListener to each row that is not already selected.
 */
package app.settings.ui

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseFragment
import app.listeners.ActionClickListener
import app.databinding2.IconRowBinding
import androidx.databinding.DataBindingUtil
import com.jalmera.masteriptv.R

class PlayerFragment : BaseFragment() {

    lateinit var binding: IconRowBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_settings, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        updateAdvancedPlayerCheckmarks()

            // With the stored value "advanced_exo", both rows differ from it, so both get
            // listeners.
            if (preferences.getString("playerType", "exo") != "exo") {
                binding.exo.setOnClickListener(ActionClickListener("exo", 5, this))
            }
        if (preferences.getString("playerType", "exo") != "vlc") {
            binding.vlc.setOnClickListener(ActionClickListener("vlc", 5, this))
        }
    }

    fun updateAdvancedPlayerCheckmarks(){
        when (preferences.getString("playerType","exo")) {
            "exo" -> {
                binding.exoCheckmark.visibility = View.VISIBLE
                binding.vlcCheckmark.visibility = View.GONE
            }
            "advanced_exo" -> {
                // "advanced_exo" has no row on this screen, so both checkmarks are hidden. An
                // unrecognized value changes neither checkmark.
                binding.exoCheckmark.visibility = View.GONE
                binding.vlcCheckmark.visibility = View.GONE
            }
            "vlc" -> {
                binding.exoCheckmark.visibility = View.GONE
                binding.vlcCheckmark.visibility = View.VISIBLE
            }
        }
    }
}

// The player rows' views under the names this screen gives them.
private val IconRowBinding.exo: TextView get() = labelText
private val IconRowBinding.vlc: TextView get() = valueText
private val IconRowBinding.exoCheckmark: AppCompatImageView get() = iconStart
private val IconRowBinding.vlcCheckmark: AppCompatImageView get() = iconEnd
