package app.episodes

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import app.databinding2.continueWatchingItemProgressBar
import app.databinding2.itemContainer
import app.databinding2.labelText
import app.databinding2.playBtn
import app.databinding2.posterImage
import app.databinding2.subtitleText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ContinueWatchingBinding
import app.mediadetails.callbacks.EpisodeStateCallback
import app.playback.UserPrefs
import app.ui.adapter.AdapterClickListener
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.google.android.gms.internal.cast.m_2

/**
 * Every row shares the adapter-level poster; title, episode label, date and progress come from
 * each episode.
 */
class ContinueWatchingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickListener: EpisodeStateCallback? = null
    var episodes : ArrayList<EpisodesDataModel>? = null
    var imageUrl : String? = null
    var episodeLabel : String? = null
    var subtitle : String? = null
    lateinit var appManger : UserPrefs

    override fun getItemCount(): Int {
        // A null episode list shows no rows.
        return episodes?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val parent = holder as ContinueWatchingHolder
        val binding = parent.binding
        val context = binding.root.context
        // A fresh drawable is loaded on every bind, so tinting it does not change the shared
        // resource seen by other rows.
        val focusStateList = AppCompatResources.getDrawable(
            context,
            R.drawable.continue_watching_item_bg
        ) as StateListDrawable
        // The focused state is selected so getCurrent returns the focused-state drawable, and only
        // that state is recolored.
        focusStateList.setState(
            intArrayOf(android.R.attr.state_focused)
        )
        val focusedBg = focusStateList.getCurrent()

        if (focusedBg is GradientDrawable) {
            focusedBg.setStroke(
                1,
                m_2.w(parent.adapter.appManger)
            )
        } else if (focusedBg is LayerDrawable) {
            // The LayerDrawable's first layer must be a GradientDrawable or this cast throws.
            val latDrawable = focusedBg.getDrawable(0) as GradientDrawable
            latDrawable.setColor(
                m_2.w(parent.adapter.appManger)
            )
        }
        binding.itemContainer.setBackground(focusStateList)

        val model = parent.adapter.episodes?.get(position)
        model?.let {
            Glide.with(context)
                .load(parent.adapter.imageUrl)
                .sizeMultiplier(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate().into(binding.posterImage)

            binding.titleText.text = it.title
            val progress= parent.adapter.appManger.getEpisodeProgress(it.id.toString())

            val pos = progress.first
            val dur = progress.second

            // Percent watched, clamped to 0..100, e.g. 30000 of 120000 gives 25. A zero or
            // negative duration gives 0 and avoids dividing by zero.
            val computed = if (dur > 0) (pos * 100 / dur).toInt().coerceIn(
                0,
                100
            ) else 0

            val label = context.resources.getString(R.string.episode_str) + it.episode_num
            binding.labelText.text = label

            // A null date leaves the view's current text in place.
            it.info?.releasedate?.let {
                binding.subtitleText.text = it
            }

            binding.playBtn.visibility = View.VISIBLE
            // The bar is hidden when nothing has been watched.
            binding.continueWatchingItemProgressBar.visibility = if (computed <= 0) View.GONE else View.VISIBLE
            binding.continueWatchingItemProgressBar.progress = computed
        }
        // Position is captured at bind time, and the listener gets the adapter and code 5.
        binding.root.setOnClickListener(
            AdapterClickListener(
                parent.adapter,
                position,
                5
            )
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ContinueWatchingBinding>(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.project_final_episode_redesign_item,
                parent,
                false
            )
        return ContinueWatchingHolder(this, binding)
    }
}
