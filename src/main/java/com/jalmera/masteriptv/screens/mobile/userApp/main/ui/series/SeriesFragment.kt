/*
 * Builds the series list screen. initViews styles the toolbar from the app preferences, attaches a
 * fragment-owned adapter and recycled view pool to the recycler view, and wires the search field's
 * editor-action and text listeners. initData flags loading and starts a loader coroutine, and
 * setupUi routes searchResults to a callback. The adapter, pool, items and searchResults live on
 * the fragment rather than on the view, so they survive the view being destroyed and rebuilt.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.main.ui.series

import B4.EditorActionHandler
import B4.ObserverWrapper
import B4.SearchWatcher
import B4.ServiceResolver
import B4.ValueSupplier
import I3.IptvViewModel
import a4.SeriesCallback
import a4.SeriesListTask
import a4.SeriesLoader
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.SeriesCategoryAdapter
import app.player.ui2.TvViewStyler
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import app.ui2.BaseFragment
import kotlin.jvm.internal.Ref
import app.databinding2.FragmentMainBinding
import kotlinx.coroutines.launch
import T4.ViewClickHandler

class SeriesFragment : BaseFragment<FragmentMainBinding, IptvViewModel>() {

    val items = ArrayList<Any>()
    /**
     * Created on first read, which happens when initViews assigns it to the recycler view.
     */
    val adapter by lazy(ValueSupplier(10, this))
    val searchResults = MutableLiveData<Any?>()
    val viewPool = RecyclerView.RecycledViewPool()
    var query = ""
    /**
     * SYNCHRONIZED means the resolver runs at most once, even if the value is first read from
     * several threads.
     */
    val injectedDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(21, this))

    override fun getLayoutId(): Int = R.layout.fragment_series

    override fun initViews() {
        binding.toolbar.edSearch.hint = resources.getString(R.string.search_by_name)
        binding.toolbar.txtTitle.text = resources.getString(R.string.series)
        binding.toolbar.imgIcon.setColorFilter(m_2.w(getAppPrefs()))
        binding.toolbar.cardToolbar.setCardBackgroundColor(m_2.n(getAppPrefs()))
        getAppPrefs().getSelectedServer()?.icon?.let { e_2.o(binding.toolbar.imageLogo, it) }

        binding.recyclerView.apply {
            // Fixed size lets the list skip a full relayout of itself when items change, and a
            // null animator turns off item change animations.
            setHasFixedSize(true)
            setItemAnimator(null)
            layoutManager?.isItemPrefetchEnabled = true
            setRecycledViewPool(viewPool)
            // The cast throws ClassCastException if the lazy value is not a SeriesCategoryAdapter.
            adapter = this@SeriesFragment.adapter as SeriesCategoryAdapter
            // The adapter outlives this view, which lets go of it when destroyed; the pool is kept.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) swapAdapter(null, true)
            })
        }
        TvViewStyler.styleList(binding.recyclerView)

        binding.toolbar.edSearch.setOnEditorActionListener(EditorActionHandler(7, this))
        binding.toolbar.edSearch.addTextChangedListener(SearchWatcher(Ref.ObjectRef<Any?>(), this, 6))
    }

    override fun initObservers() {
        binding.toolbar.btnBack.setOnClickListener(ViewClickHandler(6, this))
    }

    override fun initData() {
        // Set before the launch, so the loading state shows before the coroutine yields any
        // result.
        getScreenBinding().isLoading.value = true
        lifecycleScope.launch(block = SeriesLoader(this@SeriesFragment, null))
    }

    override fun setupUi() {
        // Bound to the view lifecycle, so the observer is dropped with the view and a rebuilt view
        // does not get a second one.
        searchResults.observe(viewLifecycleOwner, ObserverWrapper(19, SeriesCallback(this, 0)))
    }

    override fun onResume() {
        super.onResume()
        // Posted rather than run inline, so the task waits for work already queued on the main
        // thread, such as a pending layout.
        binding.recyclerView.post(SeriesListTask(this, 0))
    }
}
