/*
 * Shows the movie category list with a searchable toolbar. The adapter, view pool, item list and
 * LiveData live on the fragment and outlive each view. initData flags loading and launches
 * UpdateMovieCountCoroutine in the fragment's lifecycle scope. setupUi sends liveData changes to
 * MoviesFragmentCallback through the view lifecycle. initViews wires the list, then gives the
 * search field an editor-action handler and a SearchWatcher. onResume posts MoviesScrollRunnable
 * to the list, so it runs after work already queued on the UI thread.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.main.ui.movie

import app.dispatch2.DownloadInsertTask
import app.dispatch2.EditorActionHandler
import app.dispatch2.SearchWatcher
import app.dispatch2.ServiceResolver
import app.dispatch2.ValueSupplier
import app.tv.handlers.ViewClickHandler
import app.iptv.home.HomeViewModel
import app.movies.categories.MoviesFragmentCallback
import app.movies.categories.MoviesScrollRunnable
import app.movies.categories.UpdateMovieCountCoroutine
import app.databinding2.ListFooterBinding
import app.ui2.BaseFragment
import app.player.ui2.TvViewStyler
import app.userlist.MovieFragmentState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.e_2
import com.google.android.gms.internal.cast.m_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class MoviesFragment : BaseFragment<ListFooterBinding, HomeViewModel>() {

    /**
     * Resolved once, on first read and under a lock, then reused for every later read.
     */
    val sharedViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ServiceResolver(19, this)
    )
    val recycledViewPool = RecyclerView.RecycledViewPool()
    val items: ArrayList<Any?> = ArrayList<Any?>()
    val liveData: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * Built on first use and reused by each later view of this fragment; the cast throws if the
     * supplier returns another type.
     */
    val adapter = lazy { ValueSupplier(9, this).invoke() as MovieFragmentState }
    override fun getLayoutId(): Int = 2131624138
    override fun initData() {
        // Set before the launch, so it is already raised when the coroutine starts; lifecycleScope
        // cancels the coroutine only with the fragment, not its view.
        getScreenBinding().loading.value = true
        lifecycleScope.launch(block = UpdateMovieCountCoroutine(this, null))
    }

    override fun supdate() {
        dataBinding.toolbar.btnAction.setOnClickListener(ViewClickHandler(4, this))
    }

    override fun onResume() {
        super.onResume()
        dataBinding.recyclerView.post(MoviesScrollRunnable(this, 0))
    }

    override fun setupUi() {
        // The view lifecycle owner drops this observer when the view is destroyed, so recreated
        // views do not stack observers.
        liveData.observe(
            viewLifecycleOwner,
            DownloadInsertTask(18, MoviesFragmentCallback(this, 0))
        )
    }

    override fun initViews() {
        dataBinding.toolbar.edSearch.hint = resources.getString(2132082820)
        dataBinding.toolbar.tvTitle.setText(resources.getString(2132083174))
        val filterColor = m_2.w(viewModel)
        dataBinding.toolbar.imageIcon.setColorFilter(filterColor)
        val cardBackgroundColor = m_2.n(viewModel)
        dataBinding.toolbar.cardToolbar.setCardBackgroundColor(cardBackgroundColor)
        // Nothing is loaded when the server details or their icon are null.
        viewModel.getServerDetails()?.icon?.let {
            e_2.o(dataBinding.toolbar.imageLogo, it)
        }
        dataBinding.recyclerView.apply {
            // A fixed size skips relayout when contents change, and with no animator, updates are
            // drawn without item animations.
            setHasFixedSize(true)
            setItemAnimator(null)
            // The fragment-wide pool receives views recycled at ON_DESTROY and hands them to this
            // new list.
            setRecycledViewPool(this@MoviesFragment.recycledViewPool)
            setAdapter(this@MoviesFragment.adapter.value)
            // The adapter outlives this view, which lets go of it when destroyed; the pool is kept.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) swapAdapter(null, true)
            })
        }
        TvViewStyler.style(dataBinding.recyclerView)
        with(dataBinding.toolbar.edSearch) {
            setOnEditorActionListener(EditorActionHandler(6, this@MoviesFragment))
            // Each build of the views gets a new, empty Ref.ObjectRef, so whatever the watcher
            // keeps in it starts over with each view.
            addTextChangedListener(
                SearchWatcher(
                    Ref.ObjectRef<Any?>(),
                    this@MoviesFragment,
                    5
                )
            )
        }
    }
}
