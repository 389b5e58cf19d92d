/*
 * A TV screen lists live channel categories with search, filter tabs and D-pad focus handling.
 * loadData marks the view model as loading and launches CategoryLoader, and observeViewModel feeds
 * categoryLiveData changes to LiveCallback through DownloadInsertTask. setUI connects the live,
 * VOD and series filter layouts to the lazily built categoryAdapter with indices 0, 1 and 2. It
 * also shows the channel count and sets up the recycler with a shared view pool. A global focus
 * listener is registered in setUI, then removed again before a new one is added and in onDestroy.
 * dispatchKeyEvent lets AppUtils consume keys before the normal dispatch.
 */
package com.jalmera.masteriptv.screens.tv.ui.category.live

import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseActivity
import category.ui.CategoryAdapter
import category.CategoryClickListener
import androidx.core.content.ContextCompat
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import app.databinding2.LiveTvBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.ui.click.ActionClickListener
import live.CategoryLoader
import live.DownloadInsertTask
import app.dispatch2.EditorActionHandler
import live.LiveCallback
import live.RecyclerFocusListener
import app.dispatch2.SearchWatcher
import app.dispatch2.ServiceResolver
import live.ValueSupplier
import androidx.appcompat.widget.TooltipCompat
import app.ui.util.AppUtils

class LiveTvActivity : BaseActivity<LiveTvBinding>() {

    /**
     * One pool per activity, handed to the category recycler so that row views can be reused.
     */
    val viewPool = RecyclerView.RecycledViewPool()

    /** The preferences, under the name the category click handlers use. */
    fun appPreferences() = userPrefs()
    /**
     * categoryLiveData is observed in observeViewModel, so each value posted to it reaches
     * LiveCallback while the activity is active.
     */
    val categoryList = ArrayList<Any>()
    val categoryLiveData = MutableLiveData<Any>()
    /**
     * This holds the registered listener so that it can be removed later; it is null until setUI
     * runs and again after onDestroy.
     */
    var focusChangeListener: RecyclerFocusListener? = null

    /**
     * A lazy value whose initializer is ServiceResolver, computed once, under a lock, on the first
     * read of value.
     */
    val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(0, this))

    /**
     * Created on first read, which in setUI happens when the adapter is first used.
     */
    val categoryAdapter: CategoryAdapter by lazy { ValueSupplier(0, this).invoke() as CategoryAdapter }

    override fun loadData() {
        // The loading flag is set before the coroutine starts, so observers see it before any
        // categories arrive.
        getViewModel().isLoading.value = true
        lifecycleScope.launch(block = CategoryLoader(this, null))
    }

    override fun setListeners() {
        val binding = getBinding()
        val toolbarBinding = binding.toolbarBinding
        toolbarBinding.backButton.setOnClickListener(
            ActionClickListener(1, this)
        )
        // As on the catch-up screen, this listener receives the binding rather than the activity.
        toolbarBinding.searchButton.setOnClickListener(
            ActionClickListener(2, binding)
        )

    }

    override fun observeViewModel() {
        categoryLiveData.observe(this, DownloadInsertTask(0, LiveCallback(this, 0)))
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.live_tv
    }

    override fun setUI() {

        val adapter = categoryAdapter

        getBinding().toolbarBinding.root.apply {
            findViewById<View>(R.id.live_filter_layout)
                .setOnClickListener(CategoryClickListener(adapter, 0))

            findViewById<View>(R.id.vod_filter_layout)
                .setOnClickListener(CategoryClickListener(adapter, 1))

            findViewById<View>(R.id.series_filter_layout)
                .setOnClickListener(CategoryClickListener(adapter, 2))
        }

        // count is text; a non-numeric value gives 0, and that number selects the plural form and
        // fills it in, so "12" shows as 12.
        val countInt = categoryAdapter.count.toIntOrNull() ?: 0
        getBinding().toolbarBinding.countText.text = resources.getQuantityString(
            R.plurals.channels_count,
            countInt,
            countInt
        )
        getBinding().toolbarBinding.optionsView.visibility = View.GONE
        getBinding().toolbarBinding.keyboardButton.setImageResource(R.drawable.ic_keyboard)
        getBinding().toolbarBinding.keyboardButton.contentDescription = getString(R.string.toggle_keyboard_description)
        TooltipCompat.setTooltipText(getBinding().toolbarBinding.keyboardButton, getString(R.string.toggle_keyboard_description))

        getBinding().toolbarBinding.edSearch.hint = resources.getString(R.string.title_search)
        getBinding().toolbarBinding.titleText.text = resources.getString(R.string.title_live)
        getBinding().toolbarBinding.searchIcon.setColorFilter(m_2.w(getSettings()))
        getBinding().toolbarBinding.searchCard.setCardBackgroundColor(m_2.n(getSettings()))
        getSettings().getServerDetails()?.icon?.let { icon ->
            e_2.o(getBinding().toolbarBinding.imageLogo, icon)
        }
        getBinding().toolbarLayout.setBackgroundColor(m_2.n(getSettings()))
        getBinding().backIcon.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.white))
        getBinding().recyclerChannelsCategory.apply {
            setHasFixedSize(true)
            setItemAnimator(null)
            // The safe call skips prefetch when no layout manager is set yet.
            layoutManager?.isItemPrefetchEnabled = true
            setRecycledViewPool(viewPool)
            setAdapter(categoryAdapter)
            AppUtils.setupFocusNavigation(this)
        }

        val recycler = getBinding().recyclerChannelsCategory
        // If setUI runs again, the earlier listener is removed first so that only one is
        // registered. isAlive is checked because a ViewTreeObserver that is no longer alive throws
        // IllegalStateException when used.
        this.focusChangeListener?.let { listener ->
            recycler.viewTreeObserver.let { observer ->
                if (observer.isAlive) {
                    observer.removeOnGlobalFocusChangeListener(listener)
                }
            }
        }

        val newFocusChangeListener =
            RecyclerFocusListener(this, recycler)

        this.focusChangeListener = newFocusChangeListener

        recycler.viewTreeObserver.addOnGlobalFocusChangeListener(newFocusChangeListener)


        val edSearch = getBinding().toolbarBinding.edSearch
        edSearch.setOnEditorActionListener(
            EditorActionHandler(0, this)
        )

        // A mutable holder, starting at null, that the watcher can use to keep its job across text
        // changes.
        val searchJobRef = Ref.ObjectRef<Any?>()
        edSearch.addTextChangedListener(SearchWatcher(searchJobRef, this, 0))

    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // A true result means the key was consumed, and the normal dispatch is skipped.
        if (AppUtils.handleKeyEvent(getBinding().recyclerChannelsCategory, event, currentFocus)) {
            return true
        }

        return super.dispatchKeyEvent(event)
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy so that it cannot fire on a screen being
        // torn down.
        this.focusChangeListener?.let { listener ->
            val observer = getBinding().recyclerChannelsCategory.viewTreeObserver
            if (observer.isAlive) {
                observer.removeOnGlobalFocusChangeListener(listener)
            }
        }
        this.focusChangeListener = null
        super.onDestroy()
    }

    companion object {
        // Walks up the parents of the view and reports whether the recycler is one of them
        @JvmStatic
        fun isViewInside(
            child: View,
            parent: RecyclerView
        ): Boolean {
            // The walk starts at the parent, so a child that is the recycler itself gives false.
            // For example, a row inside a frame inside the recycler matches on the second step.
            var current: ViewParent? = child.parent
            // The loop ends at the first parent that is not a View, such as the window root, or at
            // null.
            while (current is View) {
                if (current == parent) return true
                current = current.parent
            }
            return false
        }
    }
}
