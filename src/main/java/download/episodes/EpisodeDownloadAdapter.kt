/*
 * Renders one row per episode download in a RecyclerView list. onCreateViewHolder inflates the row
 * and saves the parent's context in the context field, which onBindViewHolder later reads for
 * localized strings, so binding depends on a holder having been created first. onBindViewHolder
 * decodes the episode's JSON metadata, fills in the title and artwork, and formats size, time left
 * and speed. It then sets icons and visibility by status ordinal and wires the click listeners.
 * The numeric fields hold conversion limits that EpisodeViewHolder also reads through its adapter
 * reference.
 */
package download.episodes

import actions.ActionClickListener
import kotlin.NoWhenBranchMatchedException
import app.iptv.home.ItemClickListener
import app.databinding2.ImageTextBinding
import category.ui.ItemDiffCallback
import com.ketch.DownloadModel
import com.ketch.Status
import com.google.gson.Gson
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.screens.mobile.userApp.downloadList.EpisodListActivity
import kotlin.math.floor

/**
 * Holds the fallback artwork url and the owning activity, and rows are diffed by ItemDiffCallback,
 * so a submitted list decides which rows get rebound.
 */
class EpisodeDownloadAdapter(
    val defaultImage: String,
    val activity: EpisodListActivity
) : ListAdapter<DownloadModel, RecyclerView.ViewHolder>(@Suppress("UNCHECKED_CAST") (ItemDiffCallback(4) as DiffUtil.ItemCallback<DownloadModel>)) {

    /**
     * percentScale turns a percent into a fraction and kiloFactor turns bytes per millisecond into
     * bytes per second; minuteLimit and hourLimit are minute counts that pick the time-left
     * format; unitThreshold and unitBase drive the unit loops in EpisodeViewHolder.
     */
    val percentScale = 100
    val secondsPerMinute = 60
    val minuteLimit = 3
    val hourLimit = 300
    val unitThreshold = 500
    val unitBase = 1024
    val kiloFactor = 1000
    /**
     * Set on every onCreateViewHolder and read with !! while binding, so it is null until the
     * first holder is created.
     */
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        context = parent.context
        val binding = DataBindingUtil.inflate<ImageTextBinding>(LayoutInflater.from(parent.context), R.layout.item_download_episodes, parent, false)
        return EpisodeViewHolder(this, binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        val holder = viewHolder as EpisodeViewHolder
        val download = getItem(index)
        // The metadata is parsed again on every bind, so each rebind of a row repeats the JSON
        // decode.
        val settings = Gson().fromJson(download.json, EpisodesDataModel::class.java) as EpisodesDataModel

        val binding = holder.binding
        binding.countText.text = settings.title
        // The artwork url comes from the movie_image key only when _info is a map holding a string
        // there; any other shape falls back to defaultImage.
        e_2.o(binding.roundedImage, ((settings._info as? Map<*, *>)?.get("movie_image") as? String) ?: holder.adapter.defaultImage)

        // Shows the Status constant's own name, not a localized label.
        binding.dateText.text = download.status.toString()
        binding.titleText.text = download.progress.toString()

        binding.titleText.text = download.progress.toString()
        val bytes = download.bytes
        var filesize = bytes.toFloat()

        val units = arrayOf("b", "kb", "mb", "gb")
        var unitIndex = 0

        // Divides by 1024 while the value is at least 500 and a larger unit remains, so 600 bytes
        // becomes 0.59 kb, and the loop stops at gb however large the file is.
        while (filesize >= 500f && unitIndex < units.size - 1) {
            filesize /= 1024f
            unitIndex++
        }

        // For example, progress 40 with a 600-byte total gives "40%/0.59 kb, ".
        binding.titleText.text = download.progress.toString() + "%/" + ("%.2f %s".format(filesize, units[unitIndex])) + ", "
        // Reads the context saved in onCreateViewHolder, not one taken from the holder's own view.
        val ctx = holder.adapter.context!!
        val position = download.progress
        val timeFormat = when {
            // A zero speed gives an empty string, which the join below drops, so the division by
            // speed runs only when the speed is nonzero.
            download.speed == 0f -> ""
            else -> {
                val bPerSec = download.speed * kiloFactor
                // Long arithmetic truncates the remaining bytes: a total of 1,000,000 at progress
                // 40 leaves 600,000, and dividing by the Float rate then gives seconds as a Float.
                val bytesLeft = download.bytes * (percentScale - position) / percentScale

                // At 10 bytes per ms the rate is 10,000 b/s, so 600,000 bytes gives s = 60 and ms
                // = 1; the second branch then prints 1 minute and 0 seconds with the localized
                // words.
                val s = bytesLeft / bPerSec
                val ms = s / 60f
                val hr = ms / 60f

                // Below 3 minutes, minutes and seconds are shown. Below 60 minutes, minutes only.
                // Below 300 minutes, hours and minutes. Beyond that, hours only. Minutes and hours
                // are truncated, so 150 s reads "2 mins 30 s".
                when{
                    s<secondsPerMinute -> "%.0f s ${ctx.getString(R.string.left)}".format(s)
                    ms<minuteLimit -> "%.0f ${ctx.getString(R.string.mins)} %.0f s ${ctx.getString(R.string.left)}".format(floor(ms), floor(s % secondsPerMinute))
                    ms<secondsPerMinute -> "%.0f ${ctx.getString(R.string.mins)} ${ctx.getString(R.string.left)}".format(floor(ms))
                    ms<hourLimit -> "%.0f ${ctx.getString(R.string.hrs)} %.0f ${ctx.getString(R.string.mins)} ${ctx.getString(R.string.left)}".format(floor(hr), floor(ms % secondsPerMinute))
                    else -> "%.0f ${ctx.getString(R.string.hrs)} ${ctx.getString(R.string.left)}".format(hr)
                }
            }
        }
        // Converts bytes per millisecond to bytes per second and then scales with the same 500 and
        // 1024 loop as the size, so 2 bytes per ms is 2000 b/s, shown as 1.95 kb/s.
        val speed = download.speed * 1000

        val spauit = arrayOf("b/s", "kb/s", "mb/s", "gb/s")
        var j = 0

        var spave = speed

        while (spave >= 500f && j < spauit.size - 1) {
            spave /= 1024f
            j++
        }

        val speedText = "%.2f %s".format(spave, spauit[j])
        // Empty parts are removed before the join, so a download with zero speed shows only its
        // speed, and a moving one shows time left, then speed.
        val s = listOf(timeFormat, speedText)
            .filter { it.isNotEmpty() }
            .joinToString(", ")
        binding.subtitleText.text = s
        

        if(download.status==Status.PROGRESS || download.status==Status.PAUSED){
            binding.imageLeft.visibility = View.VISIBLE
            binding.roundedImage.isEnabled = true
        }else{
            binding.imageLeft.visibility = View.GONE
            binding.roundedImage.isEnabled = false
        }
        
        // Branches follow the declaration order of Status
        when (download.status.ordinal) {
            0 -> {
                binding.titleText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.imageLeft.visibility = View.VISIBLE
                binding.roundedImage.isEnabled = false
                binding.imageLeft.setImageResource(R.drawable.pause)
            }
            1 -> {
                binding.titleText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.imageLeft.visibility = View.VISIBLE
                binding.roundedImage.isEnabled = false
                binding.imageLeft.setImageResource(R.drawable.pause)
            }
            2 -> {
                binding.titleText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                binding.imageLeft.visibility = View.VISIBLE
                binding.roundedImage.isEnabled = true
                binding.imageLeft.setImageResource(R.drawable.play)
                binding.imageLeft.setImageResource(R.drawable.pause)
            }
            // Hides the progress details and shows imageRight, the view that gets the action
            // listener below.
            3 -> {
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.imageLeft.visibility = View.GONE
                binding.imageRight.visibility = View.VISIBLE
                binding.roundedImage.isEnabled = false
            }
            // Ordinals 4 to 6 share one layout: text hidden, artwork enabled and the play icon
            // shown.
            4 -> {
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.imageLeft.visibility = View.VISIBLE
                binding.roundedImage.isEnabled = true
                binding.imageLeft.setImageResource(R.drawable.play)
            }
            5 -> {
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.imageLeft.visibility = View.VISIBLE
                binding.roundedImage.isEnabled = true
                binding.imageLeft.setImageResource(R.drawable.play)
            }
            6 -> {
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.imageLeft.visibility = View.VISIBLE
                binding.roundedImage.isEnabled = true
                binding.imageLeft.setImageResource(R.drawable.play)
            }
            // Ordinal 7 is the highest handled. A later Status constant reaches the else
            // and throws during binding, so each new status needs its own branch.
            7 -> {
                binding.imageLeft.visibility = View.GONE
                binding.roundedImage.isEnabled = false
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // Listeners are set again on every bind so they capture the item now in this row, not one
        // from an earlier position.
        binding.root.setOnClickListener(ItemClickListener(download, holder.adapter,holder,1))
        binding.imageRight.setOnClickListener(ActionClickListener(holder.adapter, 15, download))
    }
}
