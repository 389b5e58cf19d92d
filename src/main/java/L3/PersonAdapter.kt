package L3

/** The name some screens import for [app.person.PersonAdapter]. */
typealias PersonAdapter = app.person.PersonAdapter
