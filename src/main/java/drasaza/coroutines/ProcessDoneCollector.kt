/*
 * Collects the view model's analyzing flow and opens the report each time it emits true. False
 * emissions are ignored.
 */
package drasaza.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class ProcessDoneCollector(private val activity: DrasaZaActivity) {

    suspend fun collectDrasaZaProcessDone() = with(activity.drasaZaViewModel.analyzing) {

        flow.collect(ProcessDoneEmitter(activity))
    }

    inner class ProcessDoneEmitter(private val activity: DrasaZaActivity) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {

            if (value) { // 스윙 기록 처리가 끝났을 때 리포트로 이동

                // The swing id is read when the true value arrives, not when collection starts.
                val swingId = activity.drasaZaViewModel.lastSwingId
                activity.navigateToReport(swingId)
            }
        }
    }
}
