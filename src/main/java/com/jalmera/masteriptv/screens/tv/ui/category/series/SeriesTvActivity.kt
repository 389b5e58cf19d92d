/*
 * Shows series categories as a focusable grid with tab buttons and an on-screen text filter.
 * loadData sets the loading flag and fetches entries from a Koin-resolved ContentRepository into
 * seriesList, and the observer copies each delivery into items before submitting it and clearing
 * the flag. Search filters a copy of items and records its text in selectedQuery.
 * AppUtils.handleDownKey gets first claim on every key event.
 */
package com.jalmera.masteriptv.screens.tv.ui.category.series

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import app.di2.ContentRepository
import app.dispatch2.ValueSupplier
import app.model.CategoryWithSeries
import app.tv.series.SeriesTvClickListener
import org.koin.android.ext.android.get
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.playback.UserPrefs
import app.ui2.BaseActivity
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import app.databinding2.ActivitySeriesTvBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.tv.series.SeriesTvAdapter
import app.ui.util.AppUtils

class SeriesTvActivity : BaseActivity<ViewDataBinding>() {
    /**
     * Built on first read of value; the cast throws ClassCastException if the supplier yields
     * anything but a SeriesTvAdapter.
     */
    val adapterLazy = lazy {
        ValueSupplier(3, this).invoke() as SeriesTvAdapter
    }

    /**
     * Unfiltered, nullable entries from the latest delivery; search filters copies of this list.
     */
    val items = arrayListOf<Any?>()
    val seriesList = MutableLiveData<List<Any?>>()

    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Latest search text, assigned inside the IO filter job once it starts.
     */
    var selectedQuery: String = ""

    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ContentRepository>()
    }

    override fun loadData() {
        viewModel.loadingState.value = true
        lifecycleScope.launch {
            seriesList.postValue(viewModelLazy.value.loadSeriesEntries(false))
        }
    }

    override fun bindListeners() {
        val viewBinding = binding as ActivitySeriesTvBinding
        val header = viewBinding.layoutHeader
        header.ivBack.setOnClickListener { onBackPressed() }
        header.ivSearch.setOnClickListener { viewBinding.layoutHeader.edSearch.requestFocus() }
    }

    override fun observeData() {
        // clear then addAll replaces items on each delivery. Submitting the full list shows every
        // entry, whatever the search box holds.
        seriesList.observe(this) { list ->
            items.clear()
            items.addAll(list)
            adapterLazy.value.submitList(list as List<CategoryWithSeries>)
            viewModel.loadingState.value = false
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // True means handleDownKey consumed the event for the grid and focused view, skipping
        // default dispatch.
        return if (AppUtils.handleDownKey(
                (binding as ActivitySeriesTvBinding).recyclerSeriesCategory, event, currentFocus
            )
        ) true else super.dispatchKeyEvent(event)
    }

    override fun layoutRes(): Int = R.layout.activity_tv_series

    override fun initViews() {
        val adapter = adapterLazy.value
        val viewBinding = binding as ActivitySeriesTvBinding
        val header = viewBinding.layoutHeader

        header.root.findViewById<View>(R.id.tvAll)
            .setOnClickListener { adapter.selectTab(0) }
        header.root.findViewById<View>(R.id.tvLive)
            .setOnClickListener { adapter.selectTab(1) }
        header.root.findViewById<View>(R.id.tvRecent)
            .setOnClickListener { adapter.selectTab(2) }
        header.root.findViewById<View>(R.id.tvFav)
            .setOnClickListener { adapter.selectTab(3) }

        // --- Header and Message ---
        header.edSearch.hint = getString(R.string.label_search)
        header.text.text = getString(R.string.label_no_serie)

        // --- Series Counter ---
        val seriesCount = adapterLazy.value.countText.toIntOrNull() ?: 0
        // countText is read only once, here, and empty or non-numeric text counts as 0. The count
        // picks the plural form and fills it, so "7" gives quantity 7.
        header.tvItemCount.text =
            resources.getQuantityString(R.plurals.series_plurals, seriesCount, seriesCount)

        // --- Colors and Background ---
        header.imageIcon.setColorFilter(m_2.w(session))
        header.cardSearch.setCardBackgroundColor(m_2.n(session))
        // The logo comes from settings().getServerDetails() and loads only when both it and its
        // icon are non-null.
        settings().getServerDetails()?.icon?.let { e_2.o(header.imageLogo, it) }
        viewBinding.backgroundLayout.setBackgroundColor(m_2.n(session))
        viewBinding.fabSettings.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.teal_700)

        // --- RecyclerView ---
        val rvGrid = viewBinding.recyclerSeriesCategory
        rvGrid.setHasFixedSize(true)
        rvGrid.itemAnimator = null
        val layoutManager = rvGrid.layoutManager
        // The ?. skips this when no layout manager is set yet.
        layoutManager?.isItemPrefetchEnabled = true
        rvGrid.setRecycledViewPool(recycledViewPool)
        rvGrid.adapter = adapterLazy.value
        AppUtils.configureGridView(rvGrid)
        // Children become focusable as they attach, so D-pad focus can reach every item, recycled
        // views included.
        rvGrid.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.isFocusable = true
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })

        // --- Search Logic ---
        val edSearch = header.edSearch
        edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                true
            } else false
        }

        // Local search on screen
        var searchJob: Job? = null
        // Each change cancels the previous job and snapshots items on the main thread, so the IO
        // filter never sees the observer mid-update. Results are submitted on Main.
        edSearch.addTextChangedListener(onTextChanged = { s, _, _, _ ->
            searchJob?.cancel()
            val snapshot = items.toList()
            searchJob = lifecycleScope.launch(Dispatchers.IO) {
                // A null entry, or one whose cat or name is null, is matched against its
                // toString(). For a null entry that is "null", so the query "nu" keeps it.
                val query = s?.toString().orEmpty()
                selectedQuery = query
                // Case-insensitive substring match on each entry's category name. An empty query
                // keeps every entry.
                val filteredList = snapshot.filter { item ->
                    ((item as CategoryWithSeries?)?.cat?.name ?: item.toString())
                        .contains(query, ignoreCase = true)
                }
                withContext(Dispatchers.Main) {
                    adapterLazy.value.submitList(filteredList as List<CategoryWithSeries>)
                }
            }
        })
    }
}
