package I3

/** The name some screens import for [app.iptv.home.IptvViewModel]. */
typealias IptvViewModel = app.iptv.home.IptvViewModel
