/*
 * Shows a bottom-sheet list of eight fixed languages and switches the app to the one picked.
 * initArguments builds the list and hands it to a MultiTypeAdapter, with this object as the
 * FavoritesRepository and the stored "lang" key as the selected entry. selectLanguage saves the
 * choice and applies its locale to the current resources. It then restarts the app from
 * SplashActivity.
 */
package app.settings

import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeAdapter
import app.databinding2.ListItemBaseBinding
import app.iptv.home.HomeViewModel
import app.language.model.LanguageDataModel
import app.selection.FavoritesRepository
import app.ui2.BaseDataBindingActivity
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import java.util.Locale

class LanguageFragment: BaseDataBindingActivity<ListItemBaseBinding,HomeViewModel>(),
    FavoritesRepository {
    override fun getTheme(): Int = R.style.BottomSheetTheme

    override fun initListeners() {

    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_recycler

    /**
     * The layout manager is set before the adapter is attached. The order of the list here is the
     * order shown.
     */
    override fun initArguments() {
        dataBinding.titleView.setText(R.string.select_language)
        setupViews()

        val languageList = ArrayList<LanguageDataModel>()


        val english = LanguageDataModel().apply {
            title = "🇬🇧 English"
            key = "en"
        }
        languageList.add(english)


        val arabic = LanguageDataModel().apply {
            title = "🇸🇦 Arabic"
            key = "ar"
        }
        languageList.add(arabic)


        val german = LanguageDataModel().apply {
            title = "🇩🇪 German"
            key = "de"
        }
        languageList.add(german)


        val french = LanguageDataModel().apply {
            title = "🇫🇷 French"
            key = "fr"
        }
        languageList.add(french)


        val dutch = LanguageDataModel().apply {
            title = "🇳🇱 Dutch"
            key = "nl"
        }
        languageList.add(dutch)

        val turkey = LanguageDataModel().apply {
            title = "🇹🇷 Turkish"
            key = "tr"
        }
        languageList.add(turkey)

        val italian = LanguageDataModel().apply {
            title = "🇮🇹 Italian"
            key = "it"
        }
        languageList.add(italian)

        val spanish = LanguageDataModel().apply {
            title = "🇪🇸 Spanish"
            key = "es"
        }
        languageList.add(spanish)

        // The current choice is read from the "lang" preference and falls back to "en" when
        // nothing is saved yet.
        val adapter = MultiTypeAdapter(
            languageList,
            this,
            selectedKey = ((appPrefsLazy as Lazy<*>).value as SharedPreferences).getString("lang", "en")
        )
        dataBinding.itemsList.adapter = adapter
    }

    // The language list lays its rows out one under another.
    private fun setupViews() {
        dataBinding.itemsList.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * The view model supplies the prefs object used for the "current_lang" entry.
     */
    private fun userPrefs() = getViewModel()

    override fun selectLanguage(item: LanguageDataModel) {
        // The safe call skips this step when no loading dialog exists.
        loadingDialog?.dismiss()
        userPrefs().prefs.edit {
            // Stores the display title with its flag, while the key goes to the separate "lang"
            // preference below, so both forms of the choice are kept.
            putString("current_lang", item.title)
        }
        // The shared language field is set first so the "lang" write and the locale below use the
        // same key. For example, "de" builds Locale("de").
        com.jalmera.masteriptv.application.Application.language = item.key
        ((appPrefsLazy as Lazy<*>).value as SharedPreferences).edit {
            putString("lang", com.jalmera.masteriptv.application.Application.language)
        }

        val config: android.content.res.Configuration = resources.configuration
        val lang: String = com.jalmera.masteriptv.application.Application.language
        val locale: Locale = Locale(lang)

        Locale.setDefault(locale)
        config.setLocale(locale)

        requireActivity().createConfigurationContext(config)
        requireActivity().applicationContext.createConfigurationContext(config)

        // Pushes the new locale into this fragment's resources.
        resources.updateConfiguration(config, resources.displayMetrics)

        // Restart application
        val intent = Intent(requireContext(), SplashActivity::class.java)
        startActivity(intent)
        // finishAffinity closes every activity in the task and leaves only the newly started
        // SplashActivity, so no screen built under the old locale stays open.
        requireActivity().finishAffinity()
    }
}
