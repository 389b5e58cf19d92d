package app.player2

/** The TV live player's delayed steps, as its control clicks name them. */
typealias LivePlayerTask = PlayerDeferredAction
