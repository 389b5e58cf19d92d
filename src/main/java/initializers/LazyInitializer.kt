package initializers

/** The screens' lazy dependency lookup (ServiceResolver), under the name the live see-all screen imports. */
typealias LazyInitializer = app.dispatch2.ServiceResolver
