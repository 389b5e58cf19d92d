/*
 * Shows the hidden movie, series and live categories in three RecyclerViews. initViews styles the
 * toolbar from settings and builds one CategoryAdapter per list, each fed from its list field.
 * observeData connects the view model's three category LiveData streams to ContentListHandler,
 * using 0 for movies, 1 for series and 2 for live. loadData starts three IO coroutines that load
 * the streams. On TV devices the back button is shown and the empty-state overlay is evaluated.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.hidenActivity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import categories.CategoryAdapter
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import app.databinding2.ContentListBaseBinding
import app.databinding2.BaseItemBinding
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import hidden.CategoryClickHandler
import app.hiddenactivity.handlers.ContentListHandler
import app.catalog.sync.LiveDataObserver
import app.player.ui2.TvViewStyler
import app.iptv.home.loadLiveStreams
import app.iptv.home.loadMovieStreams
import app.iptv.home.loadSeriesStreams

class HiddenActivity : BaseActivity<ViewDataBinding>() {

    companion object {
        const val defaultIndex : Int = 0
    }

    /**
     * Off TV, these list objects are handed to the adapters themselves; on TV the adapters get a
     * copy made at submit time.
     */
    val movieList = ArrayList<Any>()
    val seriesList = ArrayList<Any>()
    val liveList = ArrayList<Any>()

    lateinit var adapterCategory: CategoryAdapter
    lateinit var adapterSeriesCategory: CategoryAdapter
    lateinit var liveAdapterCategory: CategoryAdapter

    override fun getLayoutId() = R.layout.activity_hidden

    override fun initViews() {
        // Applies the TV icon tint to every view under the root before the individual colors below
        // are set.
        TvViewStyler.applyTvIconTint(this, (viewBinding() as ContentListBaseBinding).root)

        (viewBinding() as ContentListBaseBinding).toolbarBinding.titleText.text = resources.getString(R.string.hidden)

        (viewBinding() as ContentListBaseBinding).toolbarBinding.iconTint.setColorFilter(m_2.w(settings()))
        (viewBinding() as ContentListBaseBinding).toolbarBinding.logoCard.setCardBackgroundColor(m_2.n(settings()))
        (viewBinding() as ContentListBaseBinding).rootLayout.setBackgroundColor(m_2.n(settings()))

        // The toolbar logo loads only when the server details carry an icon.
        settings().serverDetails()?.icon?.let { iconUrl ->
            com.bumptech.glide.e_2.o(
                (viewBinding() as ContentListBaseBinding).toolbarBinding.imageLogo,
                iconUrl
            )
        }


        (viewBinding() as ContentListBaseBinding).iconView.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.dialog_background_dark)

        (viewBinding() as ContentListBaseBinding).secondaryList.itemAnimator = null
        (viewBinding() as ContentListBaseBinding).tertiaryList.itemAnimator = null
        (viewBinding() as ContentListBaseBinding).primaryList.itemAnimator = null

        // Each list gets its own view pool, so item views are recycled only within the same list.
        val movieViewPool = RecyclerView.RecycledViewPool()


        (viewBinding() as ContentListBaseBinding).secondaryList.setHasFixedSize(true)
        (viewBinding() as ContentListBaseBinding).secondaryList.layoutManager?.isItemPrefetchEnabled = true
        (viewBinding() as ContentListBaseBinding).secondaryList.setRecycledViewPool(movieViewPool)

        // The count is passed to the adapter as text; if the preference is missing, it defaults to
        // 0, giving "0".
        val movieCount = preferences().sharedPreferences.getInt("movie_size_all", 0).toString()

        // All three adapters share one click handler type bound to this activity.
        adapterCategory = CategoryAdapter(movieCount, settings(), CategoryClickHandler(this))
        (viewBinding() as ContentListBaseBinding).secondaryList.adapter = adapterCategory
        // On a TV device the adapter gets a copy of the list. Elsewhere the list object is passed as
        // is.
        adapterCategory.submitList(if (TvViewStyler.isTvDevice(this)) movieList.toList() else movieList)

        getViewModel().loadingState.value = false

        val seriesViewPool = RecyclerView.RecycledViewPool()
        (viewBinding() as ContentListBaseBinding).tertiaryList.setHasFixedSize(true)
        (viewBinding() as ContentListBaseBinding).tertiaryList.layoutManager?.isItemPrefetchEnabled = true
        (viewBinding() as ContentListBaseBinding).tertiaryList.setRecycledViewPool(seriesViewPool)
        val seriesCount = preferences().sharedPreferences.getInt("series_size_all", 0).toString()

        // The trailing argument selects the adapter's series constructor.
        adapterSeriesCategory = CategoryAdapter(seriesCount, settings(), CategoryClickHandler(this), '\u0000')

        (viewBinding() as ContentListBaseBinding).tertiaryList.adapter = adapterSeriesCategory
        adapterSeriesCategory.submitList(if (TvViewStyler.isTvDevice(this)) seriesList.toList() else seriesList)

        getViewModel().loadingState.value = false


        val liveViewPool = RecyclerView.RecycledViewPool()
        (viewBinding() as ContentListBaseBinding).primaryList.setHasFixedSize(true)
        (viewBinding() as ContentListBaseBinding).primaryList.layoutManager?.isItemPrefetchEnabled = true
        (viewBinding() as ContentListBaseBinding).primaryList.setRecycledViewPool(liveViewPool)
        val liveCount = preferences().sharedPreferences.getInt("live_size_all", 0).toString()

        // The trailing argument selects the adapter's live constructor.
        liveAdapterCategory = CategoryAdapter(liveCount, settings(), CategoryClickHandler(this), 0.toByte())
        (viewBinding() as ContentListBaseBinding).primaryList.adapter = liveAdapterCategory
        // The live list follows the same TV copy rule as the movie and series lists above.
        liveAdapterCategory.submitList(if (TvViewStyler.isTvDevice(this)) liveList.toList() else liveList)
        getViewModel().loadingState.value = false



        // The TV-only setup shows the back button, turns fixed size off for all three lists and
        // checks the empty overlay once.
        if (TvViewStyler.isTvDevice(this)) {
            (viewBinding() as ContentListBaseBinding).toolbarBinding.btnBack.visibility = View.VISIBLE

            listOf((viewBinding() as ContentListBaseBinding).secondaryList, (viewBinding() as ContentListBaseBinding).tertiaryList, (viewBinding() as ContentListBaseBinding).primaryList).forEach { it.setHasFixedSize(false) }

            updateEmptyView()
        }
    }

    // Shows the empty-state overlay when none of the three sections is visible.
    fun updateEmptyView() {
        // Does nothing when the layout has no empty-state overlay.
        val emptyOverlay = findViewById<View>(R.id.emptyStateOverlay) ?: return
        // For example, if movies are visible and series and live are gone, allHidden is false and
        // the overlay is hidden; it shows only when all three containers are not VISIBLE.
        val allHidden = (viewBinding() as ContentListBaseBinding).moviesContainer.visibility != View.VISIBLE && (viewBinding() as ContentListBaseBinding).seriesContainer.visibility != View.VISIBLE && (viewBinding() as ContentListBaseBinding).liveContainer.visibility != View.VISIBLE
        emptyOverlay.visibility = if (allHidden) View.VISIBLE else View.GONE
    }


    override fun observeData() {
        // Each observer is bound to this activity's lifecycle, so updates stop after it is
        // destroyed.
        mainViewModel().movieCategories
            .observe(this, LiveDataObserver(4, ContentListHandler(this, 0)))
        mainViewModel().seriesCategories
            .observe(this, LiveDataObserver(4, ContentListHandler(this, 1)))
        mainViewModel().liveCategories
            .observe(this, LiveDataObserver(4, ContentListHandler(this, 2)))

    }

    override fun setupListeners() {
        (viewBinding() as ContentListBaseBinding).toolbarBinding.btnBack.setOnClickListener {
            // Closes this screen and returns to the previous one.
            finish()
        }
    }

    override fun loadData() {
        // The three loads run concurrently on the IO dispatcher in the view model's scope, so they
        // end with the view model, not with this activity. The order in which they are launched
        // does not set the order in which they finish.
        getViewModel().loadingState.value = true
        getViewModel().viewModelScope.launch(
            Dispatchers.IO,
        ) {
            getViewModel().loadLiveStreams()
        }
        getViewModel().loadingState.value = true
        getViewModel().viewModelScope.launch(
            Dispatchers.IO,
        ) {
            getViewModel().loadSeriesStreams()
        }
        getViewModel().loadingState.value = true
        getViewModel().viewModelScope.launch(
            Dispatchers.IO,
        ) {
            getViewModel().loadMovieStreams()
        }
    }
}

// The toolbar and section views under the names this screen gives them.
private val BaseItemBinding.iconTint: ImageView get() = coverImage
private val BaseItemBinding.logoCard: MaterialCardView get() = cardView
private val BaseItemBinding.imageLogo: ImageView get() = badgeImage
private val ContentListBaseBinding.moviesContainer: LinearLayout get() = footerLayout
private val ContentListBaseBinding.seriesContainer: LinearLayout get() = bottomLayout
private val ContentListBaseBinding.liveContainer: LinearLayout get() = headerLayout
