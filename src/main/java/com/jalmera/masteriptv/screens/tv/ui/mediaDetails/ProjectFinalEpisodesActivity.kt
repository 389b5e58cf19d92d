package com.jalmera.masteriptv.screens.tv.ui.mediaDetails

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.di3.BaseActivity
import app.episodes.ContinueWatchingAdapter
import app.episodes.EpisodeListAdapter
import app.iptv.home.SeriesViewModel
import app.mediadetails.callbacks.EpisodeStateCallback
import app.mediadetails.callbacks.SeasonSelectionCallback
import app.mediadetails.callbacks.ServiceResolverLambda
import app.model.SeriesItem
import bindings.ActivityProjectFinalEpisodesBinding
import com.bumptech.glide.e_2
import com.dorrovel.utils.custom_views.PreCachingLayoutManager
import com.google.gson.Gson
import com.jalmera.masteriptv.R
import com.jalmera.masteriptv.data.models.EpisodesDataModel
import com.jalmera.masteriptv.data.models.SeriesDetailsResponse
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvElviTorActivity
import com.jalmera.masteriptv.screens.tv.ui.player.series.TvSeriesVlcPlayerActivity

/**
 * The TV episode picker of a series: seasons on one side, the chosen season's episodes on the
 * other. The details come in the "data" extra when the details screen could pass them, else they
 * are loaded by the "id" extra.
 */
class ProjectFinalEpisodesActivity : BaseActivity() {

    companion object {
        /** Opens the TV series player on [episode], resuming at its saved position when [continueWatching]. */
        @JvmStatic
        fun launchPlayer(
            activity: ProjectFinalEpisodesActivity,
            url: String?,
            episode: EpisodesDataModel,
            position: Int,
            series: SeriesItem?,
            continueWatching: Boolean
        ) {
            val player = if (activity.settings.isPrefFlagSet()) TvElviTorActivity::class.java else TvSeriesVlcPlayerActivity::class.java
            val extras = Intent().putExtras(activity.intent)
                .putExtra("url", url)
                .putExtra("title", episode.title)
                .putExtra("type", "series")
                .putExtra("season", activity.episodesAdapter.episodeLabel)
                .putExtra("continue", continueWatching)
                .putExtra("position", position)
                .putExtra("data", Gson().toJson(episode))
                .putExtra("id", activity.seriesId)
                .putExtra("seriesId", activity.seriesId.toString())
            series?.let { extras.putExtra("series", Gson().toJson(it)) }
            activity.startActivity(Intent(activity, player).putExtras(extras))
        }
    }

    lateinit var binding: ActivityProjectFinalEpisodesBinding
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ServiceResolverLambda(this, 0))
    val seasonsAdapterLazy = lazy(LazyThreadSafetyMode.NONE, ServiceResolverLambda(this, 1))
    val episodesAdapterLazy = lazy(LazyThreadSafetyMode.NONE, ServiceResolverLambda(this, 2))
    val viewModel: SeriesViewModel get() = viewModelLazy.value as SeriesViewModel
    val seasonsAdapter: EpisodeListAdapter get() = seasonsAdapterLazy.value as EpisodeListAdapter
    val episodesAdapter: ContinueWatchingAdapter get() = episodesAdapterLazy.value as ContinueWatchingAdapter
    var seasonItems: ArrayList<String>? = ArrayList()
    var episodeItems: ArrayList<EpisodesDataModel>? = ArrayList()
    var seriesDetails: SeriesDetailsResponse? = null
    var seriesId = 0
    // Set once the first episode has taken the focus.
    var isRefreshing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_final_episodes)
        seriesId = intent.getIntExtra("id", 0)
        val cover = intent.getStringExtra("cover")
        cover?.takeIf { it.isNotBlank() }?.let { e_2.o(binding.backgroundImage, it) }

        seasonsAdapter.items = seasonItems
        seasonsAdapter.clickListener = EpisodeStateCallback(this, 4)
        binding.seasonsRecycler.adapter = seasonsAdapter

        episodesAdapter.appManger = settings
        episodesAdapter.imageUrl = cover
        episodesAdapter.episodes = episodeItems
        episodesAdapter.clickListener = EpisodeStateCallback(this, 3)
        binding.episodesRecycler.layoutManager = PreCachingLayoutManager(this, 0)
        binding.episodesRecycler.adapter = episodesAdapter

        val vm = viewModel
        vm.stateData.observe(this) { EpisodeStateCallback(this, 0)(it) }
        vm.vodLiveData.observe(this) { EpisodeStateCallback(this, 1)(it) }
        vm.errorLiveData.observe(this) { EpisodeStateCallback(this, 2)(it) }
        vm.favoritesLiveData.observe(this) { SeasonSelectionCallback(this, vm, 1)(it) }
        vm.seriesInfoLiveData.observe(this) { SeasonSelectionCallback(this, vm, 0)(it) }

        val passed = intent.getStringExtra("data")?.let {
            runCatching { Gson().fromJson(it, SeriesDetailsResponse::class.java) }.getOrNull()
        }
        if (passed != null) {
            vm.seriesInfoLiveData.value = passed
        } else {
            vm.loadSeriesDetails(seriesId)
        }
    }
}
