/*
 * State-machine coroutine that fills an AllTvSeriesActivity with series chosen by its categoryId.
 * Codes "00" and "03" load all series from the view model, which may suspend, and label records
 * which branch finishes the work on resumption. "01" and "02" hand off to SeriesCollections, and
 * any other id is looked up by category without suspending.
 */
package app.series

import F5.e_2

import series.SeriesCollections

import R8.l_2

import S8.j_2

import X8.h_2

import com.jalmera.masteriptv.screens.tv.ui.seeAll.series.AllTvSeriesActivity

import e9.p_2

import viewmodel.ContentViewModel

import o9.A_2

class LoadSeriesCoroutine(val activity: AllTvSeriesActivity, completion: V8.d_2?) : h_2(2, completion), p_2 {
	// resumption point of this coroutine
	var label = 0

	override fun invokeSuspend(o: Any?): Any? {
		val suspended = W8.a_2.COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				e_2.p(o)
				when (activity.categoryId) {
					"00" -> {
						val viewModel = activity.viewModel.value
						// label is set before the call so that, if it suspends, resumption runs
						// branch 1 with the loaded list in o.
						label = 1
						val allSeries = ContentViewModel.loadAllSeries(viewModel, this)
						if (allSeries === suspended) {
							return suspended
						}
						activity.updateItems(j_2.m0(allSeries as Iterable<*>))
					}
					"01" -> {
						SeriesCollections.showFavorites(activity.getCollectionsHost())
					}
					"02" -> {
						SeriesCollections.showRecentlyWatched(activity.getCollectionsHost())
					}
					"03" -> {
						val viewModel = activity.viewModel.value
						// Same as "00" but resumes in branch 2, which passes 20 along with the
						// list.
						label = 2
						val allSeries = ContentViewModel.loadAllSeries(viewModel, this)
						if (allSeries === suspended) {
							return suspended
						}
						activity.updateItems(j_2.j0(allSeries as Iterable<*>, 20))
					}
					else -> {
						val categorySeries = activity.viewModel.value.getSeriesByCategory(activity.categoryId)
						activity.updateItems(j_2.m0(categorySeries))
					}
				}
			}
			1 -> {
				e_2.p(o)
				activity.updateItems(j_2.m0(o as Iterable<*>))
			}
			2 -> {
				e_2.p(o)
				activity.updateItems(j_2.j0(o as Iterable<*>, 20))
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return l_2.a
	}
	override fun create(p1: Any?, p2: V8.d_2): V8.d_2 {
		return LoadSeriesCoroutine(activity, p2)
	}
	/**
	 * Builds a fresh instance on each call, so label starts at 0 for every run.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as A_2, p2 as V8.d_2) as LoadSeriesCoroutine).invokeSuspend(l_2.a)
	}
}
