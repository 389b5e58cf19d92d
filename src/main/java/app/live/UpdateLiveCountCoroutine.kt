package app.live

import R8.l_2

import X8.h_2

import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment

import e9.p_2

import java.util.ArrayList

import o9.A_2
import o9.B_2
import o9.J_2

class UpdateLiveCountCoroutine(val fragment: LiveFragment, completion: V8.d_2?) : h_2(2, completion), p_2 {
	// resumption point of this coroutine
	var label = 0

	override fun invokeSuspend(o: Any?): Any? {
		val suspended = W8.a_2.COROUTINE_SUSPENDED
		var result = o
		when (label) {
			0 -> {
				F5.e_2.p(result)
				label = 1
				// Suspends until FetchLiveDataCoroutine finishes on J_2.b. Its result must be an
				// ArrayList, or the cast below throws.
				result = B_2.z(J_2.b, FetchLiveDataCoroutine(fragment, null), this)
				if (result === suspended) {
					return suspended
				}
			}
			1 -> F5.e_2.p(result)
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		val liveItems = result as ArrayList<*>
		val items = fragment.let {
			// The fetch can finish after the fragment is detached, so the UI is touched only while
			// it is added and has a view.
			if (it.isAdded && it.view != null) {
				val liveCount = it.sharedViewModel.value.channels.size
				it.dataBinding.header.countText.apply {
					val totalItemCount = liveCount
					// The count is both the plural selector and the format argument, so 1 and 5
					// pick different forms.
					text = resources.getQuantityString(2131951616, totalItemCount, totalItemCount)
					visibility = 0
				}
				it.liveData.setValue(liveItems)
			}
			l_2.a
		}
		return items
	}
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as A_2, p2 as V8.d_2) as UpdateLiveCountCoroutine).invokeSuspend(l_2.a)
	}
	override fun create(p1: Any?, p2: V8.d_2): V8.d_2 {
		return UpdateLiveCountCoroutine(fragment, p2)
	}
}
