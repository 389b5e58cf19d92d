package app.databinding

/** The TV players' control row binding, as the click dispatcher names it. */
typealias PlayerBinding = app.databinding2.PlayerControlsBaseBinding3
