package app.listeners

/** One choice of a TV settings dialog: the [value] that is stored and the [label] that is shown. */
class SettingOption(val value: String, val label: String)
