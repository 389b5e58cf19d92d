/*
 * Hands a picked option's key to the settings screen's prefs as the auto-refresh interval, then
 * refreshes the screen's labels. onLanguageClicked only forwards to selectLanguage.
 */
package app.settings

import app.language.model.LanguageDataModel
import app.selection.FavoritesRepository
import com.jalmera.masteriptv.screens.mobile.userApp.setting.SettingActivity

class LanguageSelectHandler(val activity: SettingActivity) :
    FavoritesRepository {
    override fun selectLanguage(item: LanguageDataModel) {
        activity.userPrefs().setAutoRefreshInterval(item.key)
        activity.refreshLabels()
    }

    fun onLanguageClicked(item: LanguageDataModel) = selectLanguage(item)
}
