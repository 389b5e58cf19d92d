package navigation

/** The name some screens import for [app.nav.NavigationController]. */
typealias NavigationController = app.nav.NavigationController
