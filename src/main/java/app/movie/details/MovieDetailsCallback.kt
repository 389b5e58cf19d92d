/*
 * Turns one value into one action on the movie details screen. The action is picked by
 * callbackType, which is fixed when the callback is built. p1 is cast to the type that branch
 * expects: String, Boolean, MovieDetailsResponse?, MetadataPerson or Boolean. A value of another
 * type throws ClassCastException. The branches share the activity's binding, its playerState job
 * and its viewModel.
 */
package app.movie.details

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.databinding2.BaseMovieDetailsBinding
import app.model.LiveItem
import com.jalmera.masteriptv.data.models.MovieDetailsResponse
import com.jalmera.masteriptv.metadata.MetadataPerson
import com.jalmera.masteriptv.screens.mobile.userApp.details.MetadataPersonActivity
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import com.google.android.gms.internal.cast.m_2
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import kotlinx.coroutines.launch

class MovieDetailsCallback(
  private val activity: MovieDetailsActivity,
  private val callbackType: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    // The binding is cast on every call, before the branch is chosen, so even branches that never
    // touch it need a BaseMovieDetailsBinding.
    val binding = activity.binding as BaseMovieDetailsBinding

    when (callbackType) {
      0 -> {
        val TAG = MovieDetailsActivity.DEFAULT_VALUE
        activity.openMetadataPerson(p1 as String, null)
      }

      1 -> {
        val TAG = MovieDetailsActivity.DEFAULT_VALUE
        // Differs from type 0 only in passing a string resource as the second argument instead of
        // null.
        activity.openMetadataPerson(
          p1 as String,
          activity.getString(2132082884)
        )
      }

      2 -> {
        val TAG = MovieDetailsActivity.DEFAULT_VALUE
        // Only false shows the progress bar (0 is View.VISIBLE); true leaves its visibility as it
        // was.
        if (!(p1 as Boolean)) {
          binding.progressBar.visibility = 0
        }
      }

      3 -> {
        val res = p1 as MovieDetailsResponse?
        if (res == null) {
          val TAG = MovieDetailsActivity.DEFAULT_VALUE
        } else {
          // The previous job is cancelled before the new launch, so only one showMovieDetails runs
          // at a time. A null response keeps the job that is running.
          activity.playerState?.cancel()
          activity.playerState = activity.lifecycleScope.launch {
            activity.showMovieDetails(res)
          }
        }
      }

      4 -> {
        val TAG = MovieDetailsActivity.DEFAULT_VALUE
        binding.playImage.setColorFilter(
          (if (p1 as Boolean) {
            val userPrefs = activity.userPrefs
            m_2.w(userPrefs)
          } else {
            ContextCompat.getColor(activity, 2131100654)
          })
        )
      }
      5 -> {
        val person = p1 as MetadataPerson
        val TAG = MovieDetailsActivity.DEFAULT_VALUE
        val bundle = Intent()
          .putExtra("metadata_person_id", person.id)
          .putExtra("metadata_person_name", person.name)
          .putExtra("metadata_person_role", person.role)
          .putExtra("metadata_person_image", person.imageUrl)
        // The extras are built in a separate Intent and then copied onto the Intent that targets
        // MetadataPersonActivity.
        activity.startActivity(Intent(activity, MetadataPersonActivity::class.java).putExtras(bundle))
      }
      else -> {
        // Also covers type 6, which the click listener passes to loadLiveStream on the IO
        // dispatcher; runOnUiThread brings the UI update back to the main thread. False calls
        // setChannelHidden(true) with update 0, and true calls setChannelHidden(false) with update
        // 1.
        val hidden = p1 as Boolean
        if (!hidden) {
          activity.viewModel.setChannelHidden(
            Gson().fromJson(
              activity.getIntent().getStringExtra("data"),
              LiveItem::class.java
            ),
            true
          )
          activity.runOnUiThread(MovieDetailsUiUpdate(activity, 0))
        } else {
          activity.viewModel.setChannelHidden(
            Gson().fromJson(
              activity.getIntent().getStringExtra("data"),
              LiveItem::class.java
            ),
            false
          )
          activity.runOnUiThread(MovieDetailsUiUpdate(activity, 1))
        }
      }
    }
  }
}
