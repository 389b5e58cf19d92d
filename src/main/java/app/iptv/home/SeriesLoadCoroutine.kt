/*
 * Records the series as watched, loads series on the IO dispatcher, then sets seriesList back on
 * the calling context, which must be the main thread for value.
 */
package app.iptv.home

import app.model.SeriesItem
import app.playback.UserPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun seriesLoadCoroutine(viewModel: IptvViewModel, series: SeriesItem, forceUpdate: Boolean) {

    UserPrefs.setSeriesWatched(viewModel.appManager, series, forceUpdate)

    viewModel.seriesList.value = withContext(Dispatchers.IO){
        return@withContext viewModel.sessionStore.loadSeries(true)
    }
}
