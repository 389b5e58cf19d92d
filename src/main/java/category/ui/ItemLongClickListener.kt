/*
 * Handles a long press on a category row by casting owner and item to the types that kind names,
 * reaching the screen behind the adapter's holder and passing it the lock_strings text and a
 * DialogActionHandler. Kinds 0 to 2 serve the TV activities and call e_2.t with the activity's
 * dialogHost(); 3, 4 and any other value serve the mobile fragments and call e_2.s without it.
 * Each kind maps to its own handler code: 0 to 0, 1 to 1, 2 to 4, 3 to 6, 4 to 8 and the rest to
 * 9. A kind that does not match the adapter that built the listener throws ClassCastException.
 */
package category.ui

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live.LiveFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie.MoviesFragment
import com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series.SeriesFragment
import com.jalmera.masteriptv.screens.tv.ui.category.live.LiveTvActivity
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.category.series.SeriesTvActivity
import app.dispatch2.DialogActionHandler
import app.model.CategoryWithLive
import app.model.CategoryWithMovies
import app.model.CategoryWithSeries
import app.ui.live.LiveCategoryAdapter
import moviecategory.MoviesFragmentHolder
import movietv.MovieTvCategoryState
import ui.adapter.SeriesCategoryAdapter
import app.tv.series.SeriesTvAdapter

// Long press on a category item; kind selects the owning adapter and screen.
class ItemLongClickListener(
    val owner: ListAdapter<*, *>,
    val item: Any,
    val kind: Int
) : View.OnLongClickListener {

    /**
     * Every branch returns true, which consumes the long press so the view's click listener does
     * not also fire.
     */
    override fun onLongClick(view: View): Boolean {
        when (kind) {
            // Kind 0 is built by CategoryAdapter, and its host.target must be a LiveTvActivity.
            0 -> {
                val host = (owner as CategoryAdapter).host
                val category = item as CategoryWithLive
                val activity = host.target as LiveTvActivity
                val string = activity.resources.getString(R.string.lock_strings)
                com.bumptech.glide.e_2.t(
                    activity,
                    string,
                    activity.dialogHost(),
                    DialogActionHandler(activity, 0, category)
                )
                return true
            }
            // Kind 1 expects a MovieTvCategoryState owner whose host.target is a BraneTraActivity.
            1 -> {
                val host = (owner as MovieTvCategoryState).host
                val category = item as CategoryWithMovies
                val activity = host.target as BraneTraActivity
                val string = activity.resources.getString(R.string.lock_strings)
                com.bumptech.glide.e_2.t(
                    activity,
                    string,
                    activity.dialogHost(),
                    DialogActionHandler(activity, 1, category)
                )
                return true
            }
            // The series TV screen passes handler code 4, not 2.
            2 -> {
                val host = (owner as SeriesTvAdapter).host
                val category = item as CategoryWithSeries
                val activity = host.target as SeriesTvActivity
                val string = activity.resources.getString(R.string.lock_strings)
                com.bumptech.glide.e_2.t(
                    activity,
                    string,
                    activity.dialogHost(),
                    DialogActionHandler(activity, 4, category)
                )
                return true
            }
            // The fragment branches pass the fragment itself, with no dialog host argument.
            3 -> {
                val host = (owner as LiveCategoryAdapter).host
                val category = item as CategoryWithLive
                val frag = host.fragment as LiveFragment
                val string = frag.resources.getString(R.string.lock_strings)
                com.bumptech.glide.e_2.s(
                    frag,
                    string,
                    DialogActionHandler(frag, 6, category)
                )
                return true
            }

            4 -> {
                val host = (owner as MoviesFragmentHolder).host
                val category = item as CategoryWithMovies
                val frag = host.fragment as MoviesFragment
                val string = frag.resources.getString(R.string.lock_strings)
                com.bumptech.glide.e_2.s(
                    frag,
                    string,
                    DialogActionHandler(frag, 8, category)
                )
                return true
            }

            else -> {
                // Any kind outside 0 to 4 lands here. This adapter exposes fragmentHolder rather
                // than host.
                val host = (owner as SeriesCategoryAdapter).fragmentHolder
                val category = item as CategoryWithSeries
                val frag = host.fragment as SeriesFragment
                val string = frag.resources.getString(R.string.lock_strings)
                com.bumptech.glide.e_2.s(
                    frag,
                    string,
                    DialogActionHandler(frag, 9, category)
                )
                return true

            }
        }
    }
}
