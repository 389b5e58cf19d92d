package app.livechannels

/** A day row of the live controls' section list, as the click dispatcher (kind 8) names it. */
typealias CatchUpHolder = live.DayHolder
