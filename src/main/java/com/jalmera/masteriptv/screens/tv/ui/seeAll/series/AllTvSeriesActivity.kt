/*
 * Shows one series category as a sortable, searchable grid with key-driven focus navigation.
 * setupViews takes the category id and title from the launching intent, styles the toolbar and
 * builds the grid, the adapter and a GridFocusNavigator. loadData loads the series list and picks
 * what to show from categoryId, while observeViewModel also pushes the shared view model's series
 * lists into updateItems. Every update goes through sortItems and is copied into both allItems and
 * the adapter's own list before the grid scrolls to the top. onDestroy releases the navigator and
 * removes the watcher that the earlier calls set up.
 */
package com.jalmera.masteriptv.screens.tv.ui.seeAll.series

import app.loader.ItemAdapter
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import app.ui.click.ActionClickListener
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import compat.ContextColors2
import app.databinding2.TvToolbarBaseBinding as SeriesActivityBinding
import app.databinding2.includedBinding
import app.databinding2.layout
import app.databinding2.imageView
import app.databinding2.iconView
import app.databinding2.cardView
import app.databinding2.titleView
import app.databinding2.clearButton
import app.databinding2.searchInput
import app.databinding2.recyclerSeries
import app.di2.ContentRepository
import di.ViewModelLoader
import grid.focus.GridFocusNavigator
import kotlinx.coroutines.launch
import app.tv.handlers.MovieGridSpanLookup
import app.ui.FilterTextWatcher
import seriesclick.SeriesClickCallback
import app.series.SeriesSortOrder
import app.sort.ViewSortComparator

class AllTvSeriesActivity : BaseActivity<ViewDataBinding>() {

    /**
     * Created in setupViews; updateItems and applySortOrder read it, so calling them earlier makes
     * the lateinit access throw.
     */
    lateinit var adapterSeries: ItemAdapter
    /**
     * Built on first access under a lock; loadData is the only shown reader.
     */
    val contentRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLoader(16, this))
    /**
     * Replaced in setupViews and read by loadData, so setupViews must run first for the category
     * to take effect.
     */
    var categoryId: String = "0"
    /**
     * Mapped to a comparator by ordinal in sortItems and changed only through applySortOrder.
     */
    var sortOrder = SeriesSortOrder.NEWEST
    /**
     * The sorted list last copied into the adapter; each update clears and refills it.
     */
    val allItems = ArrayList<Any>()

    /**
     * Nullable so it can be released and replaced in setupViews and cleared in onDestroy.
     */
    var remoteKeyHandler: GridFocusNavigator? = null

    override fun getLayoutId(): Int = R.layout.activity_tv_all_series

    override fun setupViews() {
        viewBinding<SeriesActivityBinding>().includedBinding.backButton.setImageDrawable(
            resources.getDrawable(R.drawable.icon_update)
        )
        viewBinding<SeriesActivityBinding>().includedBinding.clearButton.setImageResource(R.drawable.abc_ic_clear_material)
        viewBinding<SeriesActivityBinding>().includedBinding.clearButton.contentDescription = getString(R.string.clear_search)
        viewBinding<SeriesActivityBinding>().includedBinding.iconView.setColorFilter(
            m_2.w(userPrefs())
        )
        viewBinding<SeriesActivityBinding>().includedBinding.cardView.setCardBackgroundColor(
            m_2.n(userPrefs())
        )
        userPrefs().getServer()?.icon?.let { logo ->
            e_2.o(viewBinding<SeriesActivityBinding>().includedBinding.imageLogo, logo)
        }
        viewBinding<SeriesActivityBinding>().layout.setBackgroundColor(m_2.n(userPrefs()))
        viewBinding<SeriesActivityBinding>().imageView.backgroundTintList =
            ContextColors2.getColorStateList(this, R.color.main_color)
        // With extras present the "id" extra is required, because the !! throws when it is absent;
        // without extras the title falls back to the series string and the category to "00".
        intent.extras?.let {
            viewBinding<SeriesActivityBinding>().includedBinding.titleView.text =
                intent.getStringExtra("title")
            categoryId = intent.getStringExtra("id")!!

        } ?: run {
            viewBinding<SeriesActivityBinding>().includedBinding.titleView.text =
                resources.getString(R.string.series)
            categoryId = "00"
        }

        // The grid gets its layout manager before the adapter, so items bind with the right span
        // count.
        setupRecyclerView()
        adapterSeries = ItemAdapter(
            userPrefs(),
            ArrayList<Any>(),
            app.tv.handlers.SeeAllItemCallback(this) as SeriesClickCallback
        )

        viewBinding<SeriesActivityBinding>().recyclerSeries.adapter = adapterSeries
        // Any navigator left from an earlier setupViews is released before the new one is bound to
        // the grid.
        remoteKeyHandler?.release()
        remoteKeyHandler = GridFocusNavigator(viewBinding<SeriesActivityBinding>().recyclerSeries, false)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Keys the navigator consumes stop here; the rest, or every key when it is null, go to the
        // default dispatch.
        if (remoteKeyHandler?.handleKeyEvent(event) == true) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun setupClickListeners() {
        viewBinding<SeriesActivityBinding>().includedBinding.backButton.setOnClickListener {
            onBackPressed()
        }
        viewBinding<SeriesActivityBinding>().includedBinding.clearButton.setOnClickListener {
            // Clearing the field is a text change, so the search watcher runs as for typed input.
            viewBinding<SeriesActivityBinding>().includedBinding.searchInput.text?.clear()
        }
    }

    override fun loadData() {
        // Runs in lifecycleScope, so leaving the activity cancels it. Category "00" shows the
        // whole loaded list, and any id other than "00" to "03" is passed to filterCategoryItems.
        lifecycleScope.launch {
            // The cast throws ClassCastException if the lazy value is not a ContentRepository.
            val repository = contentRepository as ContentRepository
            // The category filter reads the series list that the load keeps.
            val series = repository.loadCategoryItems(false)
            // "01" lists the favourite series, "02" the watched ones and "03" the first 20.
            updateItems(when (categoryId) {
                "00" -> series
                "01" -> userPrefs().getFavoriteSeries()
                "02" -> userPrefs().getWatchedSeries()
                "03" -> series.take(20)
                else -> repository.filterCategoryItems(categoryId)
            })
        }
    }

    override fun observeViewModel() {
        viewBinding<SeriesActivityBinding>().includedBinding.searchInput.addTextChangedListener(
            searchWatcher
        )
        // The full list and the category list both call updateItems, so the latest emission from
        // either replaces the grid; null emissions are ignored.
        sharedViewModel().seriesList.observe(this) {
            it?.let { items ->
                updateItems(items as List<Any>)
            }
        }

        sharedViewModel().seriesCategoryList.observe(this) {
            it?.let { items ->
                updateItems(items as List<Any>)
            }
        }
    }

    /**
     * A single instance, so the remove in onDestroy matches the add in observeViewModel.
     */
    val searchWatcher = FilterTextWatcher(5, this)

    fun setupRecyclerView() {
        // Example: smallestScreenWidthDp 720 in portrait gives 5 columns; 600 in landscape gives
        // 6.
        val isTablet = resources.configuration.smallestScreenWidthDp >= 720
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val span = when (isTablet) {
            true -> if (isLandscape) 7 else 5
            else -> if (isLandscape) 6 else 4
        }

        viewBinding<SeriesActivityBinding>().recyclerSeries.layoutManager =
            GridLayoutManager(this, span).apply {
                spanSizeLookup = MovieGridSpanLookup(1)
            }
        // No item animator, so notifyDataSetChanged swaps the cells without animation.
        viewBinding<SeriesActivityBinding>().recyclerSeries.itemAnimator = null
        viewBinding<SeriesActivityBinding>().recyclerSeries.setHasFixedSize(true)
        // The grid stays unfocusable itself, and FOCUS_AFTER_DESCENDANTS offers focus to its cells
        // first.
        viewBinding<SeriesActivityBinding>().recyclerSeries.isFocusable = false
        viewBinding<SeriesActivityBinding>().recyclerSeries.isFocusableInTouchMode = false
        viewBinding<SeriesActivityBinding>().recyclerSeries.descendantFocusability =
            ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    fun updateItems(newItems: List<Any>?) {
        // A null list is sorted as empty, which clears the grid and leaves the delayed scroll with
        // nothing to do.
        allItems.clear()
        allItems.addAll(sortItems(newItems ?: emptyList()))

        (adapterSeries.data as ArrayList<Any>).clear()
        (adapterSeries.data as ArrayList<Any>).addAll(allItems)
        adapterSeries.notifyDataSetChanged()
        // Scrolls to the first cell 400 ms after the data change, and only if the adapter is not
        // empty.
        viewBinding<SeriesActivityBinding>().recyclerSeries.postDelayed({
            if (adapterSeries.itemCount > 0) {
                viewBinding<SeriesActivityBinding>().recyclerSeries.scrollToPosition(0)
            }
        }, 400L)
    }

    fun applySortOrder(order: SeriesSortOrder) {
        sortOrder = order
        allItems.clear()
        // Re-sorts the adapter's current contents rather than allItems, then stores the sorted
        // result in both lists.
        allItems.addAll(sortItems(adapterSeries.data as ArrayList<Any>))
        (adapterSeries.data as ArrayList<Any>).clear()
        (adapterSeries.data as ArrayList<Any>).addAll(allItems)
        adapterSeries.notifyDataSetChanged()
        // The scroll is repeated in a post callback, which runs after the work already queued on
        // the view's thread.
        viewBinding<SeriesActivityBinding>().recyclerSeries.scrollToPosition(0)

        viewBinding<SeriesActivityBinding>().recyclerSeries.post {
            if (adapterSeries.itemCount > 0) {
                viewBinding<SeriesActivityBinding>().recyclerSeries.scrollToPosition(0)
            }
        }
    }

    fun sortItems(items: List<Any>): List<Any> {
        // Each sort order, by its position in the enum, has its own comparator
        return when (sortOrder.ordinal) {
            0 -> items.sortedWith(ViewSortComparator(17))
            1 -> items.sortedWith(ViewSortComparator(19))
            2 -> items.sortedWith(ViewSortComparator(18))
            3 -> items.sortedWith(ViewSortComparator(20))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the span count for the new configuration; this runs only for changes the
        // activity handles itself.
        setupRecyclerView()
    }

    override fun onDestroy() {
        // Cleans up the navigator, the search watcher and the adapter before the base class's
        // onDestroy runs.
        remoteKeyHandler?.release()
        remoteKeyHandler = null
        viewBinding<SeriesActivityBinding>().includedBinding.searchInput.removeTextChangedListener(
            searchWatcher
        )
        viewBinding<SeriesActivityBinding>().recyclerSeries.adapter = null
        super.onDestroy()
    }
}
