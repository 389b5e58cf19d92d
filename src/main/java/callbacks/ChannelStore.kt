package callbacks

/** The IPTV client the account recovery logs in with. */
typealias ChannelStore = app.api.ApiClient
