package app.iptv.home

/** What the home's list live data hold: the loaded rows (categories, channels, movies, series). */
typealias MyPair = List<Any?>
