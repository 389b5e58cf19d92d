/*
 * Binds each DownloadEntity to one downloads-list row through a ListAdapter. Its DiffUtil callback
 * matches rows by contentId and redraws a row when the entity is no longer equal. Each bind sets
 * the texts, the progress, the poster and the status, then sets new click listeners: the play icon
 * pauses or resumes depending on the current status, the delete icon deletes, and the row opens.
 * The four callbacks are passed in once and shared by every row.
 */
package app.download.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.DownloadItemBinding
import app.download.DownloadEntity
import app.download.DownloadStatus
import app.listeners.ActionClickListener
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R

/**
 * The rows of the downloads list: poster, title, progress and state, with delete, pause/resume
 * and (for a finished download) open.
 */
class DownloadListAdapterBundle(
    private val onDelete: DownloadClickCallback,
    private val onPause: DownloadClickCallback,
    private val onResume: DownloadClickCallback,
    private val onOpen: DownloadFunctionReference
) : ListAdapter<DownloadEntity, DownloadListAdapterBundle.DownloadHolder>(DIFF) {

    /**
     * Keeps the item_download data binding, so each bind reaches the row's views without looking
     * them up again.
     */
    class DownloadHolder(val binding: DownloadItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadHolder =
        DownloadHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_download, parent, false))

    override fun onBindViewHolder(holder: DownloadHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.titleText.text = item.title
        binding.detailText.text = item.seriesTitle.orEmpty()
        /**
         * A null or blank series title hides the detail line entirely.
         */
        binding.detailText.visibility = if (item.seriesTitle.isNullOrBlank()) View.GONE else View.VISIBLE
        // 512 of 2048 bytes shows "25%"; an unknown total shows no percentage.
        binding.sizeText.text = if (item.totalBytes > 0) "${item.bytesDownloaded * 100 / item.totalBytes}%" else ""
        binding.statusText.text = item.status.name
        item.imageUrl?.takeIf { it.isNotBlank() }?.let { e_2.o(binding.posterImage, it) }

        /**
         * QUEUED counts as running, so a queued download shows the pause icon and a tap on it
         * pauses the download instead of resuming it.
         */
        val running = item.status == DownloadStatus.RUNNING || item.status == DownloadStatus.QUEUED
        binding.playIcon.setImageResource(if (running) R.drawable.ic_pause else R.drawable.ic_play)
        /**
         * A finished download has no pause or resume control; the row tap is left to open it.
         */
        binding.playIcon.visibility = if (item.status == DownloadStatus.COMPLETED) View.GONE else View.VISIBLE
        /**
         * The listeners are set again on every bind because a recycled row may have shown a
         * download in another state, and the icon's action has to follow the current status.
         */
        binding.playIcon.setOnClickListener(ActionClickListener(if (running) onPause else onResume, if (running) 26 else 27, item))
        binding.deleteIcon.setOnClickListener(ActionClickListener(onDelete, 25, item))
        binding.root.setOnClickListener(ActionClickListener(item, 28, onOpen))
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<DownloadEntity>() {
            override fun areItemsTheSame(oldItem: DownloadEntity, newItem: DownloadEntity) =
                oldItem.contentId == newItem.contentId

            // The entity's equals decides whether a row is redrawn, so the row shows changed
            // progress only if that change makes the entities unequal.
            override fun areContentsTheSame(oldItem: DownloadEntity, newItem: DownloadEntity) = oldItem == newItem
        }
    }
}
