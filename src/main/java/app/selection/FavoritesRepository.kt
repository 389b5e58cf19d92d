package app.selection

import app.language.model.LanguageDataModel

/** Told which row of a language (or option) list the user picked. */
interface FavoritesRepository {
    fun selectLanguage(item: LanguageDataModel)

    /** [selectLanguage] under the name the row click dispatcher (AdapterClickListener, mode 10) calls. */
    fun save(item: LanguageDataModel) = selectLanguage(item)
}
