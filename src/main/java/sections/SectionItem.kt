package sections

/** A row of the TV programme guide: the channel and its programmes. */
typealias SectionItem = epgmodels.EpgHeaderModel
