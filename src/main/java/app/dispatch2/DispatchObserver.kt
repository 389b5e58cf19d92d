package app.dispatch2

/** The catch-up screens' name for the kind-dispatching observer. */
typealias DispatchObserver = dispatch.ObserverAdapter
