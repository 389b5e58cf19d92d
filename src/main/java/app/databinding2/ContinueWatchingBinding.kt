package app.databinding2

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The TV episode row (layout project_final_episode_redesign_item) under the names the episode
 * adapter gives its views.
 */
typealias ContinueWatchingBinding = ProjectFinalEpisodeRedesignItemBindingImpl

val ContinueWatchingBinding.itemContainer: View get() = rootLayout
val ContinueWatchingBinding.posterImage: ImageView get() = downloadIcon
val ContinueWatchingBinding.labelText: TextView get() = durationText
val ContinueWatchingBinding.subtitleText: TextView get() = descriptionText
val ContinueWatchingBinding.playBtn: ImageView get() = playIcon
val ContinueWatchingBinding.continueWatchingItemProgressBar: ProgressBar get() = watchProgress
