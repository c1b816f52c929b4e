/*
 * Forwards each percentage from the analysis view model's progressPercentFlow to the progress view
 * model, so the activity links the two. The value passes through unchanged, with no clamping or
 * range check here.
 */
package app.jalvira.video

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class ProgressPercentCollector(private val activity: JalviRaVideoAnalysisActivity) {
    suspend fun collect() {
        this.activity.jalviRaViewModel.progressPercentFlow.collect(ProgressPercentEmitter(this.activity))
    }

    class ProgressPercentEmitter(private val activity: JalviRaVideoAnalysisActivity) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            this.activity.analysisProgressViewModel.setProgressValue(value)
        }
    }
}
