/*
 * Lists series in a grid for one category, for all series, or for the favourite or watched list,
 * with a search box and a sort dialog. setupViews must fill categoryId from the intent and create
 * the adapter before loadData picks between showing a kept list and loading a category through
 * seriesViewModel. Typing calls seriesViewModel.filter, while catalogViewModel().filteredSeries
 * feeds showItems. Both showItems and setSortOrder run the list through applyFilter and copy it
 * into the adapter via sortedItems, so the chosen order holds for every list shown.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.showAll.series

import app.adapters.MultiTypeAdapter
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui2.BaseActivity
import colors.ContextColors2
import com.jalmera.masteriptv.R
import app.di2.SortComparator
import app.databinding2.HeroListBinding
import kotlinx.coroutines.launch
import app.model.SeriesItem
import series.SeriesListener
import series.SeriesSortOrder

class AllSeriesActivity : BaseActivity<HeroListBinding>(){

    /**
     * Set in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var seriesAdapter: MultiTypeAdapter
    /**
     * ViewModelProvider keeps one instance per activity store across recreation; the factory
     * passes in the backend database.
     */
    val seriesViewModel: SeriesViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(
            this,
            SeriesViewModelFactory(backEndDatabase())
        )[SeriesViewModel::class.java]
    }

    /**
     * Becomes the "id" extra, or "00" for all series when no extras arrive; "01" chooses
     * favourites on the kept-list path, and other values are parsed as category numbers.
     */
    var categoryId = "0"

    var sortOrder: SeriesSortOrder = SeriesSortOrder.NEWEST

    /**
     * Reused buffer holding the latest sorted list before it is copied into the adapter.
     */
    val sortedItems = mutableListOf<Any>()

    val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Stops any fling before each filter so the grid is not scrolling while its rows are
        // swapped; the whole current text is filtered, not only the change.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.recyclerView.stopScroll()
            seriesViewModel.filter(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun loadData() {
        // Tied to lifecycleScope, so it is cancelled with the activity. Depends on categoryId from
        // setupViews; if that has not run, "0" is loaded as category 0.
        lifecycleScope.launch {
            // The home's favourites ("01") and continue-watching ("02") see-alls list the kept series.
            if (intent.getStringExtra("type") in listOf("favourite", "watched")) {
                val config = appConfig()
                // Every id other than "01" on this path shows the watched series.
                seriesViewModel.show(if (categoryId == "01") config.getFavoriteSeries() else config.getWatchedSeries())
                return@launch
            }
            // "00" loads without a category; any other id goes through toInt, so "7" becomes 7 and
            // a non-numeric id throws NumberFormatException.
            when (categoryId) {
                "00" -> {
                    seriesViewModel.load(
                        profileName = activeProfile().name, playlistName = appConfig().playlistName()
                    )
                }

                else -> {
                    seriesViewModel.load(
                        profileName = activeProfile().name,
                        playlistName = appConfig().playlistName(),
                        categoryId = categoryId.toInt()
                    )
                }
            }
        }
    }

    override fun bindClickListeners() {
        binding.toolbar.backButton.setOnClickListener {
            finish()
        }
        // The dialog starts at the current order and returns the new one to setSortOrder.
        binding.toolbar.filterButton.setOnClickListener {
            SeriesSortDialog(
                currentSortOrder = sortOrder,
                onSortOrderSelected = { newOrder ->
                    setSortOrder(newOrder)
                }
            ).show(supportFragmentManager, "SeriesSortDialog")
        }
    }

    override fun bindObservers() {
        binding.toolbar.searchInput.addTextChangedListener(searchWatcher)

        // Null is shown as an empty list.
        catalogViewModel().filteredSeries.observe(this) { series ->
            showItems(series ?: emptyList())
        }

        // Shows the toast only after loading ends with no results while the search box is
        // non-empty; an empty category without a search stays silent.
        catalogViewModel().seriesLoading.observe(this) { isLoading ->
            if (!isLoading && (catalogViewModel().filteredSeries.value
                    ?: emptyList()).isEmpty() && binding.toolbar.searchInput.text?.isNotEmpty() == true
            ) {
                Toast.makeText(this, "No match found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_all_series

    override fun setupViews() {
        binding.toolbar.filterButton.setImageDrawable(resources.getDrawable(R.drawable.ic_filter))
        binding.toolbar.tintedIcon.setColorFilter(com.google.android.gms.internal.cast.m_2.w(appConfig()))
        binding.toolbar.cardView.setCardBackgroundColor(com.google.android.gms.internal.cast.m_2.n(appConfig()))
        // The logo loads only if server details and their icon are both non-null.
        appConfig().serverDetails()?.let { serverConfig ->
            serverConfig.icon?.let { iconUrl ->
                com.bumptech.glide.e_2.o(binding.toolbar.imageLogo, iconUrl)
            }
        }
        binding.rootLayout.setBackgroundColor(com.google.android.gms.internal.cast.m_2.n(appConfig()))
        binding.heroImage.backgroundTintList = ContextColors2.getColorStateList(this,R.color.surface_variant)

        // When extras exist, the "id" extra must be present, or the !! throws.
        if (intent.extras != null) {
            binding.toolbar.titleView.text = intent.getStringExtra("title")
            categoryId = intent.getStringExtra("id")!!
        } else {
            binding.toolbar.titleView.text = resources.getString(R.string.allSeries)
            categoryId = "00"
        }

        // Forces the back button visible for this screen.
        binding.toolbar.backButton.visibility = View.VISIBLE

        configureGrid()

        // Created empty and filled by showItems; selecting a series opens its details.
        seriesAdapter = MultiTypeAdapter(this, ArrayList<SeriesItem>(), object : SeriesListener {
            override fun onItemSelected(series: SeriesItem) {
            openSeriesDetails(series)
        }
        })
        binding.recyclerView.adapter = seriesAdapter
    }

    /**
     * Sorts without removing anything and returns a new list. Because the when yields the result,
     * adding a sort order means adding a branch here.
     */
    fun applyFilter(data: List<Any>): List<Any> {
        return when (sortOrder) {
            SeriesSortOrder.NEWEST -> data.sortedWith(SortComparator.SERIES_NEWEST)
            SeriesSortOrder.OLDEST -> data.sortedWith(SortComparator.SERIES_OLDEST)
            SeriesSortOrder.RATING -> data.sortedWith(SortComparator.SERIES_RATING)
            SeriesSortOrder.NAME -> data.sortedWith(SortComparator.SERIES_NAME)
        }
    }

    /**
     * The var sortOrder already produces a JVM setter setSortOrder(SeriesSortOrder), so this
     * method needs a different JVM name to avoid a clash.
     */
    @JvmName("applySortOrder")

    fun setSortOrder(order: SeriesSortOrder) {
        sortOrder = order
        // The sorted result is a separate list, so clearing the adapter's list below does not lose
        // it. The casts assume items is an ArrayList, like the one given in setupViews.
        sortedItems.clear()
        sortedItems.addAll(applyFilter(seriesAdapter.items as List<Any>))
        (seriesAdapter.items as ArrayList<Any>).clear()
        (seriesAdapter.items as ArrayList<Any>).addAll(sortedItems)
        seriesAdapter.notifyDataSetChanged()
        // Returns to the top so the head of the new order is visible.
        binding.recyclerView.scrollToPosition(0)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun configureGrid() {
        val layoutManager = GridLayoutManager(this, 1)
        val orientation = resources.configuration.orientation
        // More columns on large screens and in landscape
        val spanCount = if (resources.configuration.smallestScreenWidthDp >= 720) {
            if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) 7 else 5
        } else {
            if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) 6 else 4
        }
        // Overrides the constructor's span of 1. Example: smallestScreenWidthDp 360 gives 4
        // columns in portrait and 6 in landscape; 720 or more gives 5 and 7.
        layoutManager.spanCount = spanCount
        binding.recyclerView.layoutManager = layoutManager
        // No change animations on full refreshes, and a fixed size spares RecyclerView a
        // re-measure when the rows change.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * Sorts incoming data by the current order before display, so a chosen sort survives new loads
     * and searches; the scroll position is not reset here.
     */
    fun showItems(items: List<Any>?) {
        sortedItems.clear()
        sortedItems.addAll(applyFilter(items ?: emptyList()))
        (seriesAdapter.items as ArrayList<Any>).clear()
        (seriesAdapter.items as ArrayList<Any>).addAll(sortedItems)
        seriesAdapter.notifyDataSetChanged()
    }

    /**
     * Runs only for configuration changes the activity handles itself; rebuilding the grid
     * refreshes the column count for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        configureGrid()
    }
}
