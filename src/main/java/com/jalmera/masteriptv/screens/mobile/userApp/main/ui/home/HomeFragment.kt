/*
 * Drives the home screen: initViews styles the header, then builds seven movie and series rows
 * plus two trending rows, each RecyclerView bound to an adapter whose clicks come back to
 * onMovieClick or onSeriesClick. Those two methods open detail screens with the tapped item
 * serialized as JSON. setupUi hands each currentItem value to CallbackDispatcher kind 11, while
 * onResume and pull-to-refresh relaunch the home refresh in the view model's scope.
 * startAutoRefresh loads cached lists, reuses or refreshes the trending catalog, and
 * updateTrending pushes the matches into the trending adapters. The adapters are lateinit and set
 * in initViews, so anything touching them must run after it.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.main.ui.home

import app.metadata.MetadataAdapter as PersonAdapter
import app.ui2.BaseFragment
import app.databinding2.ContentBinding
import trending.MovieClickListener
import app.trending.ResultCallback
import app.trending.TrendingAdapter
import app.player.ui2.TvViewStyler
import viewmodel.HomeViewModel
import app.iptv.home.HomeRefresher
import app.callbacks.CallbackDispatcher
import org.koin.android.ext.android.inject

import android.content.Intent
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.metadata.TrendingMetadataCatalog
import com.jalmera.masteriptv.refactor.data.ItemMovies
import com.jalmera.masteriptv.refactor.data.ItemSeries
import com.jalmera.masteriptv.screens.mobile.auth.OffersActivity
import com.jalmera.masteriptv.screens.mobile.splash.SplashActivity
import com.jalmera.masteriptv.screens.mobile.userApp.downloadList.DownloadListActivity
import com.jalmera.masteriptv.screens.mobile.userApp.main.MainActivity
import com.jalmera.masteriptv.screens.mobile.userApp.movieDetails.MovieDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.setting.SettingActivity
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.movies.AllMoviesActivity
import com.jalmera.masteriptv.screens.mobile.userApp.showAll.series.AllSeriesActivity
import com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails.SeriesDetailsActivity
import com.google.android.gms.internal.cast.m_2

import com.google.gson.Gson

import kotlinx.coroutines.launch

import kotlinx.coroutines.Job

// The home's refresh (onResume, pull-to-refresh) runs the shared home refresher.
private suspend fun HomeViewModel.refreshHome() = HomeRefresher.refresh(this)

/**
 * Serves as both click listeners: movie rows receive it as MovieClickListener, series rows as
 * ResultCallback, and the trending rows take function references to the same two methods.
 */
class HomeFragment : BaseFragment<ContentBinding, HomeViewModel>() ,
    MovieClickListener, ResultCallback {

    override fun getLayoutId(): Int = R.layout.fragment_home
    /**
     * Resolved from Koin on first use, not at construction.
     */
    private val metadataRepository: MetadataRepository by inject()

    var refreshJob: Job? = null

    // Relaunches the refresh every time the fragment resumes; the coroutine runs in
    // viewModelScope, so it belongs to the view model and is not cancelled when the fragment's
    // view goes away.
    override fun onResume() {
        super.onResume()
        val vm = getScreenBinding()
        vm.viewModelScope.launch { vm.refreshHome() }
    }

    override fun initData() {}

    override fun setupUi() {
        val vm = getScreenBinding()
        // The home rows follow the view model's home data (CallbackDispatcher kind 11 fills them).
        vm.currentItem.observe(viewLifecycleOwner) { CallbackDispatcher(11, this).invoke(it) }
    }

    private var isInitialized = false

    override fun initViews() {

        val itemBinding: ContentBinding = getDataBinding()
        val context = requireContext()

        // Only on TV devices, bringToFront moves each of the three icons above its siblings in the
        // parent's drawing order.
        if (TvViewStyler.isTvDevice(context)) {
            itemBinding.imageExit.bringToFront()
            itemBinding.imageLogout.bringToFront()
            itemBinding.imageServer.bringToFront()
        }


        // The server name fills both text views; when getServerDetails() or its name is null, both
        // keep the text the layout gave them.
        getViewModel().getServerDetails()?.name?.let{
            itemBinding.textServerName.text =it
            itemBinding.textServerTitle.text = it
        }
        // The offer image replaces the server icon only on non-TV devices whose server details
        // carry at least one offer; TV devices always take the else branch.
        if (TvViewStyler.isTvDevice(requireContext()).not() && getViewModel().getServerDetails()?.offers.isNullOrEmpty().not()) {
            itemBinding.imageServer.visibility = View.GONE
            itemBinding.imageOffer.visibility = View.VISIBLE
            // get(0) runs only after the emptiness check passed and takes the first value in the
            // map's iteration order, so with three offers only one image is shown.
            val url = getViewModel().getServerDetails()?.offers?.values?.toList()?.get(0)
            url?.let{ e_2.o(itemBinding.imageOffer, it) }

        } else {
            // Covers TV devices, missing details and null or empty offers alike; when icon is
            // null, e_2.o is not called and imageServer stays visible with its layout image.
            itemBinding.imageServer.visibility = View.VISIBLE
            itemBinding.imageOffer.visibility = View.GONE
            val url = getViewModel().getServerDetails()?.icon
            url?.let{ e_2.o(itemBinding.imageServer, it) }

        }

        // Apply the theme color
        itemBinding.imageExit.setColorFilter(m_2.w(getViewModel()))
        // m_2.w(getViewModel()) is called again for each view here, thirteen calls in all, and the
        // same call feeds both TrendingAdapter constructors below.
        itemBinding.imageLive.setColorFilter(m_2.w(getViewModel()))
        itemBinding.imageSeries.setColorFilter(m_2.w(getViewModel()))
        itemBinding.imageMovies.setColorFilter(m_2.w(getViewModel()))
        itemBinding.imageLogout.setColorFilter(m_2.w(getViewModel()))
        itemBinding.textServerTitle.setTextColor(m_2.w(getViewModel()))
        itemBinding.textFavSeries.setTextColor(m_2.w(getViewModel()))
        itemBinding.textDownloadedMovies.setTextColor(m_2.w(getViewModel()))
        itemBinding.textAllMovies.setTextColor(m_2.w(getViewModel()))
        itemBinding.textFavMovies.setTextColor(m_2.w(getViewModel()))
        itemBinding.textWatchingMovies.setTextColor(m_2.w(getViewModel()))
        itemBinding.textWatchingSeries.setTextColor(m_2.w(getViewModel()))
        itemBinding.textTitle.setTextColor(m_2.w(getViewModel()))

        // Initialize Adapters

        recentMoviesAdapter = PersonAdapter(mutableListOf(), this as MovieClickListener)
        // Every row starts with an empty list; the cast picks the PersonAdapter constructor, so
        // the four movie rows report to onMovieClick and the three series rows to the
        // ResultCallback side.
        watchedMoviesAdapter = PersonAdapter(mutableListOf(), this as MovieClickListener)
        favMoviesAdapter = PersonAdapter(mutableListOf(), this as MovieClickListener)
        downloadedMoviesAdapter = PersonAdapter(mutableListOf(), this as MovieClickListener)
        recentSeriesAdapter = PersonAdapter(mutableListOf(), this as ResultCallback)
        watchedSeriesAdapter = PersonAdapter(mutableListOf(), this as ResultCallback)
        favSeriesAdapter = PersonAdapter(mutableListOf(), this as ResultCallback)
        // The movie row takes the movie click, the series row (the constructor with the marker
        // byte) the series click.
        trendingMoviesAdapter = TrendingAdapter(m_2.w(getViewModel()), ::onMovieClick)
        trendingSeriesAdapter = TrendingAdapter(m_2.w(getViewModel()), ::onSeriesClick, 0)


        // Set Adapters to RecyclerViews
        itemBinding.recyclerRecentMovies.adapter = recentMoviesAdapter
        itemBinding.recyclerWatchedMovies.adapter = watchedMoviesAdapter
        itemBinding.recyclerFavMovies.adapter = favMoviesAdapter
        itemBinding.recyclerDownloadedMovies.adapter = downloadedMoviesAdapter
        itemBinding.recyclerRecentSeries.adapter = recentSeriesAdapter
        itemBinding.recyclerWatchedSeries.adapter = watchedSeriesAdapter
        itemBinding.recyclerFavSeries.adapter = favSeriesAdapter
        // The trending RecyclerViews are nullable in the binding, so on a layout without them the
        // adapters are still built but attached to nothing, and listOfNotNull below leaves those
        // views out.
        itemBinding.recyclerTrendingMovies?.adapter = trendingMoviesAdapter
        itemBinding.recyclerTrendingSeries?.adapter = trendingSeriesAdapter

        val recycler = listOfNotNull(itemBinding.recyclerRecentMovies,itemBinding.recyclerWatchedMovies,itemBinding.recyclerFavMovies
            ,itemBinding.recyclerDownloadedMovies,itemBinding.recyclerRecentSeries,itemBinding.recyclerWatchedSeries,itemBinding.recyclerFavSeries,itemBinding.recyclerTrendingMovies,itemBinding.recyclerTrendingSeries)


        // A fixed size lets RecyclerView skip re-measuring itself when adapter contents change,
        // and a null item animator makes list updates appear without animation.
        recycler.forEach {
            it.setHasFixedSize(true)
            it.itemAnimator = null
        }
        recycler.forEach {
            // Only rows whose layout manager is a LinearLayoutManager get this tuning;
            // initialPrefetchItemCount of 6 lets a nested row have six items prepared when it
            // scrolls into view.
            val layoutManager = it.layoutManager as? LinearLayoutManager
            layoutManager?.run {
                isItemPrefetchEnabled = true
                initialPrefetchItemCount = 6
            }
        }

        // Set last, after all nine adapters exist, so code reacting to uiReady finds every
        // lateinit adapter initialized.
        getScreenBinding().uiReady.value = true
    }

    // Registers click and refresh listeners only; each handler resolves requireContext or
    // requireActivity at tap time, not when it is registered.
    override fun initObservers() {
        val itemBinding: ContentBinding = getDataBinding()
        itemBinding.textAllMovies.setOnClickListener { goAllMoviesFragment() }
        itemBinding.textFavMovies.setOnClickListener { addFavMovies() }
        itemBinding.textFavSeries.setOnClickListener { addFavSeries() }
        itemBinding.textDownloadedMovies.setOnClickListener { addDownloadedMovies() }
        itemBinding.textWatchingMovies.setOnClickListener { addWatchingMovies() }
        itemBinding.textWatchingSeries.setOnClickListener { addWatchingSeries() }
        itemBinding.imageLogout.setOnClickListener { logout() }
        // Pull-to-refresh launches the same refresh path as onResume, in the view model's scope.
        itemBinding.swipeRefresh.setOnRefreshListener {
            val vm = getScreenBinding()
            vm.viewModelScope.launch { vm.refreshHome() }
        }
        itemBinding.buttonLive.setOnClickListener { addLiveChannels() }
        itemBinding.buttonSeries.setOnClickListener { addSeries() }
        itemBinding.buttonSettings.setOnClickListener { gotoSettings() }
        itemBinding.imageOffer.setOnClickListener { goOffer() }
        // The exit image logs out only on TV devices; on other devices the tap does nothing.
        itemBinding.imageExit.setOnClickListener {
            if (TvViewStyler.isTvDevice(requireContext())) {
                logout()
            }
        }

    }

    // Adapters
    lateinit var recentMoviesAdapter: PersonAdapter
    lateinit var watchedMoviesAdapter: PersonAdapter
    lateinit var favMoviesAdapter: PersonAdapter
    lateinit var downloadedMoviesAdapter: PersonAdapter
    lateinit var recentSeriesAdapter: PersonAdapter
    lateinit var watchedSeriesAdapter: PersonAdapter
    lateinit var favSeriesAdapter: PersonAdapter
    private lateinit var trendingMoviesAdapter: TrendingAdapter
    private lateinit var trendingSeriesAdapter: TrendingAdapter

    companion object {
        // Fills the trending rows and hides the sections that end up empty
        fun updateTrending(
            fragment: HomeFragment,
            metadataCatalog: TrendingMetadataCatalog,
            contentMovies: List<ItemMovies>,
            contentSeries: List<ItemSeries>
        ) {
            // As a companion member it can read the fragment's private metadataRepository and
            // trending adapters; those adapters are lateinit, so a call before initViews throws
            // UninitializedPropertyAccessException.
            val trendingMovies = fragment.metadataRepository.movieEntries(metadataCatalog, contentMovies)
            val trendingSeries = fragment.metadataRepository.seriesEntries(metadataCatalog, contentSeries)

            fragment.trendingMoviesAdapter.submitList(trendingMovies)
            fragment.trendingSeriesAdapter.submitList(trendingSeries)

            // The trending layouts are nullable; when absent, only the adapters get the lists. An
            // empty match list, such as zero catalog movies found among contentMovies, sets that
            // section to GONE.
            fragment.getDataBinding().layoutTrendingMovies?.visibility = if (trendingMovies.isNotEmpty()) View.VISIBLE else View.GONE
            fragment.getDataBinding().layoutTrendingSeries?.visibility = if (trendingSeries.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Fills the trending rows: the stored trending catalog, refreshed first when it is stale, matched
     * against the catalog's movies and series.
     */
    suspend fun startAutoRefresh() {
        val store = getScreenBinding().sessionStore
        val movies = store.loadLiveStreamsCached()
        val series = store.loadCategoryItemsCached()
        // The movie and series lists are loaded before the staleness check, so the same lists feed
        // refreshAndMatch when the stored catalog is stale and updateTrending in either case.
        var catalog = metadataRepository.loadCatalog()
        if (metadataRepository.isCatalogStale(catalog)) {
            catalog = metadataRepository.refreshAndMatch(movies, series)
        }
        updateTrending(this, catalog, movies, series)
    }

    // The home's shortcuts: a row's "see all" opens its full list (favourite "01", watched "02"),
    // Live, Movies and Series switch the home's tab, logout clears the account and starts over.
    private fun goAllMoviesFragment() {
        (requireActivity() as MainActivity).navController.navigate(R.id.navigation_movies)
    }

    private fun addLiveChannels() {
        (requireActivity() as MainActivity).navController.navigate(R.id.navigation_live)
    }

    private fun addSeries() {
        (requireActivity() as MainActivity).navController.navigate(R.id.navigation_series)
    }

    private fun addFavMovies() = openList(AllMoviesActivity::class.java, R.string.favourite, "favourite", "01")

    private fun addWatchingMovies() = openList(AllMoviesActivity::class.java, R.string.continue_watching, "watched", "02")

    private fun addFavSeries() = openList(AllSeriesActivity::class.java, R.string.favourite, "favourite", "01")

    private fun addWatchingSeries() = openList(AllSeriesActivity::class.java, R.string.continue_watching, "watched", "02")

    // Sends three extras: the resolved title string, type and id; for example addWatchingSeries
    // opens AllSeriesActivity with the continue_watching text, type "watched" and id "02".
    private fun openList(screen: Class<*>, title: Int, type: String, id: String) {
        startActivity(Intent(requireContext(), screen).putExtra("title", resources.getString(title)).putExtra("type", type).putExtra("id", id))
    }

    private fun addDownloadedMovies() {
        startActivity(Intent(requireContext(), DownloadListActivity::class.java))
    }

    private fun gotoSettings() {
        startActivity(Intent(requireContext(), SettingActivity::class.java))
    }

    private fun goOffer() {
        startActivity(Intent(requireContext(), OffersActivity::class.java))
    }

    // User info is cleared before SplashActivity starts; finishAffinity then finishes this
    // activity and those below it with the same affinity, so Back cannot return to the home.
    private fun logout() {
        getViewModel().clearUserInfo()
        startActivity(Intent(requireContext(), SplashActivity::class.java))
        requireActivity().finishAffinity()
    }

    // Extras are gathered on a bare Intent and copied in with putExtras: id as the Int form of
    // streamId, rate as the rating, and data as the whole item in Gson JSON.
    override fun onMovieClick(content: ItemMovies){
        val parameters = Intent()
            .putExtra("id", content.streamId.toInt())
            .putExtra("rate", content.rating)
            .putExtra("data", Gson().toJson(content))

        val moveToMovieDetails = Intent(requireContext(), MovieDetailsActivity::class.java)
        moveToMovieDetails.putExtras(parameters)
        startActivity(moveToMovieDetails)
    }

    // Same shape as onMovieClick, with seriesId as the id and SeriesDetailsActivity as the target.
    override fun onSeriesClick(content: ItemSeries) {
        val parameters = Intent()
            .putExtra("id", content.seriesId.toInt())
            .putExtra("rate", content.rating)
            .putExtra("data", Gson().toJson(content))

        val moveToSeriesDetails = Intent(requireContext(), SeriesDetailsActivity::class.java)
        moveToSeriesDetails.putExtras(parameters)
        startActivity(moveToSeriesDetails)
    }



}
