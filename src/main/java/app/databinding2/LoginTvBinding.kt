package app.databinding2

/** The TV login screen's binding, generated in package databinding (FocusDispatcher reads it here). */
typealias LoginTvBinding = databinding.LoginTvBinding
