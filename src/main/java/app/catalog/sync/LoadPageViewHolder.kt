/*
 * Fills one loading-step card from a LoadPageData. bind sets the title and its shadow copy, loads
 * the icon with Glide without animation and tints the spinner with the stored accent color. It
 * then calls bindProgress, which is also called alone for partial updates. bindProgress writes the
 * count and keeps the spinner visible until the progress string is exactly "100%".
 */
package app.catalog.sync

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.player.ui2.DialogStyler
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.jalmera.masteriptv.R

/**
 * ViewHolder class for RecyclerView items.
 */
class LoadPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup uses !!, so a layout missing any of these ids throws when the holder is created.
     */
    private val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tv_title)!!
    private val tvTitleShadow: TextView = itemView.findViewById<TextView>(R.id.tv_title_shad)!!
    private val tvCount: TextView = itemView.findViewById<TextView>(R.id.tv_count)!!
    private val tvCountShadow: TextView = itemView.findViewById<TextView>(R.id.tv_shadow)!!
    private val imageView: ImageView = itemView.findViewById<ImageView>(R.id.iv_item)!!
    private val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)!!

    fun bind(item: LoadPageData) {
        tvTitle.text = item.title
        tvTitleShadow.text = item.title

        (Glide.with(imageView)
            .load(item.image)
            .dontAnimate() as RequestBuilder<*>)
            .into(imageView)

        // Set dynamic accent color for ProgressBar indeterminate tint
        val accentColor = DialogStyler.getStoredAccentColor(itemView.context)
        progressBar.indeterminateTintList = ColorStateList.valueOf(accentColor)

        bindProgress(item)
    }

    fun bindProgress(item: LoadPageData) {
        // The count is written only when it differs from the text already shown, so repeated
        // progress updates leave an unchanged TextView alone.
        if (tvCount.text.toString() != item.count) {
            tvCount.text = item.count
        }
        val isComplete = item.progress == "100%"
        // Visibility changes only when it disagrees with the progress: "50%" keeps the spinner
        // shown, and "100%" hides it.
        if (progressBar.isVisible == isComplete) {
            progressBar.isVisible = !isComplete
        }
    }
}
