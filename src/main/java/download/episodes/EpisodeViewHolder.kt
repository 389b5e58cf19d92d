/*
 * Holds one download row's binding and its adapter, and redraws the row in place from a status, a
 * progress percent and the download model. updateProgress picks title visibility, a localized
 * status label and the left icon from the status ordinal. It then fills the subtitle with time
 * left and speed for active states, or with the final size for a finished download. Its unit math
 * borrows the adapter's constants, and the extension properties at the end expose the model's
 * metaData, total and speedInBytePerMs under the names both files use.
 */
package download.episodes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTextBinding
import com.jalmera.masteriptv.R
import com.ketch.DownloadModel
import com.ketch.Status
import kotlin.math.abs
import kotlin.math.floor

/**
 * The adapter reference lets binding code reach defaultImage and context, and lets updateProgress
 * reach the shared constants.
 */
class EpisodeViewHolder(
    val adapter: EpisodeDownloadAdapter,
    val binding: ImageTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Works only on this holder's views and never reads the adapter's list; the percent comes from
     * progress, while size and speed come from item.
     */
    fun updateProgress(status: Status, progress: Int, item: DownloadModel) {
        val views = binding
        // Branches follow the declaration order of Status
        when (status.ordinal) {
            0, 2 ->{
                views.titleText.visibility = View.VISIBLE
                views.roundedImage.isEnabled = false
            }
            3 ->{
                views.titleText.visibility = View.GONE
                views.roundedImage.isEnabled = false
            }
            4, 5 ->{
                views.titleText.visibility = View.GONE
                views.roundedImage.isEnabled = true
            }
            6 ->{
                views.titleText.visibility = View.VISIBLE
                views.roundedImage.isEnabled = true
            }
            else -> {
                views.titleText.visibility = View.GONE
                views.roundedImage.isEnabled = true
            }
        }
        // A finished download clears the percent, and every other status shows it, as in "40%".
        views.titleText.text = if(status == Status.SUCCESS) "" else "$progress%"

        // Ordinal 1 and any ordinal past 6 fall through to the pending label.
        val r = when(status.ordinal) {
            0 -> itemView.context.getString(R.string.pending)
            2 -> itemView.context.getString(R.string.downloading)
            3 -> itemView.context.getString(R.string.complete)
            4 -> itemView.context.getString(R.string.canceled)
            5 -> itemView.context.getString(R.string.failed)
            6 -> itemView.context.getString(R.string.paused)
            else -> itemView.context.getString(R.string.pending)
        }
        views.dateText.text=r

        when(status.ordinal) {
            0, 2 -> {
                views.imageLeft.visibility = View.VISIBLE
                views.imageLeft.setImageResource(R.drawable.pause)
            }
            3 ->{
                views.imageLeft.visibility = View.GONE
            }
            4, 5, 6 ->{
                views.imageLeft.visibility = View.VISIBLE
                views.imageLeft.setImageResource(R.drawable.play)
            }
            else ->{
                views.imageLeft.visibility = View.GONE
            }
        }
        views.imageRight.visibility = View.VISIBLE

        if(status == Status.PROGRESS || status == Status.PAUSED || status == Status.QUEUED) {
            views.subtitleText.apply {
                visibility = View.VISIBLE

                var timeLeft = ""
                if (item.speed != 0f) {
                    val bPerSec = item.speed * adapter.kiloFactor
                    // Integer arithmetic as in the adapter: a total of 2,000,000 bytes at 25
                    // percent leaves 1,500,000.
                    val bytesLeft = item.bytes * (adapter.percentScale - progress) / adapter.percentScale

                    val s = bytesLeft / bPerSec
                    val ms = s / adapter.secondsPerMinute
                    val hr = ms / adapter.secondsPerMinute

                    // For a longer wait, s = 5400 gives ms = 90, which is below hourLimit, so
                    // floor(1.5) hours and 90 % 60 minutes print "1 hrs 30 mins left".
                    timeLeft = when {
                        // The whole minutes and hours are floored, so 150 s shows as "2 mins 30 s left".
                        s<adapter.secondsPerMinute -> "%.0f s left".format(s)
                        ms<adapter.minuteLimit -> "%.0f mins %.0f s left".format(floor(ms), s % adapter.secondsPerMinute)
                        ms<adapter.secondsPerMinute -> "%.0f mins left".format(ms)
                        ms<adapter.hourLimit -> "%.0f hrs %.0f mins left".format(floor(hr), ms % adapter.secondsPerMinute)
                        else -> "%.0f hrs left".format(hr)
                    }
                }

                var bPerSecTemp = item.speed * adapter.kiloFactor
                val units = arrayOf("b/s", "kb/s", "mb/s", "gb/s")
                var unitIndex = 0

                // Uses the same 500 and 1024 scaling as the adapter; at zero speed the value stays
                // 0 and reads "0.00 b/s".
                while (bPerSecTemp >= adapter.unitThreshold && unitIndex < units.size - 1) {
                    bPerSecTemp /= adapter.unitBase
                    unitIndex++
                }
                // With no time estimate the text starts with the separator, as in "  • 0.00 b/s".
                text = "$timeLeft  • " + "%.2f %s".format(bPerSecTemp, units[unitIndex])
            }
        } else if(status == Status.SUCCESS && item.bytes>0){
            val bytes = item.bytes
            binding.subtitleText.apply {
                visibility = View.VISIBLE

                val sizeString = when {
                    // Uses binary steps with one decimal: 1,572,864 bytes is 1.5 MB, and 1,000
                    // bytes stays "1000 B".
                    abs(bytes.toDouble()) >= 1_073_741_824 -> "%.1f GB".format(bytes / 1_073_741_824f)
                    abs(bytes.toDouble()) >= 1_048_576 -> "%.1f MB".format(bytes / 1_048_576f)
                    abs(bytes.toDouble()) >= 1_024 -> "%.1f KB".format(bytes / 1_024f)
                    else -> "$bytes B"
                }

                text = sizeString
            }
        }else {
            binding.subtitleText.apply {
                visibility = View.GONE
            }
        }
    }
}

// The download model's fields under the names these rows read them by.
internal val DownloadModel.json: String get() = metaData
internal val DownloadModel.bytes: Long get() = total
/**
 * Callers multiply this by kiloFactor to get bytes per second, which matches the per-millisecond
 * unit in the field name.
 */
internal val DownloadModel.speed: Float get() = speedInBytePerMs
