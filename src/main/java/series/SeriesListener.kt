package series

/** A series card's selection listener (the series lists and the search results). */
typealias SeriesListener = ui.adapter.OnItemSelectedListener
