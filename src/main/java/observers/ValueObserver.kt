package observers

/** The name some screens import for [observers.DispatchObserver]. */
typealias ValueObserver = observers.DispatchObserver
