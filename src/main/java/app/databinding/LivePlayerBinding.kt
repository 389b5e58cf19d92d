package app.databinding

/** The TV live player screen's binding (activity_live_player_tv), as the click dispatcher names it. */
typealias LivePlayerBinding = app.databinding2.LiveTvBinding2
