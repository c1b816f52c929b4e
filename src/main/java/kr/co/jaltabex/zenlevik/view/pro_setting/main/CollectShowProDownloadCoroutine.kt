/*
 * Suspends while collecting the view model's image list flow, handing each value to a Collector.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

suspend fun LanmeZoActivity.collectShowProDownloadCoroutine() {
    viewModel.imageListFlow.collect(Collector(this))
}
