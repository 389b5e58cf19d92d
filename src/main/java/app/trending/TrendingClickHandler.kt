package app.trending

/** What a trending card's click calls: the screen's handler, with the card's movie or series. */
typealias TrendingClickHandler = (Any?) -> Unit
