package app.loader

/** [ItemAdapter] names its row holder so; the click dispatcher casts the same rows to [ItemHolder]. */
typealias CategoryHolder = ItemHolder
