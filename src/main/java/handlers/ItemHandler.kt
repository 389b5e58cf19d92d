package handlers

import app.model.StreamItem

/** What a channel of a guide section runs when it is picked. */
typealias ItemHandler = (StreamItem) -> Unit
