/*
 * Function object the movies screen invokes with either a loaded category list or a dialog, chosen
 * by a selector fixed at construction. With selector 0 it puts an empty category first, replaces
 * the fragment's items with the result and posts a task that shows it on the recycler. Any other
 * selector dismisses the dialog and opens the data-loading activity.
 */
package app.movies.categories

import android.app.AlertDialog
import android.content.Intent
import tasks.ViewPostTask
import app.model.Category
import app.model.CategoryWithMovies
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment

class MoviesFragmentCallback(
    private val selector: Int,
    private val fragment: MoviesFragment
) : (Any?) -> Any? {

    // The TV handlers' argument order.
    constructor(fragment: MoviesFragment, selector: Int) : this(selector, fragment)

    override operator fun invoke(value: Any?): Any? {
        // Only 0 takes the list path; 1 or -1 both cast value to AlertDialog.
        when (selector) {
            0 -> {
                runOnUi(value)
            }
            else -> {
                val alertDialog = value as AlertDialog
                alertDialog.dismiss()
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        LoadDataActivity::class.java
                    )
                )
            }
        }
        return Unit
    }

    private fun runOnUi(value: Any?) {
        val originalList = value as List<CategoryWithMovies>?
        val editedList = mutableListOf<CategoryWithMovies>()

        // Empty leading entry placed ahead of the loaded categories
        editedList.add(
            CategoryWithMovies().apply {
                cat = Category()
                movies = mutableListOf()
            }
        )
        // A null list leaves only the empty leading entry.
        editedList.addAll(originalList ?: emptyList())
        val finalList = editedList.toMutableList()

        // The search filter reads this same items list.
        fragment.items.clear()
        fragment.items.addAll(finalList)

        fragment.getDataBinding().itemsRecycler.post(
            ViewPostTask(
                fragment, finalList, fragment.getDataBinding().itemsRecycler,
                10
            )
        )
    }


}
