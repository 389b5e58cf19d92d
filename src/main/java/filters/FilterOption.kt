package filters

/** One choice of a picker list (languages, stream formats, players): its label and its stored value. */
typealias FilterOption = app.language.model.LanguageDataModel
