package app.livecontrol

/** What a live controls section row hands its pick to. */
typealias SectionSelectListener = app.catchup.CatchUpEpgHandler
