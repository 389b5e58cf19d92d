/*
 * Suspending wrapper that only runs the view model's sync pipeline.
 */
package app.iptv.home

class ServiceInitializer(private val viewModel: IptvViewModel) {

	suspend operator fun invoke() {
		viewModel.runSyncPipeline()
	}
}
