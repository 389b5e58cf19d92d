package B4

/** The name some screens import for [app.dispatch2.ServiceResolver]. */
typealias ServiceResolver = app.dispatch2.ServiceResolver
