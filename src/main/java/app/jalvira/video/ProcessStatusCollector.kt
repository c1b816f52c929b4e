/*
 * Copies every value of processStateFlow into the activity's analysisState field, so other
 * activity code can read the latest state without collecting the flow. collect suspends while the
 * flow emits.
 */
package app.jalvira.video

import analysis.AnalysisType as ZalveNexState
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class ProcessStatusCollector(private val activity: JalviRaVideoAnalysisActivity) {
    suspend fun collect() {
        this.activity.jalviRaViewModel.processStateFlow.collect(ProcessStatusEmitter(this.activity))
    }

    class ProcessStatusEmitter(private val activity: JalviRaVideoAnalysisActivity) : FlowCollector<ZalveNexState> {
        override suspend fun emit(value: ZalveNexState) {
            // The value is written without comparison, so a repeated value is simply stored again.
            this.activity.analysisState = value
        }
    }
}
