package common

/** The LiveData observer over a function, as the TV live see-all screen names it. */
typealias ObserverAdapter = dispatch.ObserverAdapter
