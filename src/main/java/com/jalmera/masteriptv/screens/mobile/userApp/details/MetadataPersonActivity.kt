/*
 * Shows one person's details: the name, role and image come straight from the intent extras, and
 * the rest of the details are left to PersonDetailsLoader. onCreate binds every lateinit view
 * first, then colors the header, fills the fields it already knows, and starts the loader in
 * lifecycleScope. When the intent has neither a positive id nor a non-blank name, no load starts
 * and only the empty-state text is shown. Both setTextOrHide methods show a text only when it is
 * not null or blank.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.details

import app.person.PersonDetailsLoader
import app.person.ServiceProvider
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.ui.ProviderGlassCardView
import com.google.android.gms.internal.cast.m_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.playback.UserPrefs

class MetadataPersonActivity : AppCompatActivity() {

    val personDetailsLoader: PersonDetailsLoader by inject()
    val serviceProvider: ServiceProvider by inject()
    val userPrefs: UserPrefs by inject()
    /**
     * Two lazy holders, each built from a ServiceProvider with this activity and the index 0 or 1.
     */
    val metadataLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 0))
    val contentLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this, 1))

    lateinit var imagePerson: ImageView

    lateinit var txtPersonName: TextView
    lateinit var txtDepartment: TextView
    lateinit var txtRole: TextView
    lateinit var txtBirthday: TextView
    lateinit var txtPlace: TextView
    lateinit var providerCard: ProviderGlassCardView
    lateinit var txtAltName: TextView
    lateinit var txtMoviesHeading: TextView
    lateinit var recyclerMovies: RecyclerView
    lateinit var txtSeriesHeading: TextView
    lateinit var recyclerSeries: RecyclerView
    lateinit var txtEmpty: TextView
    lateinit var progress: CircularProgressIndicator
    lateinit var biographyCard: View
    lateinit var txtBiography: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_metadata_person)

        // bindViews must run before bindHeader and before any field use, because reading a
        // lateinit view before it is assigned throws UninitializedPropertyAccessException.
        bindViews()
        bindHeader()

        txtPersonName.text = intent.getStringExtra("metadata_person_name").orEmpty()
        setTextOrHide(txtRole, intent.getStringExtra("metadata_person_role"))
        // Department, birthday and place start hidden, since the intent carries no values for
        // them.
        txtDepartment.visibility = View.GONE
        txtBirthday.visibility = View.GONE
        txtPlace.visibility = View.GONE

        val imageUrl = intent.getStringExtra("metadata_person_image")
        // A null or blank image extra skips the image call, so the layout's own image stays in
        // place.
        if (imageUrl != null && !imageUrl.isBlank()) {
            e_2.o(imagePerson, imageUrl)
        }

        findViewById<View>(R.id.ic_back).setOnClickListener { finish() }

        // A missing id extra reads as 0, which the check below counts as no id.
        val personId = intent.getIntExtra("metadata_person_id", 0)
        val personName = intent.getStringExtra("metadata_person_name").orEmpty()

        // Either key is enough to load: id 0 with name "Ada" still loads, while id 0 with a blank
        // name shows the empty text.
        if (personId <= 0 && personName.isBlank()) {
            progress.visibility = View.GONE
            txtEmpty.visibility = View.VISIBLE
            return
        }

        // lifecycleScope cancels this coroutine when the activity is destroyed. The loader is
        // built with this activity, the id and the name, then invoked with the coroutine scope.
        lifecycleScope.launch {
            PersonDetailsLoader(this@MetadataPersonActivity, personId, personName)(this)
        }
    }

    private fun bindViews() {
        // The view ids belong to a movie-details layout, and each is reused for a person field:
        // for example, txt_tmdb_rating holds the birthday and txt_imdb_rating holds the place.
        imagePerson = findViewById(R.id.img_movie_thumb)
        txtPersonName = findViewById(R.id.txt_movie_title)
        txtDepartment = findViewById(R.id.txt_movie_genre)
        txtRole = findViewById(R.id.txt_movie_duration)
        txtBirthday = findViewById(R.id.txt_tmdb_rating)
        txtPlace = findViewById(R.id.txt_imdb_rating)
        providerCard = findViewById(R.id.card_play)
        txtAltName = findViewById(R.id.txt_movie_quality)

        txtMoviesHeading = findViewById(R.id.txt_popular_title)
        recyclerMovies = findViewById(R.id.recycler_popular)
        txtSeriesHeading = findViewById(R.id.txt_latest_title)
        recyclerSeries = findViewById(R.id.recycler_latest)
        txtEmpty = findViewById(R.id.txt_placeholder)
        progress = findViewById(R.id.progress_loading)
        biographyCard = findViewById(R.id.card_biography)
        txtBiography = findViewById(R.id.txt_biography)
    }

    private fun bindHeader() {
        // The one value from m_2.w colors the department text, both section headings and the
        // progress indicator.
        val contentColor = m_2.w(userPrefs)

        findViewById<View>(R.id.header_bar).setBackgroundColor(m_2.n(userPrefs))
        txtDepartment.setTextColor(contentColor)
        txtMoviesHeading.setTextColor(contentColor)
        txtSeriesHeading.setTextColor(contentColor)
        progress.setIndicatorColor(contentColor)
    }

    private fun setTextOrHide(view: TextView, value: String?) {
        view.text = value.orEmpty()
        // Blank text is set but hidden: "  " becomes the text while the view is gone, and null
        // becomes "" and is gone too.
        view.isVisible = !value.isNullOrBlank()
    }

    companion object {
        // The person loader's form of setTextOrHide.
        fun setTextOrHide(view: TextView, value: String?) {
            view.text = value.orEmpty()
            view.isVisible = !value.isNullOrBlank()
        }
    }
}
