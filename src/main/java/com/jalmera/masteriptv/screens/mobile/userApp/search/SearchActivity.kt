package com.jalmera.masteriptv.screens.mobile.userApp.search

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.MultiTypeAdapter
import app.databinding2.SearchTvBinding
import app.di2.ContentRepository
import app.dispatch2.SearchWatcher
import app.dispatch2.ServiceResolver
import app.model.LiveItem
import app.model.SeriesItem
import app.model.StreamItem
import app.search2.SearchClickHandler
import app.search2.SearchResultNavigator
import app.search2.filterSearchResults
import app.search2.loadSearchData
import app.ui.adapter.CategoryAdapter
import app.ui2.BaseActivity
import com.google.android.gms.internal.cast.m_2
import com.jalmera.masteriptv.R
import kotlinx.coroutines.launch

/**
 * The phone search: one field filters the catalog's movies, series and live channels, each shown
 * in its own section with at most 15 hits. The lists are read once from the catalog repository.
 */
class SearchActivity : BaseActivity<SearchTvBinding>() {

    // The catalog repository, resolved through the shared service resolver (its kind 27).
    val prefsLazy: Lazy<ContentRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceResolver(27, this).invoke() as ContentRepository
    }

    var movies: List<LiveItem> = emptyList()
    var series: List<SeriesItem> = emptyList()
    var liveChannels: List<StreamItem> = emptyList()

    lateinit var movieAdapter: MultiTypeAdapter
    lateinit var seriesAdapter: MultiTypeAdapter
    lateinit var liveAdapter: CategoryAdapter

    // Kind 8 restarts the filter on each keystroke.
    private val searchTextWatcher = SearchWatcher(this, 8)

    override fun getLayoutId(): Int = R.layout.activity_tv_search

    fun requireBinding(): SearchTvBinding = binding

    override fun setupViews() {
        val navigator = SearchResultNavigator(this)
        movieAdapter = MultiTypeAdapter(this, ArrayList<LiveItem>(), navigator)
        seriesAdapter = MultiTypeAdapter(this, ArrayList<SeriesItem>(), navigator)
        liveAdapter = CategoryAdapter(this, ArrayList<StreamItem>(), navigator)
        binding.rvMovies.layoutManager = GridLayoutManager(this, 3)
        binding.rvSeries.layoutManager = GridLayoutManager(this, 3)
        binding.rvLive.layoutManager = GridLayoutManager(this, 3)
        binding.rvMovies.adapter = movieAdapter
        binding.rvSeries.adapter = seriesAdapter
        binding.rvLive.adapter = liveAdapter

        with(binding.toolbar) {
            edSearch.isVisible = true
            btnSearch.isVisible = false
            tvTitle.text = getString(R.string.search_hint)
            btnMenu.setColorFilter(m_2.w(settings))
            btnMenu.setImageResource(R.drawable.abc_ic_ab_back_material)
            btnMenu.contentDescription = getString(R.string.player_back)
            cardUser.setCardBackgroundColor(m_2.n(settings))
            settings.getServerDetails()?.icon?.let { com.bumptech.glide.e_2.o(imageLogo, it) }
        }
        binding.rootLayout.setBackgroundColor(m_2.n(settings))
        // Nothing shows until a query matches.
        binding.moviesContainer.visibility = View.GONE
        binding.seriesContainer.visibility = View.GONE
        binding.liveContainer.visibility = View.GONE
    }

    override fun setupListeners() {
        binding.toolbar.edSearch.addTextChangedListener(searchTextWatcher)
        // Refresh asks to reload the catalog; the menu button goes back.
        binding.toolbar.btnRefresh.setOnClickListener(SearchClickHandler(this, 0))
        binding.toolbar.btnMenu.setOnClickListener(SearchClickHandler(this, 1))
    }

    override fun loadData() {
        lifecycleScope.launch {
            loadSearchData(this@SearchActivity)
            // A query typed while the lists loaded is applied now.
            filterSearchResults(binding.toolbar.edSearch.text ?: "", this@SearchActivity)
        }
    }

    /** The toolbar's subtitle says when a query matched nothing. */
    fun updateEmptyState(query: CharSequence) {
        val nothing = query.isNotEmpty() && !binding.moviesContainer.isVisible &&
            !binding.seriesContainer.isVisible && !binding.liveContainer.isVisible
        binding.toolbar.subtitleText.text = if (nothing) getString(R.string.no_results) else ""
        binding.toolbar.subtitleText.isVisible = nothing
    }
}
