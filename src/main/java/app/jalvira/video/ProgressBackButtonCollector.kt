/*
 * Listens for back events from the progress view model and answers each one by showing the
 * cancel-analysis dialog. The event's content is never read, so every event type leads to the same
 * dialog. collect suspends while events keep arriving.
 */
package app.jalvira.video

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity
import solderel.SoldeRelViewModel

class ProgressBackButtonCollector(private val activity: JalviRaVideoAnalysisActivity) {
    suspend fun collect() {
        this.activity.analysisProgressViewModel.backEventsFlow.flow.collect(ProgressBackButtonEmitter(this.activity))
    }

    class ProgressBackButtonEmitter(private val activity: JalviRaVideoAnalysisActivity) : FlowCollector<SoldeRelViewModel.ViewEvent> {
        override suspend fun emit(value: SoldeRelViewModel.ViewEvent) {
            this.activity.showCancelAnalysisDialog()
        }
    }
}
