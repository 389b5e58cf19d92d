package databinding

/** The name some screens import for [app.databinding2.BottomNavBaseBinding]. */
typealias ActivityMainBinding = app.databinding2.BottomNavBaseBinding
