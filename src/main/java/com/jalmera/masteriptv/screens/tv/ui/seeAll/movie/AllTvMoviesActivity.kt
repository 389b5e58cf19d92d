/*
 * Shows one movie category as a sortable, searchable grid with key-driven focus navigation.
 * setupViews reads the category id from the launching intent, styles the toolbar and builds the
 * grid, the adapter and a GridFocusNavigator. loadData starts the load, and observeViewModel sends
 * the shared view model's list updates to updateItems. updateItems and applySortOrder both sort
 * through sortItems, copy the result into allItems and the adapter's own list, then scroll back to
 * the top. The navigator and the search watcher stay in fields so onDestroy can release and detach
 * the same instances that were set up.
 */
package com.jalmera.masteriptv.screens.tv.ui.seeAll.movie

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
import databinding.ToolbarRecyclerBinding
import app.databinding2.includedBinding
import app.databinding2.layout
import app.databinding2.imageView
import app.databinding2.iconView
import app.databinding2.cardView
import app.databinding2.titleView
import app.databinding2.clearButton
import app.databinding2.searchInput
import app.databinding2.recyclerMovies
import app.di2.ContentRepository
import di.ViewModelLoader
import grid.focus.GridFocusNavigator
import kotlinx.coroutines.launch
import movieclick.MovieClickCallback
import app.tv.handlers.MovieGridSpanLookup
import app.tv.handlers.SortOrder
import app.ui.FilterTextWatcher
import app.sort.ViewSortComparator

class AllTvMoviesActivity : BaseActivity<ViewDataBinding>() {

    /**
     * Built in setupViews; updateItems and applySortOrder use it, so they must not run before that
     * or the lateinit access throws.
     */
    lateinit var movieAdapter: ItemAdapter
    val contentRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelLoader(14, this))
    /**
     * setupViews overwrites this with the intent's "id" extra when extras exist, otherwise with
     * "00", so "0" only lasts until then.
     */
    var categoryId: String = "0"
    /**
     * sortItems reads it through its ordinal; only applySortOrder changes it.
     */
    var sortOrder = SortOrder.NEWEST
    /**
     * Holds the last sorted list pushed into the adapter, rebuilt in full on every update rather
     * than appended to.
     */
    val allItems = ArrayList<Any>()

    /**
     * Nullable so setupViews can release an earlier navigator before making a new one, and
     * onDestroy can drop it.
     */
    var remoteKeyHandler: GridFocusNavigator? = null

    override fun getLayoutId(): Int = R.layout.activity_tv_all_movies

    override fun setupViews() {
        viewBinding<ToolbarRecyclerBinding>().includedBinding.backButton.setImageDrawable(
            resources.getDrawable(R.drawable.icon_update)
        )
        viewBinding<ToolbarRecyclerBinding>().includedBinding.clearButton.setImageResource(R.drawable.abc_ic_clear_material)
        viewBinding<ToolbarRecyclerBinding>().includedBinding.clearButton.contentDescription = getString(R.string.clear_search)
        viewBinding<ToolbarRecyclerBinding>().includedBinding.iconView.setColorFilter(m_2.w(userPrefs()))
        viewBinding<ToolbarRecyclerBinding>().includedBinding.cardView.setCardBackgroundColor(
            m_2.n(userPrefs())
        )
        userPrefs().getServer()?.let { server ->
            server.icon?.let { logo ->
                e_2.o(viewBinding<ToolbarRecyclerBinding>().includedBinding.imageLogo, logo)
            }
        }

        viewBinding<ToolbarRecyclerBinding>().layout.setBackgroundColor(m_2.n(userPrefs()))
        viewBinding<ToolbarRecyclerBinding>().imageView.backgroundTintList =
            ContextColors2.getColorStateList(this, R.color.main_color)
        // When any extras are present, "id" must be among them, since the !! throws otherwise;
        // with no extras at all the screen uses the generic movies title and category "00".
        intent.extras?.let {
            viewBinding<ToolbarRecyclerBinding>().includedBinding.titleView.text =
                intent.getStringExtra("title")
            categoryId = intent.getStringExtra("id")!!
        } ?: run {
            viewBinding<ToolbarRecyclerBinding>().includedBinding.titleView.text =
                resources.getString(R.string.movies)
            categoryId = "00"
        }

        // The layout manager is set before the adapter is attached, so the grid already has its
        // span count when the first items bind.
        setupRecyclerView()
        movieAdapter = ItemAdapter(
            userPrefs(),
            ArrayList<Any>(),
            app.tv.handlers.SeeAllItemCallback(this) as MovieClickCallback
        )
        viewBinding<ToolbarRecyclerBinding>().recyclerMovies.adapter = movieAdapter
        // Releasing any earlier navigator first keeps a repeated setupViews from leaving two
        // navigators on the same grid.
        remoteKeyHandler?.release()
        remoteKeyHandler = GridFocusNavigator(viewBinding<ToolbarRecyclerBinding>().recyclerMovies, false)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The navigator sees each key first; a key reaches the default dispatch only if it returns
        // false or no navigator exists.
        if (remoteKeyHandler?.handleKeyEvent(event) == true) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun setupClickListeners() {
        viewBinding<ToolbarRecyclerBinding>().includedBinding.backButton.setOnClickListener {
            onBackPressed()
        }
        viewBinding<ToolbarRecyclerBinding>().includedBinding.clearButton.setOnClickListener {
            // Clearing the field is an edit like any other, so the attached searchWatcher is
            // notified.
            viewBinding<ToolbarRecyclerBinding>().includedBinding.searchInput.text?.clear()
        }
    }

    override fun loadData() {
        // Launched in lifecycleScope, so the load is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            app.tv.handlers.loadMovieItems(this@AllTvMoviesActivity)
        }
    }

    override fun observeViewModel() {
        viewBinding<ToolbarRecyclerBinding>().includedBinding.searchInput.addTextChangedListener(
            searchWatcher
        )
        // Both the full list and the category list feed updateItems, so whichever emits last
        // decides what the grid shows; null values are skipped.
        sharedViewModel().movieList.observe(this) {
            it?.let { items ->
                updateItems(items as List<Any>)
            }
        }

        sharedViewModel().movieCategoryList.observe(this) {
            it?.let { items ->
                updateItems(items as List<Any>)
            }
        }
    }

    /**
     * Kept as one instance so onDestroy removes exactly the watcher that observeViewModel added.
     */
    val searchWatcher = FilterTextWatcher(4, this)

    fun setupRecyclerView() {
        // Example: a device with smallestScreenWidthDp 800 in landscape gets 7 columns; one below
        // 720 in portrait gets 4.
        val isTablet = resources.configuration.smallestScreenWidthDp >= 720
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val span = when (isTablet) {
            true -> if (isLandscape) 7 else 5
            else -> if (isLandscape) 6 else 4
        }

        viewBinding<ToolbarRecyclerBinding>().recyclerMovies.layoutManager = GridLayoutManager(this, span).apply {
            spanSizeLookup = MovieGridSpanLookup(0)
        }
        viewBinding<ToolbarRecyclerBinding>().recyclerMovies.itemAnimator = null
        viewBinding<ToolbarRecyclerBinding>().recyclerMovies.setHasFixedSize(true)
        // The grid itself never takes focus; FOCUS_AFTER_DESCENDANTS lets its child cards take
        // focus first.
        viewBinding<ToolbarRecyclerBinding>().recyclerMovies.isFocusable = false
        viewBinding<ToolbarRecyclerBinding>().recyclerMovies.isFocusableInTouchMode = false
        viewBinding<ToolbarRecyclerBinding>().recyclerMovies.descendantFocusability =
            ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    fun updateItems(newItems: List<Any>?) {
        // Null input counts as empty: the grid is cleared, and the delayed scroll is skipped
        // because itemCount is 0.
        allItems.clear()
        allItems.addAll(sortItems(newItems ?: emptyList()))

        (movieAdapter.data as ArrayList<Any>).clear()
        (movieAdapter.data as ArrayList<Any>).addAll(allItems)
        movieAdapter.notifyDataSetChanged()
        // The scroll waits 400 ms after the data change and only runs if the grid still has items.
        viewBinding<ToolbarRecyclerBinding>().recyclerMovies.postDelayed({
            if (movieAdapter.itemCount > 0) {
                viewBinding<ToolbarRecyclerBinding>().recyclerMovies.scrollToPosition(0)
            }
        }, 400L)
    }

    fun applySortOrder(order: SortOrder) {
        sortOrder = order
        allItems.clear()
        // Sorts what the adapter holds right now, not the earlier allItems, and then writes the
        // result back into both lists.
        allItems.addAll(sortItems(movieAdapter.data as ArrayList<Any>))
        (movieAdapter.data as ArrayList<Any>).clear()
        (movieAdapter.data as ArrayList<Any>).addAll(allItems)
        movieAdapter.notifyDataSetChanged()
        // Scrolls at once and again from a post callback, which runs only after the work already
        // queued on the view's thread.
        viewBinding<ToolbarRecyclerBinding>().recyclerMovies.scrollToPosition(0)

        viewBinding<ToolbarRecyclerBinding>().recyclerMovies.post {
            if (movieAdapter.itemCount > 0) {
                viewBinding<ToolbarRecyclerBinding>().recyclerMovies.scrollToPosition(0)
            }
        }
    }

    fun sortItems(items: List<Any>): List<Any> {
        // Each sort order, by its position in the enum, has its own comparator
        return when (sortOrder.ordinal) {
            0 -> items.sortedWith(ViewSortComparator(13))
            1 -> items.sortedWith(ViewSortComparator(15))
            2 -> items.sortedWith(ViewSortComparator(14))
            3 -> items.sortedWith(ViewSortComparator(16))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the span count for the new size or orientation; Android calls this only for
        // configuration changes the activity handles itself.
        setupRecyclerView()
    }

    override fun onDestroy() {
        // Releases the navigator, detaches the watcher and clears the adapter before the base
        // class finishes destroying the activity.
        remoteKeyHandler?.release()
        remoteKeyHandler = null
        viewBinding<ToolbarRecyclerBinding>().includedBinding.searchInput.removeTextChangedListener(
            searchWatcher
        )
        viewBinding<ToolbarRecyclerBinding>().recyclerMovies.adapter = null
        super.onDestroy()
    }
}
