package di

/** The name some screens import for [app.dispatch2.ServiceResolver]. */
typealias ViewModelLoader = app.dispatch2.ServiceResolver
