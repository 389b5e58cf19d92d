/*
 * Loads a person's details and shows them on MetadataPersonActivity. The three lookups for person,
 * movies and series run concurrently in the caller's scope and are awaited in that order. If there
 * is no person, the empty text is shown and loading stops. Otherwise the profile fields, image and
 * biography are filled, the credits are combined off the main thread, and each non-empty credit
 * list gets its own adapter.
 */
package app.person

import android.view.View
import app.adapters.MultiTypeAdapter
import com.jalmera.masteriptv.screens.mobile.userApp.details.MetadataPersonActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PersonDetailsLoader(
    private val activity: MetadataPersonActivity,
    private val personId: Int,
    private val personName: String
) {
    /**
     * Views are changed directly both before and after the withContext switch, so the caller's
     * scope must run on the main thread. If any await throws, the exception propagates and the
     * progress indicator stays visible.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val personDeferred = scope.async(
            block = app.person.ResolvePersonCoroutine(personId, activity, personName)
        )

        val moviesDeferred = scope.async(
            block = app.person.LoadPersonCoroutine(activity)
        )

        val seriesDeferred = scope.async(
            block = app.person.LoadPersonDetailsCoroutine(activity)
        )

        val person = personDeferred.await()
        val movies = moviesDeferred.await()
        val series = seriesDeferred.await()

        activity.progress.visibility = View.GONE

        if (person == null) {
            activity.txtEmpty.visibility = View.VISIBLE
            return
        }

        activity.txtPersonName.text = person.name
        MetadataPersonActivity.setTextOrHide(activity.txtDepartment, person.department)
        MetadataPersonActivity.setTextOrHide(activity.txtBirthday, person.birthday)
        MetadataPersonActivity.setTextOrHide(activity.txtPlace, person.placeOfBirth)

        // A null or blank URL leaves the image view as it is; otherwise the view and the URL are
        // passed to e_2.o.
        person.imageUrl
            ?.takeIf { !it.isBlank() }
            ?.let {
                com.bumptech.glide.e_2.o(activity.imagePerson, it)
            }

        val bio = person.biography

        // The biography card is hidden for null, empty or whitespace-only text. A null biography
        // is shown as an empty string.
        if (bio.isNullOrEmpty() || bio.isBlank()) {
            activity.biographyCard.visibility = View.GONE
        }else  {
            activity.biographyCard.visibility = android.view.View.VISIBLE
        }
        activity.txtBiography.text = bio?:""

        // PersonCreditsCoroutine runs on Dispatchers.Default with the resolved person and both raw
        // lists, and returns a pair of movie and series lists. Execution then resumes on the
        // caller's dispatcher.
        val (finalMovies, finalSeries) = kotlinx.coroutines.withContext(
            kotlinx.coroutines.Dispatchers.Default,
            app.person.PersonCreditsCoroutine(
                activity,
                person,
                movies,
                series
            )
        )

        // Headings and lists are only ever switched on here. Item animation is turned off, and
        // each list is copied into a new ArrayList for MultiTypeAdapter.
        if (finalMovies.isNotEmpty()) {
            activity.txtMoviesHeading.visibility = View.VISIBLE
            activity.recyclerMovies.visibility = View.VISIBLE
            activity.recyclerMovies.itemAnimator = null
            activity.recyclerMovies.adapter =
                MultiTypeAdapter(
                    activity,
                    ArrayList(finalMovies),
                    CastSessionHolder(activity)
                )
        }

        if (finalSeries.isNotEmpty()) {
            activity.txtSeriesHeading.visibility = View.VISIBLE
            activity.recyclerSeries.visibility = View.VISIBLE
            activity.recyclerSeries.itemAnimator = null
            activity.recyclerSeries.adapter =
                MultiTypeAdapter(
                    activity,
                    ArrayList(finalSeries),
                    CastSessionHolder(activity)
                )
        }

        // The empty text is shown only when both credit lists come back empty.
        activity.txtEmpty.visibility =
            if (finalMovies.isEmpty() && finalSeries.isEmpty())
                View.VISIBLE
            else
                View.GONE
    }
}
