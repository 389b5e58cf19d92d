package seasons

import app.model.StreamItem

/**
 * Told which row of a channel or season list was picked (SectionAdapter's kind 4 rows).
 */
interface SeasonSelector {
    fun select(item: StreamItem, position: Int)
}
