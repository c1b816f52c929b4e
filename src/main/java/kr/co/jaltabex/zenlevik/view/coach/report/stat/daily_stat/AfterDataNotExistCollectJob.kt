/*
 * Shows a toast through the fragment's parent view model each time the next-data event flow emits,
 * ignoring the value. The class is itself a suspend function of CoroutineScope, so it can be
 * passed straight to launch.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat

import app.coach.CoachEventViewModel
import app.coach.stat.CoachDailyStatFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

class AfterDataNotExistCollectJob(
    private val fragment: CoachDailyStatFragment
) : suspend (CoroutineScope) -> Unit {
    public final class NotExistEventCollector<T>(
        private val fragment: CoachDailyStatFragment
    ) : FlowCollector<T> {
        public override suspend fun emit(value: T) {
            val eventViewModel: CoachEventViewModel = fragment.parentViewModel
            eventViewModel.showToast(fragment.getString(R.string.text_no_after_data_msg))
        }
    }


    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.getViewModel().nextDataEvents.flow
        val notExistEventCollector = NotExistEventCollector<CoachDailyStatViewModel.DataNotExistEvent>(fragment)
        // collect suspends while the flow is active, so this runs until its coroutine is cancelled
        // or the flow completes.
        flow.collect(notExistEventCollector)

    }
}
