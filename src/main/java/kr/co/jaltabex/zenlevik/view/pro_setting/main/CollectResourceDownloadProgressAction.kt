/*
 * Collects resource-data download progress from statusFlow and shows each value on the type dialog
 * with the resource-data message; events arriving while typeDialog is null are dropped.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

internal suspend fun LanmeZoActivity.collectProResourceDataDownloadProgress() = viewModel.statusFlow.collect(
    object :
        FlowCollector<LanmeZoViewModel.Event> {
        override suspend fun emit(value: LanmeZoViewModel.Event) {
            with(value as LanmeZoViewModel.Event.ProResourceDataDownloadProgressEvent) {
                typeDialog?.setProgress(progress, R.string.lanmezo_download_progress_resource_data)
            }
        }
    })
