/*
 * Callback whose kind picks its action: kind 0 rebuilds the fragment's item list from a received
 * list and posts a ViewPostTask to the recycler with it; any other kind dismisses the received
 * AlertDialog and starts LoadDataActivity. Both branches return Unit.
 */
package app.live

import android.app.AlertDialog
import android.content.Intent

import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment

import app.model.Category
import model.CategoryGroup

import tasks.ViewPostTask

class LiveFragmentCallback(
    val fragment: LiveFragment,
    val kind: Int
) : (Any?) -> Any {
	override operator fun invoke(value: Any?): Any {
		return when (kind) {
			0 -> ({
				val channel = value as List<*>?
				val rawItems = fragment.run {
					buildList<Any?> {
						// A blank CategoryGroup always leads the list, so a null input leaves it
						// as the only entry.
						add(CategoryGroup().also {
							it.category = Category()
							it.live = ArrayList()
						})
						addAll(channel ?: emptyList<Any?>())
					}
				}
				val activeList = fragment.items
				activeList.clear()
				activeList.addAll(rawItems)
				val categoryRecycler = fragment.getDataBinding().recyclerView
				categoryRecycler.post(ViewPostTask(fragment, rawItems, categoryRecycler, 8))
				Unit
			})()
			else -> ({
				(value as AlertDialog).dismiss()
				fragment.startActivity(
					Intent(
						fragment.requireContext(),
						LoadDataActivity::class.java
					)
				)
				Unit
			})()
		}
	}
}
