/*
 * Tells DiffUtil how to match and compare rows whose type depends on kind. Kinds 0, 5 and 8 cast
 * both items to CategoryWithLive; 1, 7 and 9 to CategoryWithMovies; 2, 6 and any other value to
 * CategoryWithSeries; 3 to EpgDataModel; and 4 to DownloadModel. Rows match on id (cat.id for the
 * category wrappers) and are then compared with equals. A list holding a different type than kind
 * expects throws ClassCastException on the first comparison.
 */
package category.ui

import androidx.recyclerview.widget.DiffUtil
import com.jalmera.masteriptv.data.models.EpgDataModel
import com.ketch.DownloadModel
import app.model.CategoryWithLive
import app.model.CategoryWithMovies
import app.model.CategoryWithSeries

// kind selects which item type the callback compares.
class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * DiffUtil calls this only for pairs already matched by areItemsTheSame. What counts as a
     * change is whatever the cast type's equals compares.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        when (kind) {
            0 -> (oldItem as CategoryWithLive) == (newItem as CategoryWithLive)
            1 -> (oldItem as CategoryWithMovies) == (newItem as CategoryWithMovies)
            2 -> (oldItem as CategoryWithSeries) == (newItem as CategoryWithSeries)
            3 -> (oldItem as EpgDataModel) == (newItem as EpgDataModel)
            4 -> (oldItem as DownloadModel) == (newItem as DownloadModel)
            5 -> (oldItem as CategoryWithLive) == (newItem as CategoryWithLive)
            6 -> (oldItem as CategoryWithSeries) == (newItem as CategoryWithSeries)
            7 -> (oldItem as CategoryWithMovies) == (newItem as CategoryWithMovies)
            8 -> (oldItem as CategoryWithLive) == (newItem as CategoryWithLive)
            9 -> (oldItem as CategoryWithMovies) == (newItem as CategoryWithMovies)
            else -> (oldItem as CategoryWithSeries) == (newItem as CategoryWithSeries)
        }

    /**
     * The same id means the same row even if other fields differ. For example, a renamed category
     * with an unchanged cat.id is moved or rebound rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        when (kind) {
            0 -> (oldItem as CategoryWithLive).cat.id == (newItem as CategoryWithLive).cat.id
            1 -> (oldItem as CategoryWithMovies).cat.id == (newItem as CategoryWithMovies).cat.id
            2 -> (oldItem as CategoryWithSeries).cat.id == (newItem as CategoryWithSeries).cat.id
            3 -> (oldItem as EpgDataModel).id == (newItem as EpgDataModel).id
            4 -> (oldItem as DownloadModel).id == (newItem as DownloadModel).id
            5 -> (oldItem as CategoryWithLive).cat.id == (newItem as CategoryWithLive).cat.id
            6 -> (oldItem as CategoryWithSeries).cat.id == (newItem as CategoryWithSeries).cat.id
            7 -> (oldItem as CategoryWithMovies).cat.id == (newItem as CategoryWithMovies).cat.id
            8 -> (oldItem as CategoryWithLive).cat.id == (newItem as CategoryWithLive).cat.id
            9 -> (oldItem as CategoryWithMovies).cat.id == (newItem as CategoryWithMovies).cat.id
            else -> (oldItem as CategoryWithSeries).cat.id == (newItem as CategoryWithSeries).cat.id
        }
}
