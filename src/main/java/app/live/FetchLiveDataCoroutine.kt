package app.live

import R8.l_2

import X8.h_2

import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment

import e9.p_2

import o9.A_2

class FetchLiveDataCoroutine(val fragment: LiveFragment, completion: V8.d_2?) : h_2(2, completion), p_2 {
	// resumption point of this coroutine
	var label = 0

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as A_2, p2 as V8.d_2) as FetchLiveDataCoroutine).invokeSuspend(l_2.a)
	}
	override fun create(p1: Any?, p2: V8.d_2): V8.d_2 {
		return FetchLiveDataCoroutine(fragment, p2)
	}
	override fun invokeSuspend(o: Any?): Any? {
		val suspended = W8.a_2.COROUTINE_SUSPENDED
		var result = o
		when (label) {
			0 -> {
				F5.e_2.p(result)
				val viewModel = fragment.sharedViewModel.value
				// The label is set before the call, so if it suspends, resumption re-enters branch
				// 1 with the loaded value as o.
				label = 1
				result = viewModel.loadChannels(false, this)
				if (result === suspended) {
					return suspended
				}
			}
			1 -> F5.e_2.p(result)
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		// This is the loadChannels result, reached either directly or after resuming.
		return result
	}
}
