package app.vps

/** The IPTV API client the Koin modules name; the view models get it as [app.api.ApiClient]. */
typealias VpsApiClient = app.api.ApiClient
