package navigation

/** The name some screens import for [app.nav.NavigationLookups]. */
typealias NavigationLookups = app.nav.NavigationLookups
