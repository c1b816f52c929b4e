package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kotlinx.coroutines.flow.filterIsInstance
import solderel.SoldeRelViewModel

class SwingAnalysisBackButtonCollector(
    private val activity: ValriTixActivity
) {
    /** Each back-button click of the progress screen updates the swing count shown. */
    suspend fun collect() {
        val flow =
            activity.progressViewModel
                .backEventsFlow
                .flow
                .filterIsInstance<SoldeRelViewModel.ViewEvent.BackButtonClick>()

        flow.collect(SwingAnalysisBackButtonEmitter(activity))
    }
}
