package branetra

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemClickListener
import app.databinding2.SeriesItemBinding
import app.dispatch5.MultiTypeHandler
import app.model.CategoryWithMovies
import app.model.LiveItem
import app.player.ui2.DialogStyler
import app.playback.UserPrefs
import category.ui.ItemDiffCallback
import category.ui.ItemLongClickListener
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.tv.ui.category.movies.BraneTraActivity
import com.jalmera.masteriptv.screens.tv.ui.seeAll.movie.AllTvMoviesActivity

/**
 * Grid of movie categories on the TV movie screen. countText is the stored number of movies; the
 * header tabs reach the movie lists through selectTab.
 */
class MovieTvCategoryState(
    val countText: String,
    appManger: UserPrefs,
    val host: MultiTypeHandler,
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(1)) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = (getItem(position) as CategoryWithMovies).cat.id.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SeriesItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_tv_movie_category_image, parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as CategoryWithMovies
        val binding = DataBindingUtil.getBinding<SeriesItemBinding>(holder.itemView) ?: return
        binding.categoryTitle.text = item.cat.name
        binding.seriesCount.text = binding.root.resources.getQuantityString(
            R.plurals.movie_plurals, item.movies.size, item.movies.size)
        binding.root.setOnLongClickListener(ItemLongClickListener(this, item, 1))
        // Opens the category's full grid ("see all", ItemClickListener kind 4).
        binding.root.setOnClickListener(ItemClickListener(this, 4, item))
        // A category with no movies passes a null image URL.
        DialogStyler.loadServerIcon(binding.coverImage, (item.movies.firstOrNull() as LiveItem?)?.streamIcon, 220, 140)
    }

    /** submitList under the name the search coroutine calls. */
    fun submitCategories(list: List<Any>) = submitList(list)

    /** The header tabs: 0 all movies, 1 favourites, 2 recent, any other the watched list. */
    fun selectTab(tab: Int) {
        when (tab) {
            0 -> {
                val activity = host.target as BraneTraActivity
                activity.startActivity(Intent(activity, AllTvMoviesActivity::class.java))
            }
            1 -> host.openFavourites()
            2 -> host.openRecent()
            else -> host.openWatchedList()
        }
    }
}
