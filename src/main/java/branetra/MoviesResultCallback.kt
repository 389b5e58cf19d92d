/*
 * Handles a result passed back to the activity, chosen by mode. Mode 0 receives the loaded
 * categories and mode 1 receives a confirmed dialog.
 */
package branetra

import android.app.AlertDialog
import android.content.Intent
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import app.databinding2.BraneTraBinding
import app.dispatch.HandlerTask
import app.model.CategoryWithMovies

class MoviesResultCallback(
    private val activity: BraneTraActivity,
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        when (mode) {
            // Categories loaded: replace the cached list and hand it to the list view
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p0 as List<CategoryWithMovies>?
                val categories = buildList {
                    // A null result becomes an empty list, so the screen is cleared instead of
                    // throwing.
                    addAll(list ?: emptyList())
                }
                // Clearing before adding replaces the cache, so FilterMoviesCoroutine filters only
                // the latest categories.
                activity.items.clear()
                activity.items.addAll(categories)
                (activity.requireBinding() as BraneTraBinding).recyclerMoviesCategory.post(
                    HandlerTask(activity, 11, categories)
                )
                return Unit
            }

            // Dialog confirmed: close it and open the data loading screen
            else -> {
                // Any value that is not an AlertDialog makes this cast throw.
                val dialog = p0 as AlertDialog
                dialog.dismiss()
                activity.startActivity(
                    Intent(
                        activity,
                        LoadDataActivity::class.java
                    )
                )
                // Returns Unit because the function type must return Any.
                return Unit
            }
        }
    }
}
