package app.clicks

/** The hidden categories screen's click handler; its activity opens a picked item. */
typealias ItemClickController = hidden.CategoryClickHandler
