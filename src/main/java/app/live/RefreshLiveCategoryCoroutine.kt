package app.live

import R8.l_2

import X8.h_2

import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment

import e9.p_2

import model.CategoryGroup

import o9.A_2

class RefreshLiveCategoryCoroutine(
    val fragment: LiveFragment,
    val group: CategoryGroup,
    completion: V8.d_2?
) : h_2(2, completion), p_2 {
	// resumption point of this coroutine
	var label = 0

	override fun create(p1: Any?, p2: V8.d_2): V8.d_2 {
		return RefreshLiveCategoryCoroutine(fragment, group, p2)
	}
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as A_2, p2 as V8.d_2) as RefreshLiveCategoryCoroutine).invokeSuspend(l_2.a)
	}
	override fun invokeSuspend(o: Any?): Any? {
		val suspended = W8.a_2.COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				F5.e_2.p(o)
				val viewModel = fragment.sharedViewModel.value
				val selected = group.category
				// The label is set before the call so a resume lands in branch 1.
				label = 1
				// The updateCategory result is discarded; this coroutine always completes with
				// l_2.a.
				if (viewModel.updateCategory(selected.id, "live", 
					true, this) === suspended) {
					return suspended
				}
			}
			1 -> F5.e_2.p(o)
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		return l_2.a
	}
}
