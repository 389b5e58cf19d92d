package app.iptv.home

import app.model.SeriesItem
import app.playback.UserPrefs
import kotlinx.coroutines.withContext

 suspend fun seriesLoadCoroutine(viewModel: IptvViewModel, series: SeriesItem, forceUpdate: Boolean) {

    UserPrefs.setSeriesWatched(viewModel.appManager, series, forceUpdate)

    viewModel.seriesList.i(withContext(o9.J_2.b){
        return@withContext PrefetchSeriesCoroutine(viewModel)
    })
}
