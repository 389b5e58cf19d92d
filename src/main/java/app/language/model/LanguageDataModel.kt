/*
 * Holds a mutable title and key, both empty unless set.
 */
package app.language.model

data class LanguageDataModel(
    var title: String = "",
    var key: String = "",
)
