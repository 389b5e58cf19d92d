package I3

/** The name some screens import for [app.iptv.home.VodInfoFetcher]. */
internal typealias VodInfoFetcher = app.iptv.home.VodInfoFetcher
