/*
 * Shows a grid of movies for one category, for all movies, or for the favourite or watched list,
 * with search and a chosen sort order. setupViews reads the title and id extras into categoryId
 * and builds the grid and adapter, and loadData then asks movieViewModel to load or show the
 * matching movies. Search text goes to movieViewModel.filter, while the list on screen comes from
 * observing catalogViewModel().filteredMovies. Every list that reaches the adapter, whether new
 * data or a new sort order, passes through applyFilter, so sortOrder is kept across reloads and
 * searches.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.showAll.movies

import app.adapters.MultiTypeAdapter
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui2.BaseActivity
import colors.ContextColors2
import com.jalmera.masteriptv.R
import app.di2.SortComparator
import app.databinding2.AbstractRecyclerBinding
import kotlinx.coroutines.launch
import app.model.LiveItem
import databinding.LiveItemCallback
import movies.MovieSortOrder

class AllMoviesActivity : BaseActivity<AbstractRecyclerBinding>() {

    /**
     * Assigned in setupViews; touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var movieAdapter: MultiTypeAdapter

    /**
     * Obtained through ViewModelProvider, so the same instance is returned from this activity's
     * store across recreation; the factory hands it the backend database.
     */
    val movieViewModel: MovieViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(
            this,
            MovieViewModelFactory(backEndDatabase())
        )[MovieViewModel::class.java]
    }

    /**
     * Holds the "id" extra, or "00" when no extras were passed, which means all movies; "01" picks
     * favourites on the kept-list path, and any other value is parsed as a numeric category.
     */
    var categoryId: String = "0"
    var sortOrder: MovieSortOrder = MovieSortOrder.NEWEST

    /**
     * Scratch copy of the last sorted list, refilled by showItems and setSortOrder before it is
     * copied into the adapter.
     */
    val sortedItems = mutableListOf<Any>()

    val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Each keystroke stops any fling so the list isn't moving while it is replaced, then
        // filters on the whole current text.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.itemRecycler.stopScroll()
            movieViewModel.filter(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun loadData() {
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed. It
        // reads categoryId, so it relies on setupViews having run first; otherwise the initial "0"
        // would be loaded as category 0.
        lifecycleScope.launch {
            // The home's favourites ("01") and continue-watching ("02") see-alls list the kept movies.
            if (intent.getStringExtra("type") in listOf("favourite", "watched")) {
                val config = appConfig()
                // On this path any id other than "01" shows the watched movies.
                movieViewModel.show(if (categoryId == "01") config.getFavoriteMovies() else config.getWatchedMovies())
                return@launch
            }
            // "00" loads with no category; otherwise toInt turns "12" into 12 and throws
            // NumberFormatException for a non-numeric id.
            if (categoryId == "00") {
                movieViewModel.load(
                    profileName = activeProfile().name,
                    playlistName = appConfig().playlistName()
                )
            } else {
                movieViewModel.load(
                    profileName = activeProfile().name,
                    playlistName = appConfig().playlistName(),
                    categoryId = categoryId.toInt()
                )
            }
        }
    }

    override fun bindClickListeners() {
        binding.actionView.backButton.setOnClickListener {
            finish()
        }
        // The dialog opens at the current order and hands the chosen one to setSortOrder.
        binding.actionView.filterButton.setOnClickListener {
            MovieSortDialog(
                currentSortOrder = sortOrder,
                onSortOrderSelected = { newOrder ->
                    setSortOrder(newOrder)
                }
            ).show(supportFragmentManager, "MovieSortDialog")
        }
    }

    override fun bindObservers() {
        binding.actionView.searchInput.addTextChangedListener(searchWatcher)

        // A null emission is shown as an empty list.
        catalogViewModel().filteredMovies.observe(this) { movies ->
            showItems(movies ?: emptyList())
        }

        // Toasts only once loading has finished, nothing matched and the search box holds text, so
        // an empty category with no search shows no message.
        catalogViewModel().moviesLoading.observe(this) { isLoading ->
            if (!isLoading && (catalogViewModel().filteredMovies.value ?: emptyList()).isEmpty() && binding.actionView.searchInput.text?.isNotEmpty() == true) {
                Toast.makeText(this, "No match found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_all_movies

    override fun setupViews() {
        binding.actionView.filterButton.setImageDrawable(resources.getDrawable(R.drawable.ic_filter))
        binding.actionView.tintedIcon.setColorFilter(com.google.android.gms.internal.cast.m_2.w(appConfig()))
        binding.actionView.cardView.setCardBackgroundColor(com.google.android.gms.internal.cast.m_2.n(appConfig()))
        // The logo is loaded only when both the server details and their icon are present.
        appConfig().serverDetails()?.let { serverConfig ->
            serverConfig.icon?.let { iconUrl ->
                com.bumptech.glide.e_2.o(binding.actionView.imageLogo, iconUrl)
            }
        }
        binding.rootLayout.setBackgroundColor(com.google.android.gms.internal.cast.m_2.n(appConfig()))
        binding.iconImage.backgroundTintList = ContextColors2.getColorStateList(this,R.color.surface_variant)

        // With any extras present, the "id" extra is required: the !! throws if it is missing.
        if (intent.extras != null) {
            binding.actionView.titleView.text = intent.getStringExtra("title")
            categoryId = intent.getStringExtra("id")!!
        } else {
            binding.actionView.titleView.text = resources.getString(R.string.allMovies)
            categoryId = "00"
        }

        configureGrid()

        // Starts empty; rows arrive through showItems. Tapping a movie opens its details.
        movieAdapter = MultiTypeAdapter(this, ArrayList<LiveItem>(), object : LiveItemCallback {
            override fun onMovieSelected(movie: LiveItem) {
            openMovieDetails(movie)
        }
        })
        binding.itemRecycler.adapter = movieAdapter
    }

    /**
     * Only sorts, despite the name, and returns a new list. The when is used as a value, so each
     * new sort order needs its own branch here.
     */
    fun applyFilter(items: List<Any>): List<Any> {
        return when (sortOrder) {
            MovieSortOrder.NEWEST -> items.sortedWith(SortComparator.MOVIE_NEWEST)
            MovieSortOrder.OLDEST -> items.sortedWith(SortComparator.MOVIE_OLDEST)
            MovieSortOrder.RATING -> items.sortedWith(SortComparator.MOVIE_RATING)
            MovieSortOrder.NAME -> items.sortedWith(SortComparator.MOVIE_NAME)
        }
    }

    /**
     * Renamed for the JVM because the var sortOrder already generates a
     * setSortOrder(MovieSortOrder) setter with the same signature.
     */
    @JvmName("applySortOrder")

    fun setSortOrder(order: MovieSortOrder) {
        sortOrder = order
        // sortedWith returns a new list, so the sorted copy survives the adapter's list being
        // cleared below. The casts expect items to be an ArrayList, as the one passed in
        // setupViews.
        sortedItems.clear()
        sortedItems.addAll(applyFilter(movieAdapter.items as List<Any>))
        (movieAdapter.items as ArrayList<Any>).clear()
        (movieAdapter.items as ArrayList<Any>).addAll(sortedItems)
        movieAdapter.notifyDataSetChanged()
        // Jumps to the top so the first item of the new order is in view.
        binding.itemRecycler.scrollToPosition(0)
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
        // Replaces the span of 1 given to the constructor. Example: a phone with
        // smallestScreenWidthDp 411 gets 4 columns upright and 6 sideways; an 800dp tablet gets 5
        // and 7.
        layoutManager.spanCount = spanCount
        binding.itemRecycler.layoutManager = layoutManager
        // With no item animator, notifyDataSetChanged redraws without change animations; fixed
        // size lets RecyclerView skip re-measuring itself when the content changes.
        binding.itemRecycler.itemAnimator = null
        binding.itemRecycler.setHasFixedSize(true)
    }

    /**
     * Applies the current sortOrder to fresh data so a chosen order survives reloads and searches;
     * unlike setSortOrder it does not scroll back to the top.
     */
    fun showItems(items: List<Any>?) {
        sortedItems.clear()
        sortedItems.addAll(applyFilter(items ?: emptyList()))
        (movieAdapter.items as ArrayList<Any>).clear()
        (movieAdapter.items as ArrayList<Any>).addAll(sortedItems)
        movieAdapter.notifyDataSetChanged()
    }

    /**
     * Called only for changes the activity handles itself; rebuilds the grid so the column count
     * follows the new orientation or width.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        configureGrid()
    }
}
