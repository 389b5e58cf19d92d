/*
 * A TV screen lists live channels for catch-up in a two-column grid, with a search field in the
 * toolbar. The grid adapter starts empty. observeViewModel starts LiveChannelsLoader in a
 * coroutine, and the loader receives the activity, whose members stay public for shared use.
 * channelList, categories and lazyViewModel let outside handlers read the current list and the
 * view model. setListeners attaches the search watcher and the two toolbar buttons.
 */
package com.jalmera.masteriptv.screens.tv.ui.catchUp

import app.adapters.ChannelListAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui2.BaseActivity
import app.iptv.home.HomeViewModel
import app.catchup2.LiveChannelsLoader
import app.tv.handlers.ViewClickHandler
import colors.ContextColors
import com.bumptech.glide.e_2
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import app.databinding2.EpgSource
import app.databinding2.TvToolbarBaseBinding
import catchup.CatchUpHandler
import kotlinx.coroutines.launch
import app.dispatch2.SearchWatcher
import app.di2.ContentRepository
import app.model.StreamItem
import org.koin.android.ext.android.get

class CatchUpTvActivity : BaseActivity<TvToolbarBaseBinding>() {
    // The EPG callbacks (catchup.CatchUpHandler) read the shared view model under this name.
    val lazyViewModel: HomeViewModel get() = viewModel
    /**
     * The repository is fetched from Koin on first access, under a lock, so that it is resolved
     * only once.
     */
    val channelRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ContentRepository>() }


    lateinit var liveAdapter: ChannelListAdapter
    var channelList: List<StreamItem> = emptyList()
    /**
     * Returns the same list object as channelList under another name, not a copy.
     */
    val categories: List<StreamItem> get() = channelList
    /**
     * A single watcher is created along with the activity and attached to the search field in
     * setListeners.
     */
    val searchWatcher = SearchWatcher(this, 9)

    /**
     * Left empty, because loading starts from observeViewModel.
     */
    override fun loadData() {
    }

    override fun setListeners() {
        getBinding().toolbarBinding.edSearch.addTextChangedListener(searchWatcher)

        getBinding().toolbarBinding.backButton.setOnClickListener(ViewClickHandler(15, this))
        // The back button is given a filter icon and a matching content description.
        getBinding().toolbarBinding.backButton.setImageResource(R.drawable.ic_filter)
        getBinding().toolbarBinding.backButton.contentDescription = getString(R.string.filter_by_name)
        val binding = getBinding()
        // This handler receives the binding rather than the activity.
        binding.toolbarBinding.searchButton.setOnClickListener(ViewClickHandler(16, binding))

    }

    override fun observeViewModel() {
        // The load runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { LiveChannelsLoader(this@CatchUpTvActivity).load() }

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_tv_catch_up
    }

    override fun setUI() {
        getBinding().toolbarBinding.titleText.text = resources.getString(R.string.title_catch_up)
        getBinding().toolbarBinding.searchIcon.setColorFilter(m_2.w(getSettings()))
        getBinding().toolbarBinding.searchCard.setCardBackgroundColor(m_2.n(getSettings()))
        getBinding().toolbarLayout.setBackgroundColor(m_2.n(getSettings()))
        // The toolbar logo loads only when the server details and their icon are both non-null.
        getSettings().getServerDetails()?.icon?.let { icon ->
            e_2.o(getBinding().toolbarBinding.imageLogo, icon)
        }
        getBinding().backIcon.setBackgroundTintList(ContextColors.getColorStateList(this, R.color.white))

        // An anonymous GridLayoutManager with no overrides and two spans per row.
        getBinding().itemList.layoutManager = object : GridLayoutManager(this, 2) {
        }
        // Fixed size and no item animator mean that list updates skip relayout of the recycler and
        // skip animations.
        getBinding().itemList.setHasFixedSize(true)
        getBinding().itemList.setItemAnimator(null)

        // The adapter starts with an empty list, which the loader fills later.
        liveAdapter = ChannelListAdapter(
            ArrayList(),
            EpgSource(this, getSettings()),
            getSettings(),
            CatchUpHandler(this, 6)
        )
        getBinding().itemList.adapter = liveAdapter
    }
}
