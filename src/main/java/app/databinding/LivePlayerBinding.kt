package app.databinding

/** The TV live player screen's binding (live_tv), as the click dispatcher names it. */
typealias LivePlayerBinding = app.databinding2.LiveTvBinding2
