package navigationui

/** The name some screens import for [app.navigation.NavMenuDestinationListener]. */
typealias NavBarDestinationListener = app.navigation.NavMenuDestinationListener
