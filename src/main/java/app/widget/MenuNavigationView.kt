package app.widget

/** A navigation bar with a menu (the bottom bar). */
typealias MenuNavigationView = com.google.android.material.navigation.NavigationBarView
