/*
 * Coroutine body, launched by DialogActionHandler, that sets the "movie" entry flag for the
 * category's id to false in the view model's session store.
 */
package app.hiddenactivity.handlers

import app.model.Category
import com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity.HiddenActivity
import kotlinx.coroutines.CoroutineScope

class MovieStreamLoader(
    private val activity: HiddenActivity,
    private val stream: Category,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.sessionStore.setEntryFlag(stream.id, "movie", false)
    }
}
