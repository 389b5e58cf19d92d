/*
 * Shows the TV detail screen for one movie or series, chosen by the "id" and "type" extras read in
 * onCreate. onCreate binds the layout, styles and wires the play, episode and favourite buttons,
 * and registers LiveData observers. It then starts either a movie-info coroutine or a
 * series-details load. onResume refreshes watch progress and stream data each time the screen
 * comes back. The listener and callback objects receive this activity plus a number, and
 * openPlayer builds the intent for whichever player the settings select.
 */
package com.jalmera.masteriptv.screens.tv.ui.mediaDetails

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.MovieDetailsDataModel
import com.jalmera.masteriptv.data.models.MovieDetailsResponse
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMoviePlayerActivity
import com.jalmera.masteriptv.screens.tv.ui.player.movie.TvMovieVlcPlayerActivity
import com.google.android.gms.internal.cast.m_2
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import core.BaseActivity
import app.databinding2.AbstractMediaCardBinding
import app.mediadetails.callbacks.MediaDetailsCallback
import app.mediadetails.callbacks.MediaDetailsClickListener
import app.mediadetails.callbacks.MediaDetailsFocusListener
import app.mediadetails.callbacks.MediaDetailsViewModelProvider
import app.mediadetails.callbacks.*
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import app.catalog.sync.LiveDataObserver
import app.iptv.home.IptvViewModel
import app.iptv.home.loadMovieInfo
import app.iptv.home.SeriesViewModel

class MediaDetailsActivity : BaseActivity(), Player.Listener {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Copies every extra from this activity's own intent, then sets id, url, title, continue
         * and type, overwriting any incoming values under those keys. The target is
         * TvMoviePlayerActivity when settings.useDefaultPlayer() is true, otherwise
         * TvMovieVlcPlayerActivity.
         */
        @JvmStatic
        fun openPlayer(
            mediaDetailsActivity: MediaDetailsActivity,
            url: String?,
            it: MovieDetailsDataModel,
            continueWatching: Boolean
        ) {
            val extras = Intent().putExtras(mediaDetailsActivity.intent)
                .putExtra("id", mediaDetailsActivity.itemId.toString())
                .putExtra("url", url)
                .putExtra("title", it.name)
                .putExtra("continue", continueWatching)
                .putExtra("type", "movie")
            val playerClass = if (mediaDetailsActivity.settings.useDefaultPlayer()) {
                TvMoviePlayerActivity::class.java
            } else {
                TvMovieVlcPlayerActivity::class.java
            }
            val intent = Intent(mediaDetailsActivity, playerClass)
            intent.putExtras(extras)
            mediaDetailsActivity.startActivity(intent)
        }
    }

    /**
     * Computed once on first use; onCreate uses it to decide whether the poster is mirrored.
     */
    val isRtl by lazy { resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL }
    var movieDetails: MovieDetailsResponse? = null
    var seriesDetails: SeriesDetailsResponse? = null
    lateinit var binding: AbstractMediaCardBinding
    var itemId = 0
    var mediaType = ""
    var paused: Boolean = false
    /**
     * Both lazies use no locking, so they must only be read from the main thread. detailsHolder is
     * reached through detailsAdapter, which casts it to IptvViewModel; homeAdapter is just another
     * name for that cast.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE, MediaDetailsViewModelProvider(this, 0))
    val detailsHolder by lazy(LazyThreadSafetyMode.NONE, MediaDetailsViewModelProvider(this, 1))
    val detailsAdapter get() = detailsHolder as IptvViewModel
    val homeAdapter: IptvViewModel get() = detailsAdapter
    var currentUrl: String? = null

    /**
     * Ignores null, blank or repeated URLs, so the same image is not loaded twice in a row. The
     * image is fetched at a tenth of the target size, with no disk caching and animation turned
     * off. currentUrl is cleared again in onDestroy.
     */
    fun loadBackground(url: String?) {
        if (url == null || url.isBlank() || url == currentUrl) return
        currentUrl = url
        Glide.with(binding.logoImage)
            .load(url)
            .sizeMultiplier(0.1f)
            .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate()
            .fitCenter()
            .into(binding.logoImage)
    }

    /**
     * The stroke is 2 dp in pixels, never below 1 px: density 2.0 gives 4 px, and density 0.25
     * gives 0, which is raised to 1. When unfocused, both fill and stroke use colour 0, which is
     * fully transparent, so no border shows.
     */
    fun applyFocusBorder(view: android.view.View, focused: Boolean) {
        val density = resources.displayMetrics.density
        val background = android.graphics.drawable.GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.margin_8)
            setColor(if (focused) ContextCompat.getColor(this@MediaDetailsActivity, R.color.tv_button_bg_unselected) else 0)
            setStroke(
                (2 * density).toInt().takeIf { it >= 1 } ?: 1,
                if (focused) m_2.w(settings) else 0
            )
        }
        view.background = background
    }

    /**
     * Progress and duration come from settings keyed by the item id and are cast to Long. Example:
     * 30,000 of 120,000 gives 25%, and a zero duration gives 0%. The label says resume whenever
     * any progress exists, but the bar is hidden at 0%, so progress under 1% shows the label
     * without the bar.
     */
    fun updateProgress() {
        if (mediaType != "movie") return
        val (progress, duration) = settings.getPlaybackProgress(itemId.toString())
        val p = progress as Long
        val d = duration as Long
        val perc = if (d > 0) (p.toDouble() / d * 100).toInt().coerceIn(0, 100) else 0
        binding.durationText.text = getString(if (p > 0) R.string.resume else R.string.play)
        binding.progressBarContinueWatchingEpisode.visibility = if (perc > 0) android.view.View.VISIBLE else android.view.View.GONE
        binding.progressBarContinueWatchingEpisode.progress = perc
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and attached later through setContentView, so its fields can
        // be set up first.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.tv_media_details, null, false)
        // A missing or non-numeric id falls back to 0.
        itemId = (intent.getStringExtra("id"))?.toIntOrNull() ?: DEFAULT_INDEX
        // A missing type becomes the text "null", which takes the series branch below.
        mediaType = intent.getStringExtra("type").toString()

        val viewModel = viewModel as SeriesViewModel
        binding.viewModel = viewModel

        val color = m_2.w(settings)
        binding.progressBar.indeterminateTintList = ColorStateList.valueOf(color)
        binding.favoriteIcon.setColorFilter(color)
        binding.thumbnailImage.setColorFilter(color)
        binding.badgeImage.setColorFilter(color)
        setContentView(binding.root)
        // Turns off automatic layout animations on the root, so visibility changes apply at once.
        binding.rootLayout.layoutTransition = null
        // The content area takes 86% of the screen height; a 1080 px screen gives 928 px.
        binding.contentLayout.layoutParams.height = (resources.displayMetrics.heightPixels * 4.3f / 5f).toInt()
        binding.projectFinalPlay.setOnFocusChangeListener(MediaDetailsFocusListener(this, 0))
        // In left-to-right layouts the poster is mirrored horizontally; in right-to-left layouts
        // it keeps its normal orientation.
        if (!isRtl) {
            binding.posterImage.scaleX = -1f
        } else {
            binding.posterImage.scaleX = 1f
        }
        binding.projectFinalPlay.setOnClickListener(MediaDetailsClickListener(this, 0))
        // Paints each border for its current focus now, before any focus change reaches the
        // listeners set next.
        applyFocusBorder(binding.projectFinalFavourite, binding.projectFinalFavourite.hasFocus())
        applyFocusBorder(binding.projectFinalSelectEpisode, binding.projectFinalSelectEpisode.hasFocus())

        binding.projectFinalSelectEpisode.setOnFocusChangeListener(MediaDetailsFocusListener(this, 1))
        binding.projectFinalFavourite.setOnFocusChangeListener(MediaDetailsFocusListener(this, 2))
        binding.projectFinalSelectEpisode.setOnClickListener(MediaDetailsClickListener(this, 1))
        binding.projectFinalFavourite.setOnClickListener(MediaDetailsClickListener(this, 2))

        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        viewModel.channelsLiveData.observe(this, LiveDataObserver(1, MediaDetailsCallback(this, 3)))
        viewModel.seriesInfoLiveData.observe(this, LiveDataObserver(1, MediaDetailsCallback(this, 4)))
        when {
            mediaType == "movie" -> {
                val movieViewModel = this.viewModel as SeriesViewModel
                val movieId = itemId
                // result is a mutable holder, starting as an empty string, that is handed to
                // loadMovieInfo. isLoading is set before the coroutine launches, and the coroutine
                // runs in the view model's scope rather than the activity's.
                val result = Ref.ObjectRef<String>()
                result.element = ""
                movieViewModel.isLoading.value = true
                movieViewModel.viewModelScope.launch { movieViewModel.loadMovieInfo(result, movieId) }
                binding.projectFinalSelectEpisode.setVisibility(android.view.View.GONE)
                updateProgress()
            }
            else -> {
                // Series show the episode selector, and their details are loaded by id on the view
                // model.
                binding.projectFinalSelectEpisode.setVisibility(android.view.View.VISIBLE)
                (this.viewModel as SeriesViewModel).loadSeriesDetails(itemId)
            }
        }
    }

    override fun onBackPressed() {
        // With more than one back-stack entry the default back handling runs; otherwise the
        // activity closes.
        if (supportFragmentManager.backStackEntryCount > 1) super.onBackPressed() else finish()
    }

    override fun onDestroy() {
        currentUrl = null
        super.onDestroy()
    }

    /**
     * Runs after onCreate and again on every return, for example back from the player, so movie
     * progress and stream data are refreshed. Series instead hide the play button and move focus
     * to the episode selector.
     */
    override fun onResume() {
        super.onResume()
        paused = false
        binding.projectFinalPlay.requestFocus()
        if (mediaType == "movie") {
            updateProgress()
            detailsAdapter.loadLiveStream(itemId.toString(), MediaDetailsCallback(this, 5))
        } else {
            binding.projectFinalPlay.setVisibility(android.view.View.GONE)
            binding.projectFinalSelectEpisode.requestFocus()
            detailsAdapter.loadSeriesStreams(itemId.toString(), MediaDetailsCallback(this, 0))
        }
    }
}
