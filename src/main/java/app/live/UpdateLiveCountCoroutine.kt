package app.live

import app.di2.ContentRepository

import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment

import java.util.ArrayList

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateLiveCountCoroutine(val fragment: LiveFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

	suspend fun invokeSuspend(): Any? {
				// Suspends until FetchLiveDataCoroutine finishes on Dispatchers.IO. Its result must
				// be an ArrayList, or the cast below throws.
				val result = withContext(Dispatchers.IO, FetchLiveDataCoroutine(fragment, null))
		val liveItems = result as ArrayList<*>
		val items = fragment.let {
			// The fetch can finish after the fragment is detached, so the UI is touched only while
			// it is added and has a view.
			if (it.isAdded && it.view != null) {
				val liveCount = (it.sharedViewModel as ContentRepository).channels.size
				it.getDataBinding().toolbar.hintText.apply {
					val totalItemCount = liveCount
					// The count is both the plural selector and the format argument, so 1 and 5
					// pick different forms.
					text = resources.getQuantityString(2131951616, totalItemCount, totalItemCount)
					visibility = 0
				}
				it.liveData.setValue(liveItems)
				// the categories are in: the loading that initData started (first load or reload) ends
				it.getScreenBinding().loading.value = false
			}
			Unit
		}
		return items
	}
	override suspend fun invoke(p1: CoroutineScope) {
		invokeSuspend()
	}
}
