package filterdialog

/** What a picker list reports the picked choice to (the language and option sheets). */
typealias FilterSelectionListener = app.selection.FavoritesRepository
