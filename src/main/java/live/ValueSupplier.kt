package live

/** The name some screens import for [app.dispatch2.ValueSupplier]. */
typealias ValueSupplier = app.dispatch2.ValueSupplier
