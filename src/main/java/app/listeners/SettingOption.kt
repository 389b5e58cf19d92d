package app.listeners

/** One choice of a TV settings dialog: the value it stores and the label it shows. */
class SettingOption(val value: String, val label: String)
