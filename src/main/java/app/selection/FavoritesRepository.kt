package app.selection

import app.language.model.LanguageDataModel

/** Told which row of a language (or option) list the user picked. */
interface FavoritesRepository {
    fun selectLanguage(item: LanguageDataModel)
}
