package app.series

/** The season picker's callback (seasons.SeasonSelector), under the name the row click dispatcher imports. */
typealias SeasonSelector = seasons.SeasonSelector
