package app.mediadetails.callbacks

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.databinding2.AbstractMediaCardBinding
import com.google.android.material.card.MaterialCardView

// The TV details screen names the views of activity_project_final by their layout ids; the
// binding names them by position. These read the screen's names from the binding.
val AbstractMediaCardBinding.projectFinalPlay: MaterialCardView get() = cardView
val AbstractMediaCardBinding.playBtn: MaterialCardView get() = cardView
val AbstractMediaCardBinding.projectFinalFavourite: View get() = infoLayout
val AbstractMediaCardBinding.projectFinalSelectEpisode: View get() = detailsLayout
val AbstractMediaCardBinding.favBtn: ImageView get() = favoriteIcon
val AbstractMediaCardBinding.labelText: TextView get() = subtitleText
val AbstractMediaCardBinding.progressBarContinueWatchingEpisode: ProgressBar get() = loadingBar
val AbstractMediaCardBinding.finalProgressBar: ProgressBar get() = progressBar
val AbstractMediaCardBinding.selectedItemImage: ImageView get() = avatarImage
val AbstractMediaCardBinding.plotText: TextView get() = ratingText
val AbstractMediaCardBinding.releaseDateText: TextView get() = dateText
val AbstractMediaCardBinding.genreText: TextView get() = nameText
