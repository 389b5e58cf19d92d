/*
 * Shows the live category list in a RecyclerView under a toolbar, keeping the adapter, view pool,
 * item list and LiveData on the fragment so they outlive each view. initData raises the screen's
 * loading flag and starts UpdateLiveCountCoroutine in the fragment's lifecycle scope. setupUi
 * sends liveData changes to LiveFragmentCallback through the view lifecycle, so updates reach only
 * a view that exists. initViews and setupUi read the binding and the view lifecycle owner, so they
 * need the view to have been created.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.main.ui.live

import app.dispatch2.DownloadInsertTask
import app.dispatch2.ServiceResolver
import app.dispatch2.ValueSupplier
import app.iptv.home.HomeViewModel
import app.live.LiveFragmentCallback
import app.live.LiveFragmentRunnable
import app.live.UpdateLiveCountCoroutine
import app.databinding2.ToolbarListBindingBase
import app.tv.handlers.ViewClickHandler
import app.ui.live.LiveCategoryAdapter
import app.ui2.BaseFragment
import app.player.ui2.TvViewStyler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.e_2
import com.google.android.gms.internal.cast.m_2
import kotlinx.coroutines.launch

class LiveFragment :
    BaseFragment<ToolbarListBindingBase, HomeViewModel>() {
    /**
     * One pool per fragment instance, so item views recycled when a view is destroyed can be
     * rebound by the next view's list.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()
    val items: ArrayList<Any?> = ArrayList<Any?>()
    val liveData: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * Built once, on first read and under a lock, by the ServiceResolver initializer; later reads
     * return the same object.
     */
    val sharedViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ServiceResolver(15, this)
    )

    /**
     * Created on the first read of value and then reused, so every new view is given the same
     * adapter.
     */
    private val adapter = lazy { ValueSupplier(8, this).invoke() as LiveCategoryAdapter }

    override fun initData() {
        // Set before the launch, so the flag is already raised when the coroutine starts.
        getScreenBinding().loading.value = true
        // lifecycleScope follows the fragment, not its view, so the coroutine is cancelled only
        // when the fragment is destroyed.
        lifecycleScope.launch(block = UpdateLiveCountCoroutine(this, null))
    }

    override fun supdate() {
        getDataBinding().toolbar.btnAction.setOnClickListener(
            ViewClickHandler(
                1,
                this
            )
        )
    }

    override fun getLayoutId(): Int {
        return 2131624134
    }

    override fun onResume() {
        super.onResume()
        // Posting runs the runnable on the UI thread after the work already queued there, such as
        // a pending layout.
        getDataBinding().recyclerView.post(LiveFragmentRunnable(this, 0))
    }

    override fun setupUi() {
        val lifecycleOwner = getViewLifecycleOwner()
        val observer = DownloadInsertTask(
            17,
            LiveFragmentCallback(this, 0)
        )
        // The view lifecycle owner removes this observer when the view is destroyed, so recreated
        // views do not stack observers.
        liveData.observe(lifecycleOwner, observer)
    }

    override fun initViews() {
        getDataBinding().toolbar.edSearch.setHint(getResources().getString(2132082820))
        getDataBinding().toolbar.tvTitle.setText(getResources().getString(2132082829))
        getDataBinding().toolbar.imageIcon.setColorFilter(m_2.w(getViewModel()))
        getDataBinding().toolbar.cardToolbar.setCardBackgroundColor(m_2.n(getViewModel()))
        val model = getViewModel().getServerDetails()
        // No logo is loaded when the server details or their icon are null.
        if (model != null) {
            val icon = model.icon
            if (icon != null) {
                e_2.o(getDataBinding().toolbar.imageLogo, icon)
            }
        }
        val recyclerView = getDataBinding().recyclerView
        // The list's size does not follow its contents, and with no animator, updates are drawn
        // without item animations.
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemAnimator(null)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            layoutManager.isItemPrefetchEnabled = true
        }
        // Views recycled into the pool at the last ON_DESTROY can be rebound by this list.
        recyclerView.setRecycledViewPool(recycledViewPool)
        recyclerView.setAdapter(adapter.value)
        // The adapter outlives this view, which lets go of it when destroyed; the pool is kept.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) recyclerView.swapAdapter(null, true)
        })
        TvViewStyler.style(recyclerView)
    }
}
