package databinding

/** The name some screens import for [app.databinding2.PlayerControlsBinding4]. */
typealias PlayerControlsBinding = app.databinding2.PlayerControlsBinding4
