package app.labels

/** One selectable option of a track list: its label and whether it is the chosen one. */
class TrackLabel(val label: String, var selected: Boolean)
