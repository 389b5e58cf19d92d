/*
 * Shows one movie's details. initViews reads the int "id" extra into the two id strings and styles
 * cards and text from the app preferences. It shows the download button only when the
 * allowDownload preference is true, which is the default, and starts a lifecycle-bound collector.
 * loadData and onResume then ask the view model for the movie. Clicks go to
 * MovieDetailsClickListener by index 0 to 5, and the download controller is resolved lazily on
 * first use. playDownloaded plays a downloaded file when it is on disk and otherwise falls back to
 * PlayButtonClicker.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.movieDetails

import H3.LiveDataObserver
import I3.VodInfoFetcher
import L3.PersonAdapter
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.player.ui2.CardBackgroundDrawable
import app.movie.details.DependencyResolver
import app.movie.details.LifecycleCollector
import app.movie.details.MovieDetailsCallback
import app.movie.details.MovieDetailsClickListener
import app.movie.details.PlayButtonClicker
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.screens.mobile.userApp.details.MetadataPersonActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MoviePlayerActivity
import com.google.android.gms.internal.cast.m_2
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import kotlin.jvm.internal.Ref
import app.databinding2.BaseMovieDetailsBinding
import app.movie.details.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.download.DownloadController
import app.download.DownloadEntity

class MovieDetailsActivity : BaseActivity<ViewDataBinding>() {

    /**
     * Both lazies use the same resolver with selectors 0 and 1; downloaderLazy exposes the second
     * one.
     */
    val downloadControllerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 0))
    val injectedDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 1))
    val downloaderLazy: Lazy<Any?> get() = injectedDependency
    /**
     * Set in initViews; reading either id before then throws UninitializedPropertyAccessException.
     */
    lateinit var movieId: String
    lateinit var movieIdStr: String
    var movieName: String? = null
    var movieTitle: String = "Demo Movie"

    var downloadItem: DownloadEntity? = null
    var job: Job? = null
    // The job and the steps under the names the details callback gives them.
    var playerState: Job?
        get() = job
        set(value) {
            job = value
        }
    /**
     * Built when the activity is constructed, before any binding exists, and only attached to
     * rvCast in initViews.
     */
    val castAdapter = PersonAdapter(MovieDetailsCallback(this, 5))

    override fun getLayoutId() = R.layout.activity_movie_details

    override fun initViews() {
        // A missing extra gives 0, so movieId becomes "0"; movieIdStr then holds the same string.
        movieId = intent.getIntExtra("id", 0).toString()
        movieIdStr = movieId
        (binding as BaseMovieDetailsBinding).rvCast.run {
            adapter = castAdapter
            itemAnimator = null
        }

        val backgroundColor = m_2.w(getAppPrefs())
        (binding as BaseMovieDetailsBinding).materialCardView4.getChildAt(0)?.run {
            val isRTL = layoutDirection == View.LAYOUT_DIRECTION_RTL
            background = CardBackgroundDrawable(backgroundColor, isRTL)
        }
        val cardColor = m_2.w(getAppPrefs())
        (binding as BaseMovieDetailsBinding).cardPlay.setCardBackgroundColor(cardColor)
        (binding as BaseMovieDetailsBinding).txtTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        (binding as BaseMovieDetailsBinding).txtRating.setTextColor(cardColor)
        (binding as BaseMovieDetailsBinding).imgServerIcon.setColorFilter(m_2.w(getAppPrefs()))
        (binding as BaseMovieDetailsBinding).txtServerName.text = getAppPrefs().getSelectedServer()?.name

        (binding as BaseMovieDetailsBinding).btnDownload.visibility =
            if (getAppPrefs().preferences.getBoolean("allowDownload", true)) View.VISIBLE else View.GONE
        // Runs in lifecycleScope, so the collector is cancelled when the activity is destroyed.
        lifecycleScope.launch { LifecycleCollector(this@MovieDetailsActivity).run() }
        (binding as BaseMovieDetailsBinding).root.visibility = View.INVISIBLE
    }

    override fun setupListeners() {
        (binding as BaseMovieDetailsBinding).btnBack.setOnClickListener(MovieDetailsClickListener(this, 0))
        (binding as BaseMovieDetailsBinding).btnDownload.setOnClickListener(MovieDetailsClickListener(this, 1))
        (binding as BaseMovieDetailsBinding).btnFavorite.setOnClickListener(MovieDetailsClickListener(this, 2))
        (binding as BaseMovieDetailsBinding).btnTrailer.setOnClickListener(MovieDetailsClickListener(this, 3))
        (binding as BaseMovieDetailsBinding).cardPlay.setOnClickListener(MovieDetailsClickListener(this, 4))
        (binding as BaseMovieDetailsBinding).btnShare.setOnClickListener(MovieDetailsClickListener(this, 5))
    }

    override fun setupObservers() {
        // Both observers follow the activity lifecycle and only receive updates while it is at
        // least started.
        viewModel.isLoading.observe(this, LiveDataObserver(7, MovieDetailsCallback(this, 2)))
        viewModel.contentItems.observe(this, LiveDataObserver(7, MovieDetailsCallback(this, 3)))
    }

    override fun loadData() {
        val vm = viewModel
        // movieIdStr comes from an int, so it parses back, for example "42" to 42; the 0 fallback
        // covers a non-numeric string.
        val id = movieIdStr.toIntOrNull() ?: 0
        // Loads the movie info in the view model's scope
        val result = Ref.ObjectRef<String>()
        // A shared holder that starts as an empty string and is handed to the fetcher coroutine.
        result.element = ""
        vm.isLoading.value = true
        // viewModelScope is tied to the view model rather than to the activity, so recreating the
        // activity alone does not cancel the fetch.
        vm.viewModelScope.launch { VodInfoFetcher.fetch(vm, result, id) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen asks for the movie again.
        viewModel.refreshMovie(movieIdStr, MovieDetailsCallback(this, 4))
    }

    /**
     * The first call runs the resolver; the cast throws ClassCastException if the resolver
     * returned some other type.
     */
    fun downloadController(): DownloadController = downloadControllerLazy.value as DownloadController

    val downloadManager: DownloadController get() = downloadController()

    fun openMetadataPerson(personName: String, personRole: String?) = openPersonDetails(personName, personRole)

    suspend fun showMovieDetails(res: com.jalmera.masteriptv.data.models.MovieDetailsResponse) = MovieDetailsLoader2(this, res).run()

    fun openPersonDetails(personName: String, personRole: String?) {
        // The person id is always 0; only the name and the role vary.
        val extras = Intent()
            .putExtra("metadata_person_id", 0)
            .putExtra("metadata_person_name", personName)
            .putExtra("metadata_person_role", personRole)
        val personIntent = Intent(this, MetadataPersonActivity::class.java)
        personIntent.putExtras(extras)
        startActivity(personIntent)
    }

    fun playOrDownloadMovie() = playDownloaded()

    fun playDownloaded() {
        val item = downloadItem
        // With no downloadItem the file is null, and the else branch runs.
        val file = item?.let {
            downloadController().fileStore.getFile(it.fileName, it.accountKey)
        }

        if (file != null && file.exists()) {
            val extras = Intent()
                .putExtra("url", file.path)
                .putExtra("title", item?.title)
                .putExtras(intent)
            val playerIntent = Intent(this, MoviePlayerActivity::class.java)
            playerIntent.putExtras(extras)
            startActivity(playerIntent)
        } else {
            Toast.makeText(this, getString(R.string.error_file_not_downloaded), Toast.LENGTH_SHORT).show()
            // After the toast, PlayButtonClicker runs in lifecycleScope as the fallback.
            lifecycleScope.launch { PlayButtonClicker(this@MovieDetailsActivity).run() }
        }
    }

    companion object {
        const val DEFAULT_VALUE = "MovieDetailsActivity"

        // Download progress in percent, clamped to 0..100
        @JvmStatic
        fun downloadProgress(activity: MovieDetailsActivity, item: DownloadEntity): Int {
            val total = item.totalBytes
            // Example: 250 of 1000 bytes gives 25.0, so 25. A total of 0 or less gives 0, and more
            // bytes than the total are capped at 100.
            return if (total > 0L) (item.bytesDownloaded * 100.0f / total).toInt().coerceIn(0, 100) else 0
        }
    }
}
