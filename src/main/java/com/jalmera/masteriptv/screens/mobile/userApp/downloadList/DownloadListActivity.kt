/*
 * Lists downloads from DownloadController, split between two tabs: position 0 shows movies, and
 * any other position shows episodes. Each emission of observeDownloads replaces the cached items,
 * and refreshList filters that cache again for the selected tab. Switching tabs therefore
 * refilters without collecting again. The same list drives the adapter, the empty image and the
 * visibility of the recycler. openDownload chooses a player activity by download type and a prefs
 * flag, then starts it with the file path.
 */
package com.jalmera.masteriptv.screens.mobile.userApp.downloadList

import app.databinding2.BaseItemBinding
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.dispatch2.ValueSupplier
import app.download.list.DownloadListAdapterBundle
import app.ui2.BaseActivity
import com.jalmera.masteriptv.R
import com.google.android.gms.internal.cast.m_2
import com.google.android.material.tabs.TabLayout
import app.databinding2.MainTabsBinding
import app.download.DownloadController
import download.DownloadEntity
import app.download.EpisodeKind
import app.player.ui2.TvViewStyler
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch
import android.content.Intent
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.movie.MoviePlayerActivity
import org.koin.android.ext.android.inject

class DownloadListActivity : BaseActivity<MainTabsBinding>() {

    val downloadController: DownloadController by inject()
    private var items: List<DownloadEntity> = emptyList()

    /**
     * The adapter is created on first use in prepareUIComponents. If ValueSupplier(5, this) gives
     * back any other type, the cast throws ClassCastException.
     */
    private val adapter by lazy { ValueSupplier(5, this).invoke() as DownloadListAdapterBundle }

    override val layoutRes: Int
        get() = R.layout.activity_download_list

    override fun initObservers() {}

    override fun prepareUIComponents() {
        val root = binding.root
        TvViewStyler.applyTvIconTint(this, root)
        binding.viewModel.coverImage.setColorFilter(m_2.w(settings))
        binding.viewModel.cardView.setCardBackgroundColor(m_2.n(settings))
        binding.includedBinding.btnBack.visibility = View.VISIBLE
        binding.includedBinding.txtTitle.text = getString(R.string.str_downloads)

        binding.tabs.setSelectedTabIndicatorColor(m_2.w(settings))
        binding.tabs.setTabTextColors(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)))
        binding.body.setBackgroundColor(m_2.n(settings))
        binding.logo.backgroundTintList = ContextCompat.getColorStateList(this, R.color.bg2)
        // With no item animator, resubmitting the list on every download emission plays no change
        // animations.
        binding.recyclerDownLoadList.itemAnimator = null
        binding.recyclerDownLoadList.adapter = adapter

        // Two columns on wide non-TV screens, one column on narrower tablets and car displays
        val configuration = resources.configuration
        // Worked cases: a non-TV screen with smallestWidth 600 and width 800dp gets 2 columns, and
        // a car display 700dp wide gets 1. TVs and phones under 600dp that are not cars keep the
        // layout manager the layout gives them.
        if ((resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) != Configuration.UI_MODE_TYPE_TELEVISION &&
            (configuration.smallestScreenWidthDp >= 600 ||
                (configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_CAR)
        ) {
            binding.recyclerDownLoadList.layoutManager =
                GridLayoutManager(this, if (resources.configuration.screenWidthDp >= 760) 2 else 1)
        }
    }

    override fun setupListeners() {
        binding.includedBinding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                refreshList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun loadData() {
        lifecycleScope.launch {
            // The collection runs until lifecycleScope is cancelled, and each emission replaces
            // the whole list.
            downloadController.observeDownloads().collect { downloads ->
                items = downloads
                refreshList()
            }
        }
    }

    private fun refreshList() {
        // Only position 0 means movies, so position 1, or -1 when no tab is selected, filters for
        // EpisodeKind.EPISODE.
        val currentType = if (binding.tabs.selectedTabPosition == 0) EpisodeKind.MOVIE else EpisodeKind.EPISODE
        val downloads = items.filter { it.type == currentType }
        adapter.submitList(downloads)

        // emptyView is the logo image. It shows exactly when the recycler is hidden on the line
        // below.
        binding.emptyView.visibility = if (downloads.isEmpty()) View.VISIBLE else View.GONE
        // If the layout has no text_result_title view, findViewById returns null and the heading
        // update is skipped.
        findViewById<TextView>(R.id.text_result_title)?.setText(
            if (currentType == EpisodeKind.MOVIE) R.string.str_movies else R.string.str_series
        )

        binding.recycler.visibility = if (downloads.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Plays a finished download from its file: a movie in the movie player, an episode in the series player. */
    fun openDownload(entity: app.download.DownloadEntity) {
        val file = downloadController.fileStore.getFile(entity.fileName, entity.accountKey)
        // The branches are checked in order: a movie always goes to MoviePlayerActivity whatever
        // the flag, and an episode goes to ElviTorActivity only when settings.isPrefFlagSet() is
        // true.
        val player = when {
            entity.type == EpisodeKind.MOVIE -> MoviePlayerActivity::class.java
            settings.isPrefFlagSet() -> ElviTorActivity::class.java
            else -> SeriesVlcPlayerActivity::class.java
        }
        // The player receives the local file path under "url", together with the title and a type
        // of "movie" or "series".
        startActivity(
            Intent(this, player)
                .putExtra("url", file.path)
                .putExtra("title", entity.title)
                .putExtra("type", if (entity.type == EpisodeKind.MOVIE) "movie" else "series")
        )
    }
}

// The views under the names this screen gives them.
private val MainTabsBinding.includedBinding: BaseItemBinding get() = viewModel
private val MainTabsBinding.recyclerDownLoadList: RecyclerView get() = recycler
private val MainTabsBinding.emptyView: ImageView get() = logo
private val BaseItemBinding.txtTitle: TextView get() = titleText
