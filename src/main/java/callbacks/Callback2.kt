package callbacks

/** A suspending one-argument lookup (e.g. a provider fetch by code, ProviderRepository::fetch). */
typealias Callback2 = suspend (String) -> Any?
