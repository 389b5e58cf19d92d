package app.auth.actions

/** The focus listener of the dialogs' confirm and cancel cards: the login buttons' one. */
typealias CardFocusListener = focus.FocusActionListener
