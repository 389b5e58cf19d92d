/*
 * Shows the live-player choices (advanced exo, exo and vlc) and marks the one that
 * settings.getLivePlayer() returns. R.layout.fragment_live_player_settings is inflated as an
 * AbstractInfoRowBinding, and the extension properties at the end rename its generic text and icon
 * views to the three rows and their checkmarks. A row gets a kind 4 ActionClickListener unless its
 * code equals the "playerType" preference. After that, the exo row's listener is always replaced
 * by a ViewClickHandler of kind 5.
 */
package app.settings.ui

import androidx.appcompat.widget.AppCompatImageView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import base.BaseFragment
import app.listeners.ActionClickListener
import app.tv.handlers.ViewClickHandler
import app.databinding2.AbstractInfoRowBinding
import androidx.databinding.DataBindingUtil
import com.jalmera.masteriptv.R

class PlayerTypeFragment : BaseFragment() {

    lateinit var binding: AbstractInfoRowBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_player_settings, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Checkmarks come from settings.getLivePlayer(). Listener skipping reads the "playerType"
        // preference directly, with "exo" as the default.
        updatePlayerTypeCheckmarks()

        // These codes ("adv", "exo", "vlc") are the ones updatePlayerTypeCheckmarks matches, while
        // PlayerFragment works with "advanced_exo". So with "playerType" set to "advanced_exo",
        // all three rows get listeners here.
        setupPlayerOption(binding.advancedExo, "adv")
        setupPlayerOption(binding.exo, "exo")
        setupPlayerOption(binding.vlc, "vlc")
        // Replaces whatever listener setupPlayerOption gave the exo option
        binding.exo.setOnClickListener(ViewClickHandler(5,this))

    }
    /**
     * For example, with "playerType" at "vlc", the vlc row is left without a listener while the
     * adv and exo rows receive one, and the exo one is overwritten right after in onViewCreated.
     */
    fun setupPlayerOption(view: TextView, status: String) {
        if (preferences.getString("playerType", "exo") != status) {
            view.setOnClickListener(ActionClickListener(status, 4, this))
        }
    }

    fun updatePlayerTypeCheckmarks(){
        // Any value other than the three codes matches no branch and leaves the checkmarks as they
        // were.
        when (settings.getLivePlayer()) {
            "exo" -> {
                binding.exoCheckmark.visibility = View.VISIBLE
                binding.advancedExoCheckmark.visibility = View.GONE
                binding.vlcCheckmark.visibility = View.GONE
            }
            "adv" -> {
                binding.exoCheckmark.visibility = View.GONE
                binding.advancedExoCheckmark.visibility = View.VISIBLE
                binding.vlcCheckmark.visibility = View.GONE
            }
            "vlc" -> {
                binding.exoCheckmark.visibility = View.GONE
                binding.advancedExoCheckmark.visibility = View.GONE
                binding.vlcCheckmark.visibility = View.VISIBLE
            }
        }
    }
}

// The player rows' views under the names this screen gives them.
private val AbstractInfoRowBinding.exo: TextView get() = valueText
private val AbstractInfoRowBinding.advancedExo: TextView get() = labelText
private val AbstractInfoRowBinding.vlc: TextView get() = extraText
private val AbstractInfoRowBinding.exoCheckmark: AppCompatImageView get() = valueIcon
private val AbstractInfoRowBinding.advancedExoCheckmark: AppCompatImageView get() = labelIcon
private val AbstractInfoRowBinding.vlcCheckmark: AppCompatImageView get() = extraIcon
