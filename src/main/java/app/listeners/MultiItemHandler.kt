package app.listeners

import app.language.model.LanguageDataModel
import app.selection.FavoritesRepository

/**
 * A picker list's handler as the option sheet implements it: the list reports the picked row
 * through [FavoritesRepository.selectLanguage], which arrives here in [onItemSelected].
 */
interface MultiItemHandler : FavoritesRepository {
    fun onItemSelected(data: LanguageDataModel)

    override fun selectLanguage(item: LanguageDataModel) = onItemSelected(item)
}
