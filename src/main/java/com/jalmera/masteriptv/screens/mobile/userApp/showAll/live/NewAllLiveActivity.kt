/*
 * Shows live channels in a grid and opens a player or a catch-up list for the channel that is
 * tapped. initViews sets up the header, the grid and an empty MultiTypeAdapter, and loadData
 * starts loadLiveChannels in the lifecycle scope. updateLiveList replaces both liveItems and the
 * adapter's list, keeping them in the same order. That order matters because onMovieSelected takes
 * its position from liveItems. liveAdapter is lateinit, so updateLiveList needs initViews to have
 * run first.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.showAll.live

import app.adapters.MultiTypeAdapter
import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.internal.cast.m_2
import app.databinding2.AbstractRecyclerBinding
import app.databinding2.EpgSource
import app.tv.handlers.ViewClickHandler
import initializers.LazyInitializer
import kotlinx.coroutines.launch
import loading.loadLiveChannels
import androidx.databinding.ViewDataBinding
import app.ui2.BaseActivity
import app.ui.FilterTextWatcher
import android.content.Intent
import app.model.LiveItem
import com.jalmera.masteriptv.screens.mobile.userApp.catchup.CatchUpDetailsActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LivePlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.live.LiveVlcPlayerActivity
import databinding.LiveItemCallback

class NewAllLiveActivity : BaseActivity<ViewDataBinding>(), LiveItemCallback {
    override fun getLayoutId(): Int = 2131623964

    companion object {
        /**
         * A null list empties the grid, and the cast needs the adapter's items to be an ArrayList,
         * which initViews provides.
         */
        fun updateLiveList(act: NewAllLiveActivity, list: List<Any>?) {
            act.liveItems.clear()
            act.liveItems.addAll(list ?: emptyList())

            (act.liveAdapter.items as ArrayList<Any>).clear()
            (act.liveAdapter.items as ArrayList<Any>).addAll(act.liveItems)
            // A full refresh redraws every cell, which is cheap here because the grid has no item
            // animator.
            act.liveAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Built on first access and at most once, even across threads.
     */
    val contentRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(28, this))

    override fun initViews() {
        val b = getBinding() as AbstractRecyclerBinding
        b.actionView.refreshButton.visibility = View.GONE
        b.actionView.titleLabel.text = intent.getStringExtra("title")
        b.actionView.titleLabel.setTextColor(m_2.w(getAppPreferences()))
        // The grid is laid out before the adapter is attached.
        setupGridLayout()
        liveAdapter = MultiTypeAdapter(
            this,
            ArrayList(), // Start with an empty list
            EpgSource(13, this),
        )
        b.itemRecycler.adapter = liveAdapter
    }

    /**
     * This is the list that onMovieSelected indexes.
     */
    private val liveItems = ArrayList<Any>()
    private var selectedCategoryId = "0"
    /**
     * Sent as "type" to LivePlayerActivity, although a "type" extra copied from this screen's
     * intent replaces it.
     */
    val categoryFilter = "all"

    lateinit var liveAdapter: MultiTypeAdapter

    override fun loadData() {
        // lifecycleScope cancels the load when the activity is destroyed.
        lifecycleScope.launch {
            loadLiveChannels(this@NewAllLiveActivity)
        }
    }

    override fun setupClickListeners() {
        val b = getBinding() as AbstractRecyclerBinding
        b.actionView.backButton.setOnClickListener(ViewClickHandler(11, this))
    }

    /**
     * One watcher is created with the activity and attached to the search field.
     */
    private val searchWatcher = FilterTextWatcher(7, this)

    override fun setupTextWatchers() {
        val b = getBinding() as AbstractRecyclerBinding
        b.actionView.searchField.addTextChangedListener(searchWatcher)
    }

    private fun setupGridLayout() {
        val layoutManager = GridLayoutManager(this, 1)
        val config = resources.configuration
        val orientation = config.orientation
        val dp = config.smallestScreenWidthDp

        // smallestScreenWidthDp does not change on rotation, so only orientation moves the span
        // count on a given device: 800dp gives 7 in landscape and 5 in portrait, and 411dp gives 6
        // and 4.
        val targetSpan = when {
            dp >= 720 && orientation == Configuration.ORIENTATION_LANDSCAPE -> 7
            dp >= 720 -> 5

            orientation == Configuration.ORIENTATION_LANDSCAPE -> 6

            else -> 4
        }
        layoutManager.spanCount = targetSpan

        val b = getBinding() as AbstractRecyclerBinding
        b.itemRecycler.layoutManager = layoutManager
        // With no animator and a fixed size, full list refreshes skip animations and re-measuring.
        b.itemRecycler.itemAnimator = null
        b.itemRecycler.setHasFixedSize(true)
    }

    /**
     * A tapped channel (the grid's callback, EpgSource, hands it here): a catch-up list opens the
     * channel's programmes; otherwise the player the settings pick plays it, with this list's
     * extras and the channel's position in it.
     */
    override fun onMovieSelected(model: LiveItem) {
        // indexOf matches by equals and returns -1 when the channel is not in liveItems.
        val position = liveItems.indexOf(model)
        val url = m_2.u(getAppPreferences(), model.streamId)
        val intent = when {
            // Only the catch-up branch leaves out the position and the url.
            intent.getStringExtra("type") == "catch" -> Intent(this, CatchUpDetailsActivity::class.java)
                .putExtra("id", model.streamId)
                .putExtra("channelName", model.name)
                .putExtra("channelImage", model.streamIcon)
            // When isPrefFlagSet returns false, the VLC player is chosen.
            getAppPreferences().isPrefFlagSet() -> Intent(this, LivePlayerActivity::class.java)
                .putExtra("id", model.streamId)
                .putExtra("title", model.name)
                .putExtra("url", url)
                .putExtra("selectedPosition", position)
                .putExtra("type", categoryFilter)
                .putExtras(intent)
            else -> Intent(this, LiveVlcPlayerActivity::class.java)
                .putExtra("url", url)
                .putExtra("selectedPosition", position)
                .putExtra("title", model.name)
                .putExtra("id", model.streamId)
                .putExtras(intent)
        }
        startActivity(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A new GridLayoutManager is built so the span count follows the new orientation.
        setupGridLayout()
    }
}
