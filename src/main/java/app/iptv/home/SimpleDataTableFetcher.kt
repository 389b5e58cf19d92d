/*
 * Appends a get_simple_data_table request URL to the current value of the shared urlRef, fetches
 * it through epgRepository, clears loadingFlag and publishes any returned data to epgInfo.
 */
package app.iptv.home

import kotlin.jvm.internal.Ref
import java.net.URLEncoder

class SimpleDataTableFetcher(
	private val viewModel: IptvViewModel,
	private val urlRef: Ref.ObjectRef<String>,
	private val streamId: String
) {
	suspend operator fun invoke() {
		if (!viewModel.appManager.getHost().startsWith("http")) {
			urlRef.element = "${urlRef.element}http://${viewModel.appManager.getHost()}/player_api.php"
		} else {
			urlRef.element =
				"${urlRef.element}${viewModel.appManager.getHost()}/player_api.php"
		}
		// With no user, the username and password encode as the string "null".
		urlRef.element =
			"${urlRef.element}?username=${URLEncoder.encode(viewModel.appManager.getUser()?.user_info?.username.toString(), "UTF-8")}&password=${URLEncoder.encode(viewModel.appManager.getUser()?.user_info?.password.toString(), "UTF-8")}&action=get_simple_data_table&stream_id=$streamId"

		val userDataResult = viewModel.epgRepository.getSimpleDataTable(
			urlRef.element,
			viewModel.errorListener()
		)

		// Loading is cleared even when no data came back, and null data leaves epgInfo unchanged.
		viewModel.loadingFlag.value = false
		userDataResult.data?.let { userInfoDataModel ->
			viewModel.epgInfo.value = userInfoDataModel
		}
	}
}
