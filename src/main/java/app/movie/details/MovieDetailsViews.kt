package app.movie.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseMovieDetailsBinding
import app.databinding2.MovieDetailsBinding
import app.databinding2.MovieDetailsLandCarBinding
import app.databinding2.MovieDetailsSw600dpBinding
import com.google.android.material.card.MaterialCardView
import com.jalmera.masteriptv.R

// The movie details screen names the views of activity_movie_details by their layout ids; the
// binding names them by position. These read the screen's names from the binding.
val BaseMovieDetailsBinding.bgImage: ImageView get() = backdropImage
val BaseMovieDetailsBinding.btnBack: ImageView get() = posterOverlayImage
val BaseMovieDetailsBinding.btnDownload: MaterialCardView get() = castCard
val BaseMovieDetailsBinding.btnFavorite: MaterialCardView get() = directorCard
val BaseMovieDetailsBinding.btnShare: MaterialCardView get() = genreCard
val BaseMovieDetailsBinding.btnTrailer: MaterialCardView get() = plotCard
val BaseMovieDetailsBinding.cardPlay: MaterialCardView get() = ratingCard
val BaseMovieDetailsBinding.playButton: MaterialCardView get() = ratingCard
val BaseMovieDetailsBinding.materialCardView4: MaterialCardView get() = actionCard
val BaseMovieDetailsBinding.imgServerIcon: ImageView get() = rightActionIcon
val BaseMovieDetailsBinding.progressBar: View get() = loadingIndicator
val BaseMovieDetailsBinding.rvCast: RecyclerView get() = recyclerView
val BaseMovieDetailsBinding.recyclerPeople: RecyclerView get() = recyclerView
val BaseMovieDetailsBinding.txtTitle: TextView get() = nameText
val BaseMovieDetailsBinding.txtCast: TextView get() = castText
val BaseMovieDetailsBinding.txtDirector: TextView get() = directorText
val BaseMovieDetailsBinding.imageTitleLogo: ImageView get() = root.findViewById(R.id.id_7f0b0697)
val BaseMovieDetailsBinding.txtServerName: TextView get() = root.findViewById(R.id.id_7f0b06d9)

// The rating text is bound in every variant of the layout, under each variant's own name.
val BaseMovieDetailsBinding.txtRating: TextView
    get() {
        if (this is MovieDetailsLandCarBinding) return mboundView3!!
        if (this is MovieDetailsSw600dpBinding) return mboundView3!!
        return (this as MovieDetailsBinding).ratingText
    }
