/*
 * Sets the view model's engine mode from analyticsLogger called with the current user id, and uses
 * GFEEngineMode.DEPRECATED when that returns null.
 */
package app.jalvira.video

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisViewModel

class InitCurrentEngineVersionJob(
    private val viewModel: JalviRaVideoAnalysisViewModel
) {
    suspend operator fun invoke() {
        viewModel.engineMode = viewModel.analyticsLogger(UserInfoState.uid) ?: GFEEngineMode.DEPRECATED
    }
}
