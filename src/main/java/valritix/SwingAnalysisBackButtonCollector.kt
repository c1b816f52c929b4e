package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import solderel.SoldeRelViewModel

class SwingAnalysisBackButtonCollector(
    private val activity: ValriTixActivity
) {
    /**
     * Assumes the lazily created view model is a SoldeRelViewModel; any other type
     * throws ClassCastException here.
     */
    suspend fun collect() {
        val flow =
            (activity.viewModelLazy.value as SoldeRelViewModel)
                .backEventsFlow
                .flow

        flow.collect(SwingAnalysisBackButtonEmitter(activity))
    }
}
