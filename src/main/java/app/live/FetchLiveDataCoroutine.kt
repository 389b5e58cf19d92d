/*
 * Suspending lambda that returns the live entries from the fragment's sharedViewModel via
 * loadLiveEntries(false); the completion argument is ignored.
 */
package app.live

import app.di2.ContentRepository

import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class FetchLiveDataCoroutine(val fragment: LiveFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {

	override suspend fun invoke(p1: CoroutineScope): Any? {
		return invokeSuspend()
	}
	suspend fun invokeSuspend(): Any? {
		var result: Any?
				val viewModel = fragment.sharedViewModel as ContentRepository
				result = viewModel.loadLiveEntries(false)
		// This is the loadLiveEntries result.
		return result
	}
}
