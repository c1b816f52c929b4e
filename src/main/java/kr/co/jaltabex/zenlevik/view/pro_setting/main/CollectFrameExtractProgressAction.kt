/*
 * Collects frame-extraction progress from completeFlow and passes each progress value, with the
 * frame-progress message, to the type dialog; events arriving while typeDialog is null are
 * dropped.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

internal suspend fun LanmeZoActivity.collectProFrameExtractProgress() = viewModel.completeFlow.collect(object :
    FlowCollector<LanmeZoViewModel.Event> {
    override suspend fun emit(value: LanmeZoViewModel.Event) {
        with(value as LanmeZoViewModel.Event.ProFrameExtractProgressEvent) {
            typeDialog?.setProgress(progress, R.string.proselect_download_progress_frame)
        }
    }
})
