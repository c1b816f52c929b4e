/*
 * Collects the view model's analysisResult flow with one DrasaZaProcessDoneEmitter, suspending for
 * as long as that flow keeps emitting.
 */
package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class DrasaZaProcessDoneCollector(
    private val activity: ValriTixActivity
) {
    suspend fun collect() {
        val viewModel = activity.viewModel
        val flow = viewModel.analysisResult
        flow.collect(DrasaZaProcessDoneEmitter(activity))
    }
}
