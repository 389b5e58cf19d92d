/*
 * Shows search results for movies, series and live channels in three grids on a TV screen.
 * setupViews lays out the grids through setupRecyclerViews, styles the toolbar, then binds three
 * adapters that each start with an empty list. Text typed into the toolbar's search field goes to
 * SearchWatcher, and observeData starts loadSearchResultsCoroutine with this activity. A
 * configuration change reruns setupRecyclerViews, so the column count follows the new orientation
 * while the adapters stay attached.
 */
package com.jalmera.masteriptv.screens.tv.ui.search

import android.content.res.Configuration
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.loader.ItemAdapter
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import app.dispatch2.SearchWatcher
import app.databinding2.SearchTvBinding
import kotlinx.coroutines.launch
import app.ui.click.ActionClickListener
import app.ui.adapter.ContentAdapter
import movies.ItemClickCallback
import app.search.loadSearchResultsCoroutine
import series.SeriesClickCallback
import androidx.core.content.ContextCompat
import search.SearchItemCallback

class SearchTvActivity : BaseActivity<SearchTvBinding>() {

    /**
     * Assigned in setupViews; reading any of the three adapters before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var movieAdapter: ItemAdapter
    lateinit var seriesAdapter: ItemAdapter
    lateinit var liveAdapter: ContentAdapter
    var movies: List<Any> = emptyList()
    var series: List<Any> = emptyList()
    var liveChannels: List<Any> = emptyList()
    override fun getLayoutId(): Int = R.layout.activity_tv_search
    /**
     * Built on first access and scoped to this activity through ViewModelProvider, so the same
     * instance survives configuration changes.
     */
    val searchViewModel: SearchTvViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[SearchTvViewModel::class.java]
    }
    override fun setupViews() {
        setupRecyclerViews()
        with(binding.toolbar) {
            edSearch.isVisible = true
            btnSearch.isVisible = false
            edSearch.performClick()
            tvTitle.text = getString(R.string.search_hint)
            btnMenu.setColorFilter(m_2.w(settings))

            val cardBackground = m_2.n(settings)
            cardUser.setCardBackgroundColor(cardBackground)
            val item = settings.serverDetails()
            // The logo loads only when both the server details and their icon are non-null.
            item?.icon?.let { com.bumptech.glide.e_2.o(imageLogo, it) }
        }
        binding.rootLayout.setBackgroundColor(m_2.n(settings))
        val color = ContextCompat.getColorStateList(this, R.color.white)
        binding.headerLayout.backgroundTintList = color

        // Each cast throws ClassCastException at runtime unless SearchItemCallback implements that
        // interface.
        movieAdapter = ItemAdapter(settings, arrayListOf<Any>(), SearchItemCallback(this) as ItemClickCallback)
        seriesAdapter = ItemAdapter(settings, arrayListOf<Any>(), SearchItemCallback(this) as SeriesClickCallback)
        liveAdapter = ContentAdapter(settings, arrayListOf<Any>(), SearchItemCallback(this))
        binding.rvMovies.adapter = movieAdapter
        binding.rvSeries.adapter = seriesAdapter
        binding.rvLive.adapter = liveAdapter
    }
    fun setupRecyclerViews() {
        // The span count of 1 is a placeholder that is replaced below by the computed column
        // count.
        val moviesGrid = GridLayoutManager(this, 1)
        val seriesGrid = GridLayoutManager(this, 1)
        val liveGrid = GridLayoutManager(this, 1)
        val orientation = resources.configuration.orientation
        // larger screens get more columns, landscape one or two more than portrait
        val columns = when {
            // For example, a 720dp-wide device in landscape gets 7 columns, and a 600dp device in
            // portrait gets 4.
            resources.configuration.smallestScreenWidthDp >= 720
            -> if (orientation == Configuration.ORIENTATION_LANDSCAPE) 7 else 5
            else -> if (orientation == Configuration.ORIENTATION_LANDSCAPE) 6 else 4
        }
        moviesGrid.spanCount = columns
        seriesGrid.spanCount = columns
        liveGrid.spanCount = columns
        binding.rvMovies.setLayoutManager(moviesGrid)
        // Null animators make results appear at once, and fixed size tells RecyclerView that
        // content changes never resize the view itself.
        binding.rvMovies.itemAnimator = null
        binding.rvMovies.setHasFixedSize(true)
        binding.rvLive.setLayoutManager(liveGrid)
        binding.rvLive.itemAnimator = null
        binding.rvLive.setHasFixedSize(true)
        binding.rvSeries.setLayoutManager(seriesGrid)
        binding.rvSeries.itemAnimator = null
        binding.rvSeries.setHasFixedSize(true)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // New layout managers replace the old ones; the adapters and their data are left
        // untouched.
        setupRecyclerViews()
    }
    override fun initData() {
    }
    override fun setupListeners() {
        binding.toolbar.edSearch.addTextChangedListener(searchTextWatcher)
        binding.toolbar.btnRefresh.setOnClickListener(ActionClickListener(24, this))
    }
    override fun observeData() {
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            loadSearchResultsCoroutine(this@SearchTvActivity)
        }
    }
    /**
     * Property initialisers run during construction, so this watcher already exists when
     * setupListeners attaches it.
     */
    val searchTextWatcher = SearchWatcher(this, 4)
}
