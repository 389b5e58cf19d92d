package app.hiddenactivity.handlers

import categories.CategoryAdapter

/**
 * A hidden section's list on the hidden categories screen, as CallbackHolder casts its target to:
 * its [controller] reaches the screen that opens what was picked.
 */
typealias HiddenHandler = CategoryAdapter

/** The list's click handler ([CategoryAdapter.handler]), as CallbackHolder names it. */
val CategoryAdapter.controller: Any get() = handler
