/*
 * Suspending lambda that sets the "live" entry flag to true for the given group's category id,
 * through the fragment's sharedViewModel cast to ContentRepository; the completion argument is
 * unused.
 */
package app.live

import app.di2.ContentRepository

import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import model.CategoryGroup

class RefreshLiveCategoryCoroutine(
    val fragment: LiveFragment,
    val group: CategoryGroup,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(p1: CoroutineScope) {
				val viewModel = fragment.sharedViewModel as ContentRepository
				val selected = group.cat
				// The setEntryFlag result is discarded; this coroutine always completes with Unit.
				viewModel.setEntryFlag(selected.id, "live", 
					true)
	}
}
