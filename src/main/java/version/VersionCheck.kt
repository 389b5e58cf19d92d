package version

/** The name some screens import for [app.compat.VersionCheck]. */
typealias VersionCheck = app.compat.VersionCheck
