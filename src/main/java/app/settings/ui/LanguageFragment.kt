/*
 * Shows the app's language choices, marks the saved one and wires up clicks on the others. The
 * stored language is read from preferences under "lang", with "en" when unset. onViewCreated reads
 * that value twice: once to pick which of the eight checkmarks is visible, and once per row inside
 * setupLanguageOption, which attaches an ActionClickListener of kind 3 only to rows whose code
 * differs from the stored one. binding is set in onCreateView, so both steps rely on the view
 * having been created first.
 */
package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.di3.BaseFragment
import app.listeners.ActionClickListener
import app.databinding2.LanguageBinding

class LanguageFragment : BaseFragment() {

    lateinit var binding: LanguageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A stored code outside the eight listed, such as "pt", matches no branch, so no checkmark
        // changes from the layout's state, and every row then gets a listener because none equals
        // "pt".
        when (preferences.getString("lang","en")) {
            "en"-> {
                // Each branch sets all eight checkmarks, so exactly one is visible whatever the
                // layout showed before.
                binding.englishCheckmark.visibility = View.VISIBLE
                binding.arabicCheckmark.visibility = View.GONE
                binding.germanCheckmark.visibility = View.GONE
                binding.frenchCheckmark.visibility = View.GONE
                binding.dutchCheckmark.visibility = View.GONE
                binding.turkishCheckmark.visibility = View.GONE
                binding.italianCheckmark.visibility = View.GONE
                binding.spanishCheckmark.visibility = View.GONE

            }
            "ar"-> {
                binding.englishCheckmark.visibility = View.GONE
                binding.arabicCheckmark.visibility = View.VISIBLE
                binding.germanCheckmark.visibility = View.GONE
                binding.frenchCheckmark.visibility = View.GONE
                binding.dutchCheckmark.visibility = View.GONE
                binding.turkishCheckmark.visibility = View.GONE
                binding.italianCheckmark.visibility = View.GONE
                binding.spanishCheckmark.visibility = View.GONE
            }
            "de"-> {
                binding.englishCheckmark.visibility = View.GONE
                binding.arabicCheckmark.visibility = View.GONE
                binding.germanCheckmark.visibility = View.VISIBLE
                binding.frenchCheckmark.visibility = View.GONE
                binding.dutchCheckmark.visibility = View.GONE
                binding.turkishCheckmark.visibility = View.GONE
                binding.italianCheckmark.visibility = View.GONE
                binding.spanishCheckmark.visibility = View.GONE
            }
            "fr"-> {
                binding.englishCheckmark.visibility = View.GONE
                binding.arabicCheckmark.visibility = View.GONE
                binding.germanCheckmark.visibility = View.GONE
                binding.frenchCheckmark.visibility = View.VISIBLE
                binding.dutchCheckmark.visibility = View.GONE
                binding.turkishCheckmark.visibility = View.GONE
                binding.italianCheckmark.visibility = View.GONE
                binding.spanishCheckmark.visibility = View.GONE
            }
            "nl"-> {
                binding.englishCheckmark.visibility = View.GONE
                binding.arabicCheckmark.visibility = View.GONE
                binding.germanCheckmark.visibility = View.GONE
                binding.frenchCheckmark.visibility = View.GONE
                binding.dutchCheckmark.visibility = View.VISIBLE
                binding.turkishCheckmark.visibility = View.GONE
                binding.italianCheckmark.visibility = View.GONE
                binding.spanishCheckmark.visibility = View.GONE
            }
            "tr"-> {
                binding.englishCheckmark.visibility = View.GONE
                binding.arabicCheckmark.visibility = View.GONE
                binding.germanCheckmark.visibility = View.GONE
                binding.frenchCheckmark.visibility = View.GONE
                binding.dutchCheckmark.visibility = View.GONE
                binding.turkishCheckmark.visibility = View.VISIBLE
                binding.italianCheckmark.visibility = View.GONE
                binding.spanishCheckmark.visibility = View.GONE
            }
            "it"-> {
                binding.englishCheckmark.visibility = View.GONE
                binding.arabicCheckmark.visibility = View.GONE
                binding.germanCheckmark.visibility = View.GONE
                binding.frenchCheckmark.visibility = View.GONE
                binding.dutchCheckmark.visibility = View.GONE
                binding.turkishCheckmark.visibility = View.GONE
                binding.italianCheckmark.visibility = View.VISIBLE
                binding.spanishCheckmark.visibility = View.GONE
            }
            "es"-> {
                binding.englishCheckmark.visibility = View.GONE
                binding.arabicCheckmark.visibility = View.GONE
                binding.germanCheckmark.visibility = View.GONE
                binding.frenchCheckmark.visibility = View.GONE
                binding.dutchCheckmark.visibility = View.GONE
                binding.turkishCheckmark.visibility = View.GONE
                binding.italianCheckmark.visibility = View.GONE
                binding.spanishCheckmark.visibility = View.VISIBLE
            }
        }

        // These codes must match the ones in the when above, or a row could show as selected yet
        // still be clickable.
        setupLanguageOption(binding.english, "en")
        setupLanguageOption(binding.arabic, "ar")
        setupLanguageOption(binding.german, "de")
        setupLanguageOption(binding.french,"fr")
        setupLanguageOption(binding.dutch, "nl")
        setupLanguageOption(binding.turkish,"tr")
        setupLanguageOption(binding.italian,"it")
        setupLanguageOption(binding.spanish,"es")

    }

    /**
     * Leaves the current language's row without a listener, so tapping it does nothing. For
     * example, with "lang" set to "de", only the German row is skipped and the other seven get
     * kind 3 listeners carrying their own code. It only ever sets a listener and never removes
     * one, so a row that got one earlier keeps it.
     */
    fun setupLanguageOption(view: TextView, status: String) {
        if (preferences.getString("lang", "en") != status) {
            view.setOnClickListener(ActionClickListener(this, 3, status))
        }
    }

}
