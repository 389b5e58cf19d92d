package callbacks

/** What a guide section's header runs when it is picked. */
typealias SectionCallback = () -> Unit
