package app.iptv.home

/** The shared screen view model, as most screens name it. */
typealias IptvViewModel = HomeViewModel
