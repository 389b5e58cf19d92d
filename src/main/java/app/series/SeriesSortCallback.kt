/*
 * Callback whose kind picks its action: kinds 0 and 1 cast the received value to a list and pass
 * it to updateItems, kinds 2 to 4 apply the A-to-Z, Z-to-A and newest sort orders, and any other
 * kind applies oldest.
 */
package app.series

import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity

import app.tv.handlers.SortOrder

class SeriesSortCallback(
    val activity: AllTvSeriesActivity,
    val kind: Int
) : (Any?) -> Any {
	override operator fun invoke(value: Any?): Any {
		return when (kind) {
			0 -> ({
						val items = value as List<*>
						activity.updateItems(items as List<Any>?)
						Unit
					
			})()
			1 -> ({
						val result = value as List<*>
						activity.updateItems(result as List<Any>?)
						Unit
					
			})()
			2 -> ({
						activity.applySortOrder(SortOrder.NAME_A_TO_Z)
						Unit
					
			})()
			3 -> ({
						activity.applySortOrder(SortOrder.NAME_Z_TO_A)
						Unit
					
			})()
			4 -> ({
						activity.applySortOrder(SortOrder.NEWEST)
						Unit
					
			})()
			else -> ({
						activity.applySortOrder(SortOrder.OLDEST)
						Unit
					
			})()
		}
	}
}
