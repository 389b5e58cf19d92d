/*
 * Shows the downloads as a diffed list: each row is bound from a DownloadEntity, and the delete
 * icon starts a DeleteDownloadJob for that row's content id on the activity's lifecycle scope.
 * SameDownload matches rows by id and rebinds them when the entity is no longer equal.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.DownloadItemBinding
import app.download.DeleteDownloadJob
import app.download.DownloadEntity
import app.download.DownloadStatus
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.downloadList.DownloadListActivity
import kotlinx.coroutines.launch

/**
 * Rows of the downloads screen: poster, title, series, size done of total and status. The delete
 * icon removes the download (file and record) for the current account.
 */
class DownloadListAdapterBundle(
    val activity: DownloadListActivity
) : ListAdapter<DownloadEntity, DownloadListAdapterBundle.DownloadHolder>(SameDownload) {

    class DownloadHolder(val binding: DownloadItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadHolder {
        return DownloadHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_download, parent, false))
    }

    override fun onBindViewHolder(holder: DownloadHolder, position: Int) {
        val download = getItem(position)
        val binding = holder.binding
        binding.titleText.text = download.title
        // A download with no series title shows an empty detail line.
        binding.detailText.text = download.seriesTitle ?: ""
        binding.sizeText.text = size(download.bytesDownloaded) + " / " + size(download.totalBytes)
        binding.statusText.text = download.status.name
        e_2.o(binding.posterImage, download.imageUrl ?: "")
        binding.playIcon.visibility = if (download.status == DownloadStatus.COMPLETED) View.VISIBLE else View.GONE
        // The listener is set again on each bind, so a reused holder deletes the download it was
        // last bound to.
        binding.deleteIcon.setOnClickListener {
            // Launched on the activity's lifecycle scope, so the job is cancelled if the activity
            // is destroyed first.
            activity.lifecycleScope.launch {
                DeleteDownloadJob(activity.downloadController, download.contentId).run()
            }
        }
    }

    // 1536 bytes reads "1.50 kb"; units step by 1024.
    private fun size(bytes: Long): String {
        val units = arrayOf("b", "kb", "mb", "gb")
        var value = bytes.toFloat()
        var unit = 0
        // The loop stops at gb, so larger sizes stay in gb: 3221225472 bytes gives 3.00 gb, and 5
        // TiB gives 5120.00 gb.
        while (value >= 1024f && unit < units.size - 1) {
            value /= 1024f
            unit++
        }
        // The format uses the default locale, so the decimal mark may be a comma.
        return "%.2f %s".format(value, units[unit])
    }

    object SameDownload : DiffUtil.ItemCallback<DownloadEntity>() {
        override fun areItemsTheSame(oldItem: DownloadEntity, newItem: DownloadEntity): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: DownloadEntity, newItem: DownloadEntity): Boolean = oldItem == newItem
    }
}
