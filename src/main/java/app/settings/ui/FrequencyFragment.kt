/*
 * Shows the refresh-frequency choices and marks the current one with a checkmark. onCreateView
 * inflates FrequencyBinding into binding, which onViewCreated and updateFrequencyCheckmarks both
 * use, so neither may run before the view exists. onViewCreated first sets the checkmarks from
 * settings.getAutoRefresh(), then gives each of the four rows an ActionClickListener of kind 2
 * carrying that row's value string.
 */
package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.di3.BaseFragment
import app.listeners.ActionClickListener
import app.databinding2.FrequencyBinding

class FrequencyFragment : BaseFragment() {

    lateinit var binding: FrequencyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrequencyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        updateFrequencyCheckmarks()
        // Every row gets a listener, including the one already selected, and each string is the
        // same value updateFrequencyCheckmarks matches on.
        binding.everyDay.setOnClickListener(ActionClickListener(this, 2, "1"))
        binding.every3.setOnClickListener(ActionClickListener(this, 2, "3"))
        binding.everyWeek.setOnClickListener(ActionClickListener(this, 2, "7"))
        binding.disable.setOnClickListener(ActionClickListener(this, 2, "0"))
    }

    /**
     * Exactly one checkmark becomes visible for "1", "3", "7" or "0". Any other value matches no
     * branch and leaves every checkmark as the layout or an earlier call set it. Being public, it
     * can be called again to redraw after the value changes.
     */
    fun updateFrequencyCheckmarks() {
        when (settings.getAutoRefresh()) {
            "1" -> {
                binding.everyDayCheckmark.visibility = View.VISIBLE
                binding.every3Checkmark.visibility = View.GONE
                binding.everyWeekCheckmark.visibility = View.GONE
                binding.disableCheckmark.visibility = View.GONE
            }
            "3" -> {
                binding.everyDayCheckmark.visibility = View.GONE
                binding.every3Checkmark.visibility = View.VISIBLE
                binding.everyWeekCheckmark.visibility = View.GONE
                binding.disableCheckmark.visibility = View.GONE
            }
            "7" -> {
                binding.everyDayCheckmark.visibility = View.GONE
                binding.every3Checkmark.visibility = View.GONE
                binding.everyWeekCheckmark.visibility = View.VISIBLE
                binding.disableCheckmark.visibility = View.GONE
            }
            "0" -> {
                binding.everyDayCheckmark.visibility = View.GONE
                binding.every3Checkmark.visibility = View.GONE
                binding.everyWeekCheckmark.visibility = View.GONE
                binding.disableCheckmark.visibility = View.VISIBLE
            }
        }
    }

}
