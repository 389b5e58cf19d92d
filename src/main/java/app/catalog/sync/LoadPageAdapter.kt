package app.catalog.sync

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.loadData.LoadDataActivity

/**
 * RecyclerView Adapter for loading page items.
 * Handles creating ViewHolders and binding data to them.
 */
class LoadPageAdapter(activity: LoadDataActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions 0, 1 and 2 are live TV, movies and series: the step indexes LoadDataActivity's
     * steps report to (progressValues, the step cards).
     */
    val items: ArrayList<LoadPageData> = arrayListOf(
        LoadPageData(activity.getString(R.string.live_tv), R.drawable.ic_live_tv, "0", "0%"),
        LoadPageData(activity.getString(R.string.movies), R.drawable.ic_movies, "0", "0%"),
        LoadPageData(activity.getString(R.string.series), R.drawable.ic_tv_series, "0", "0%"),
    )

    /**
     * This is always 3, because the list is never added to or removed from here.
     */
    override fun getItemCount(): Int = items.size

    // layout_progress.xml
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_progress, parent, false)
        return LoadPageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LoadPageViewHolder).bind(items[position])
    }

    /**
     * A non-empty payload means only the count and spinner change, so the image is not reloaded
     * and the tint is not reread.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) (holder as LoadPageViewHolder).bind(items[position])
        else (holder as LoadPageViewHolder).bindProgress(items[position])
    }
}
