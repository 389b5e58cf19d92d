/*
 * Handles row clicks for two episode lists, with the kind code fixed by whichever constructor was
 * used. Kind 0 marks a row as selected and reports it to the owner of the controller's paged list.
 * Kind 1 records the chosen episode, then plays its completed download from disk or falls back to
 * the activity's normal playback. Adapter and item are stored untyped and cast back in onClick, so
 * each constructor must only be paired with the branch that reads its fields.
 */
package app.ui.series

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SeriesDetailsBinding
import app.download.DownloadStatus
import app.episodes2.EpisodesAdapter
import app.model.SeriesItem
import app.selection.EpisodeSelector
import app.storage.PagedList
import com.google.gson.Gson
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MoviePlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class EpisodeClickListener : View.OnClickListener {
    @JvmField
    val kind: Int
    @JvmField
    val adapter: RecyclerView.Adapter<*>
    @JvmField
    val position: Int
    @JvmField
    val item: Any?

    constructor(adapter: EpisodeListAdapter, position: Int, data: EpisodeViewHolder) {
        this.kind = 0
        this.adapter = adapter
        this.position = position
        this.item = data
    }

    constructor(adapter: EpisodesAdapter, episode: EpisodesDataModel, position: Int) {
        this.kind = 1
        this.adapter = adapter
        this.item = episode
        this.position = position
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = adapter as EpisodeListAdapter
                val pos = position
                val data = item as EpisodeViewHolder
                // Any exception in this branch is printed and swallowed, so a bad cast or index
                // never crashes the click.
                try {
                    val controller = holder.controller
                    val stream = holder.items[pos]
                    val adapterPosition = data.absoluteAdapterPosition
                    // The inner try lets the row highlight update even when the paged-list owner
                    // cannot be cast to EpisodeSelector.
                    try {
                        ((controller.pagedList as PagedList).owner as EpisodeSelector).select(adapterPosition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The holder's current adapter position is used here rather than the position
                    // captured at bind time.
                    holder.selectedPosition = data.absoluteAdapterPosition
                    // Rebinding every row lets onBindViewHolder recolour both the old and the new
                    // selection.
                    holder.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val adapterRef = adapter as EpisodesAdapter
                val activity = adapterRef.activity
                val episode = item as EpisodesDataModel
                val viewModel = activity.viewModel
                // The series is rebuilt from the JSON in the activity's "data" extra, and the
                // favourite is saved in the background without waiting.
                val series = Gson().fromJson(activity.intent.getStringExtra("data"), SeriesItem::class.java)
                viewModel.viewModelScope.launch {
                    viewModel.addSeriesToFavorites(series, true)
                }
                val prefs = activity.prefs
                prefs.saveLastEpisode(activity.seriesIdStr, position, activity.selectedSeason, episode)
                // A match needs the episode id as a string and a COMPLETED status; the first such
                // record wins.
                val downloadedItem = activity.downloads.firstOrNull {
                    it.contentId == episode.id.toString() && it.status == DownloadStatus.COMPLETED
                }
                var localFile: File? = null
                if (downloadedItem != null) {
                    val fileDone = activity.downloadController.fileStore
                    val fileDone2 = downloadedItem.fileName
                    val mKey = downloadedItem.accountKey
                    val downloadedFile = fileDone.getFile(fileDone2, mKey)
                    // The file is played locally only if it still exists on disk.
                    if (downloadedFile.exists()) {
                        localFile = downloadedFile
                    }
                }
                if (localFile != null) {
                    val downloadedFile = localFile
                    // Extras from the series screen's intent are copied in after these keys, so
                    // any same-named key there takes its value.
                    val intent = Intent().putExtra("url", downloadedFile.path).putExtra("title", downloadedItem?.title)
                        ?.putExtra("cover", (activity.binding as SeriesDetailsBinding).response?.info?.cover ?: "")
                        ?.putExtra("type", "download")
                        ?.putExtras(activity.intent)
                    val targetIntent = Intent(activity, MoviePlayerActivity::class.java)
                    if (intent != null) {
                        targetIntent.putExtras(intent)
                    }
                    activity.startActivity(targetIntent)
                } else {
                    // The stale record is removed on the IO dispatcher while playback starts
                    // separately; neither launch waits for the other.
                    if (downloadedItem != null) {
                        // A download record exists but its file is gone
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            activity.removeDownload(episode)
                        }
                    }
                    activity.lifecycleScope.launch {
                        activity.playEpisode(episode, position)
                    }
                }
            }
        }
    }
}
