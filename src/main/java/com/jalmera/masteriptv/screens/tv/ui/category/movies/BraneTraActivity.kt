/*
 * Shows movie categories as a focusable grid with tab buttons and an on-screen text filter.
 * loadData sets the shared loading flag and fetches entries from a Koin-resolved ContentRepository
 * into categories. The observer copies each delivery into items, submits it to the adapter and
 * clears the flag. The search listener filters a copy of items, so it has nothing to filter until
 * categories has delivered. AppUtils.handleDownKey gets first claim on every key event.
 */
package com.jalmera.masteriptv.screens.tv.ui.category.movies

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import app.di2.ContentRepository
import app.dispatch2.ValueSupplier
import org.koin.android.ext.android.get
import app.model.CategoryWithMovies
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import app.databinding2.BraneTraBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import branetra.MovieTvCategoryState
import app.ui.util.AppUtils

class BraneTraActivity : BaseActivity<ViewDataBinding>() {

    private val recycledViewPool = RecyclerView.RecycledViewPool() // reused pool
    /**
     * Unfiltered list from the latest categories delivery, kept whole while the adapter may show a
     * filtered subset.
     */
    val items = arrayListOf<Any>()
    val categories = MutableLiveData<List<Any>>()

    /**
     * Built on first read of value; the cast throws ClassCastException if the supplier yields
     * anything other than a MovieTvCategoryState.
     */
    val adapterLazy = lazy {
        ValueSupplier(2, this).invoke() as MovieTvCategoryState
    }

    val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ContentRepository>()
    }

    override fun loadData() {
        viewModel.loadingState.value = true
        lifecycleScope.launch {
            // postValue hands the result to the main-thread observer in observeData, and
            // loadingState stays true until that observer runs.
            categories.postValue(viewModelLazy.value.loadMovieEntries(false))
        }
    }

    override fun bindListeners() {
        val viewBinding = binding as BraneTraBinding
        val header = viewBinding.layoutHeader
        header.ivBack.setOnClickListener { onBackPressed() }
        header.ivSearch.setOnClickListener { viewBinding.layoutHeader.edSearch.requestFocus() }
    }

    override fun observeData() {
        // clear before addAll makes each delivery replace items rather than append to it.
        // Submitting the full list shows every entry, whatever the search box holds.
        categories.observe(this) { list ->
            items.clear()
            items.addAll(list)
            adapterLazy.value.submitList(list)
            viewModel.loadingState.value = false
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val recyclerView = (binding as BraneTraBinding).recyclerMoviesCategory
        val currentFocusView = currentFocus

        // A true result means handleDownKey consumed the event for the grid and focused view, so
        // default dispatch is skipped.
        val handled = AppUtils.handleDownKey(recyclerView, event, currentFocusView)
        return if (handled) true else super.dispatchKeyEvent(event)
    }

    /** The screen's binding, under the name the category load's callback reads. */
    fun requireBinding(): ViewDataBinding = binding

    override fun layoutRes(): Int {
        return R.layout.movies_tv
    }

    override fun initViews() {
        val adapter = adapterLazy.value
        val viewBinding = binding as BraneTraBinding
        val header = viewBinding.layoutHeader
        // The four header tabs map to indices 0 to 3 in this order: tvAll, tvLive, tvRecent,
        // tvFav.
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
        header.text.text = getString(R.string.msg_no_movies)

        // --- Movie Counter ---
        val movieCount = adapterLazy.value.countText.toIntOrNull() ?: 0
        // countText is read only once, here, and empty or non-numeric text counts as 0. The count
        // both picks the plural form and fills it, so "12" gives quantity 12 with 12 in the text.
        header.tvItemCount.text =
            resources.getQuantityString(R.plurals.movie_plurals, movieCount, movieCount)
        // --- Colors and Background ---
        header.imageIcon.setColorFilter(m_2.w(session))
        header.cardSearch.setCardBackgroundColor(m_2.n(session))
        // The logo loads only when both serverDetails and its icon are non-null.
        session.serverDetails?.icon?.let { e_2.o(header.imageLogo, it) }
        viewBinding.backgroundLayout.setBackgroundColor(m_2.n(session))
        viewBinding.fabSettings.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.teal_700)
        viewBinding.recyclerMoviesCategory.apply {
            setHasFixedSize(true)
            itemAnimator = null
            setRecycledViewPool(recycledViewPool)
            this.adapter = adapterLazy.value
            AppUtils.configureGridView(this)
            // Children become focusable as they attach, so D-pad focus can reach every item,
            // recycled views included.
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    view.isFocusable = true
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            })
        }

        val edSearch = header.edSearch
        edSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                true
            } else {
                false
            }
        }

        // Local search on screen
        var searchJob: Job? = null
        // Each change cancels the previous job and copies items on the main thread, so the IO
        // filter never sees the observer mid-update. It then filters on IO and submits on Main, so
        // normally only the latest query's list lands.
        edSearch.addTextChangedListener(onTextChanged = { s, _, _, _ ->
            searchJob?.cancel()
            val snapshot = items.toList()
            searchJob = lifecycleScope.launch(Dispatchers.IO) {
                val query = s?.toString().orEmpty()
                // Matching is a case-insensitive substring test on the category's name. An empty query
                // matches everything.
                val filteredList = snapshot.filter { (it as CategoryWithMovies).cat.name.contains(query, ignoreCase = true) }
                withContext(Dispatchers.Main) {
                    adapterLazy.value.submitList(filteredList)
                }
            }
        })
    }
}
