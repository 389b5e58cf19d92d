package app.iptv.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Computes the [HomeData] on the IO dispatcher, then hands it to the view model's
 * selected-item live data.
 */
internal object HomeRefresher {
    suspend fun refresh(vm: IptvViewModel) {
        val data = withContext(Dispatchers.IO) { HomeLoader.load(vm) }
        vm.selectedItem.value = data
    }
}
