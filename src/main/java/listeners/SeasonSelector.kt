package listeners

/** The row-picked callback of the channel and season lists, under the name the live player gives it. */
typealias SeasonSelector = seasons.SeasonSelector
