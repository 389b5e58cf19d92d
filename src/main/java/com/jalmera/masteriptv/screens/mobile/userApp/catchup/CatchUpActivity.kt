/*
 * Shows the catch-up channel list. initViews colours the toolbar and container from settings(),
 * loads the server logo and installs a LiveChannelAdapter that starts empty. setupListeners wires
 * the search field and the back and filter buttons. observeViewModel launches LiveChannelLoader on
 * the lifecycle scope. liveAdapter is lateinit, so any code that reads it before initViews assigns
 * it throws.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.catchup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ui2.BaseActivity
import catchup.CatchUpHandler
import app.catchup.CatchUpClickHandler
import app.catchup.LiveChannelLoader
import channels.LiveChannelAdapter
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import app.databinding2.RecyclerBinding2
import app.dispatch2.SearchWatcher
import app.dispatch2.ServiceResolver
import kotlinx.coroutines.launch
import app.model.StreamItem
import presenters.TvLivePresenter

class CatchUpActivity : BaseActivity<RecyclerBinding2>() {
    /**
     * Kept as a Lazy holder rather than a delegate, so callers read .value; the instance is
     * created once, under a lock.
     */
    val lazyViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(4, this))

    lateinit var liveAdapter: LiveChannelAdapter
    /**
     * Starts empty; nothing in this class assigns it.
     */
    var channels: List<StreamItem> = emptyList()

    /**
     * One watcher instance, added to the search field once in setupListeners.
     */
    val searchWatcher = SearchWatcher(this, 3)

    override fun getLayoutId(): Int = R.layout.activity_catch_up

    // === DATA FETCHING ===
    override fun fetchData() {
    }

    // === SETUP LISTENERS ===
    override fun setupListeners() {
        binding.toolbar.apply {
            searchInput.addTextChangedListener(searchWatcher)
            backButton.setOnClickListener(CatchUpClickHandler(this@CatchUpActivity, 0))
            filterButton.setOnClickListener(CatchUpClickHandler(this@CatchUpActivity, 1))
        }
    }

    // === OBSERVE VIEWMODEL ===
    override fun observeViewModel() {
        lifecycleScope.launch { LiveChannelLoader(this@CatchUpActivity).load() }
    }

    // === INIT COMPONENTS ===
    override fun initViews() {
        binding.toolbar.titleView.text = resources.getString(R.string.catch_up)
        // The filter button is reused as a reload button, with a matching icon and accessibility
        // description.
        binding.toolbar.filterButton.setImageResource(R.drawable.icon_update)
        binding.toolbar.filterButton.contentDescription = getString(R.string.reload)
        binding.toolbar.tintedIcon.setColorFilter(m_2.w(settings()))
        binding.toolbar.cardView.setCardBackgroundColor(m_2.n(settings()))
        binding.container.setBackgroundColor(m_2.n(settings()))
        // The logo loads only when both the server details and their icon are non-null; otherwise
        // the layout's image stays.
        settings().serverDetails()?.let { icon ->
            icon.icon?.let { it1 -> e_2.o(binding.toolbar.imageLogo, it1) }
        }


        binding.image.backgroundTintList = ContextCompat.getColorStateList(this, R.color.redFF4B5C)

        // A null item animator turns off the RecyclerView's default change animations.
        binding.recyclerView.itemAnimator = null

        // Starts with an empty ArrayList, so the list shows nothing until items are supplied.
        liveAdapter = LiveChannelAdapter(
            items = ArrayList(),
            targetActivity = TvLivePresenter(8, this),
            serverConfig = settings(),
            streamType = true,
            handler = CatchUpHandler(this, 1)
        )
        binding.recyclerView.adapter = liveAdapter
    }
}
