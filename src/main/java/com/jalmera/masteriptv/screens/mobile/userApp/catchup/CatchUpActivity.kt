package com.jalmera.masteriptv.screens.mobile.userApp.catchup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ui2.BaseActivity
import catchup.CatchUpHandler
import catchup.CatchUpClickListener
import app.catchup.LiveChannelLoader
import channels.LiveChannelAdapter
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import app.databinding2.RecyclerBinding2
import app.dispatch2.SearchWatcher
import app.dispatch2.ServiceResolver
import kotlinx.coroutines.launch
import presenters.TvLivePresenter

class CatchUpActivity : BaseActivity<RecyclerBinding2>() {
    val vm by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(4, this))

    lateinit var liveAdapter: LiveChannelAdapter
    var channels: List<Any> = emptyList()

    /**
     * A single watcher instance is created with the activity and attached in setupListeners.
     */
    val searchWatcher = SearchWatcher(this, 3)

    override fun getLayoutId(): Int = R.layout.recycler_layout

    // === DATA FETCHING ===
    override fun fetchData() {
    }

    // === SETUP LISTENERS ===
    override fun setupListeners() {
        binding.toolbar.apply {
            searchInput.addTextChangedListener(searchWatcher)
            // The same listener class serves both buttons; the second argument, 0 or 1, tells them
            // apart.
            backButton.setOnClickListener(CatchUpClickListener(this@CatchUpActivity, 0))
            searchButton.setOnClickListener(CatchUpClickListener(this@CatchUpActivity, 1))
        }
    }

    // === OBSERVE VIEWMODEL ===
    override fun observeViewModel() {
        // Launched in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = LiveChannelLoader(this, null))
    }

    // === INIT COMPONENTS ===
    override fun initViews() {
        binding.toolbar.titleText.text = resources.getString(R.string.catch_up)
        binding.toolbar.menuIcon.setColorFilter(m_2.w(settings()))
        binding.toolbar.cardContainer.setCardBackgroundColor(m_2.n(settings()))
        binding.container.setBackgroundColor(m_2.n(settings()))
        // The logo loads only when both the server details and their icon are non-null. Otherwise
        // the layout's image stays.
        settings().serverDetails()?.let { icon ->
            icon.icon?.let { it1 -> e_2.o(binding.toolbar.imageLogo, it1) }
        }


        binding.image.backgroundTintList = ContextCompat.getColorStateList(this, R.color.redFF4B5C)

        // With no item animator, replacing the rows redraws them directly without change
        // animations.
        binding.recyclerView.itemAnimator = null

        // The adapter starts with an empty list; rows are supplied after creation.
        liveAdapter = LiveChannelAdapter(
            channels = ArrayList(),
            presenter = TvLivePresenter(8, this),
            settings = settings(),
            isCategory = true,
            callback = CatchUpHandler(this, 1)
        )
        binding.recyclerView.adapter = liveAdapter
    }
}
