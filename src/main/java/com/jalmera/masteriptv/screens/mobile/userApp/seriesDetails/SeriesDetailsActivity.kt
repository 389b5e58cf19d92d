package com.jalmera.masteriptv.screens.mobile.userApp.seriesDetails

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.databinding.ViewDataBinding
import app.databinding2.SeriesDetailsBinding
import app.download.DeleteDownloadJob
import app.download.DownloadEntity
import app.download.DownloadRepository
import app.download.DownloadStatus
import app.episodes2.EpisodesAdapter
import app.person.PersonAdapter
import app.playback.UserPrefs
import app.seriesdetails.SeriesDetailsCallback
import app.seriesdetails.SeriesDetailsClickListener
import app.seriesdetails.ServiceLookup
import app.ui2.BaseActivity
import com.google.android.gms.internal.cast.m_2
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.metadata.MetadataRepository
import com.jalmera.masteriptv.screens.mobile.userApp.details.MetadataPersonActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.ElviTorActivity
import com.jalmera.masteriptv.screens.mobile.userApp.player.series.SeriesVlcPlayerActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The phone series details screen: info, people, and the episodes of the chosen season. The
 * series comes by the "id" extra (and the list entry as JSON in "data").
 */
class SeriesDetailsActivity : BaseActivity<ViewDataBinding>() {

    val downloadLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(this, 0))
    val sessionLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLookup(this, 1)() as MetadataRepository }
    val downloadRepository: DownloadRepository get() = downloadLazy.value as DownloadRepository

    var seriesIdStr = ""
    val seriesId: String get() = seriesIdStr
    var selectedSeason = ""
    var seriesDetails: SeriesDetailsResponse? = null
    // The running bind of a details response; a newer response cancels it.
    var detailsCache: Job? = null
    var lastEpisodeData: EpisodesDataModel? = null
    val personAdapter = PersonAdapter(SeriesDetailsCallback(this, 5))
    /** The downloads last shown; an episode click plays a finished one from its file. */
    var downloads: List<DownloadEntity> = emptyList()
    val downloadController: DownloadRepository get() = downloadRepository

    override fun getLayoutId() = R.layout.activity_series_details

    override fun initViews() {
        seriesIdStr = intent.getIntExtra("id", 0).toString()
        val details = binding as SeriesDetailsBinding
        details.episodesList.adapter = personAdapter
        details.playCard.setCardBackgroundColor(m_2.w(getAppPrefs()))
        details.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showSeason(tab.tag as String)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun setupListeners() {
        (binding as SeriesDetailsBinding).favoriteCard.setOnClickListener(SeriesDetailsClickListener(this, 1))
        (binding as SeriesDetailsBinding).playCard.setOnClickListener(SeriesDetailsClickListener(this, 2))
    }

    override fun setupObservers() {
        viewModel.seriesInfo.observe(this) { SeriesDetailsCallback(this, 4)(it) }
    }

    override fun loadData() {
        viewModel.loadPage(seriesIdStr.toIntOrNull() ?: 0, true, false)
        // The episode rows follow their downloads while the screen is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                downloadRepository.observeDownloads().collect { showDownloads(it) }
            }
        }
    }

    /** Marks each shown episode with its download: progress in percent while it runs, done when complete. */
    fun showDownloads(downloads: List<DownloadEntity>) {
        this.downloads = downloads
        val adapter = (binding as SeriesDetailsBinding).castList.adapter as? EpisodesAdapter ?: return
        val byEpisode = downloads.associateBy { it.contentId }
        adapter.episodes.forEachIndexed { index, episode ->
            val download = byEpisode[episode.id.toString()]
            val done = download?.status == DownloadStatus.COMPLETED
            val progress = when (download?.status) {
                DownloadStatus.QUEUED, DownloadStatus.RUNNING, DownloadStatus.PAUSED ->
                    (if (download.totalBytes > 0) download.bytesDownloaded * 100 / download.totalBytes else 0L).toString()
                DownloadStatus.COMPLETED -> "100"
                else -> null
            }
            if (episode.progress != progress || episode.isDownload != done) {
                episode.progress = progress
                episode.isDownload = done
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The favourite state and the last watched episode may have changed in the player.
        viewModel.loadSeriesStreams(seriesIdStr, SeriesDetailsCallback(this, 2))
        val prefs = userPrefs()
        lastEpisodeData = prefs.prefs
            .getString(UserPrefs.scopedKey("last_episode_data_", seriesIdStr, prefs.currentAccountKey()), null)
            ?.let { runCatching { Gson().fromJson(it, EpisodesDataModel::class.java) }.getOrNull() }
        (binding as SeriesDetailsBinding).castList.adapter?.notifyDataSetChanged()
    }

    /** Fills the season tabs; the season of the last watched episode is selected when it has one. */
    fun showSeasons(response: SeriesDetailsResponse) {
        val tabs = (binding as SeriesDetailsBinding).tabLayout
        tabs.removeAllTabs()
        val lastSeason = lastEpisodeData?.season?.toString()
        response.episodes.keys.forEach { season ->
            val tab = tabs.newTab().setText(getString(R.string.season) + " " + season).setTag(season)
            tabs.addTab(tab, false)
        }
        val index = response.episodes.keys.indexOf(lastSeason).takeIf { it >= 0 } ?: 0
        tabs.getTabAt(index)?.select()
    }

    /** Shows the episodes of [season]. */
    fun showSeason(season: String) {
        selectedSeason = season
        val info = seriesDetails?.getInfo()
        val adapter = EpisodesAdapter(
            ArrayList(seriesDetails?.episodes?.get(season).orEmpty()),
            this,
            this,
            userPrefs()
        )
        adapter.fallbackImage = info?.cover.orEmpty()
        adapter.genres = info?.genre.orEmpty()
        adapter.cast = info?.cast.orEmpty()
        (binding as SeriesDetailsBinding).castList.adapter = adapter
        showDownloads(downloads)
    }

    /** Drops the download record (and its file) of [episode], whose file is gone. */
    suspend fun removeDownload(episode: EpisodesDataModel) = DeleteDownloadJob(downloadRepository, episode.id.toString()).run()

    /**
     * Plays [episode] of the selected season (at [position] in its list) in the series player the
     * settings pick, as the play card does for the last watched episode.
     */
    fun playEpisode(episode: EpisodesDataModel, position: Int) {
        lastEpisodeData = episode
        val target = if (userPrefs().isPrefFlagSet()) ElviTorActivity::class.java else SeriesVlcPlayerActivity::class.java
        val bundle = Intent().putExtras(intent)
            .putExtra("url", m_2.y(episode, userPrefs()))
            .putExtra("title", episode.title)
            .putExtra("cover", (binding as SeriesDetailsBinding).series?.info?.cover ?: "")
            .putExtra("type", "series")
            .putExtra("season", selectedSeason)
            .putExtra("position", position)
            .putExtra("data", Gson().toJson(episode))
        startActivity(Intent(this, target).putExtras(bundle))
    }

    fun openMetadataPerson(personName: String, personRole: String?) {
        // Only name and role identify the person; the id is 0.
        val extras = Intent()
            .putExtra("metadata_person_id", 0)
            .putExtra("metadata_person_name", personName)
            .putExtra("metadata_person_role", personRole)
        startActivity(Intent(this, MetadataPersonActivity::class.java).putExtras(extras))
    }
}
