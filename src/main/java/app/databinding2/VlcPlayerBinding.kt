package app.databinding2

/** The TV live VLC player's binding (activity_tv_vlc_player), as its jobs in app.player2 name it. */
typealias VlcPlayerBinding = databinding.TvLiveVlcPlayerBinding
