package kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat

import kotlinx.coroutines.CoroutineScope
import stat.CoachDailyStatFragment

// Collects "no previous data" events and shows a message for each of them.
class CollectBeforeDataNotExistContinuation(
    val fragment: CoachDailyStatFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val collector = CollectBeforeDataNotExistCollector(fragment)
        // collect never returns while the flow stays active, so this suspends until the calling
        // coroutine is cancelled.
        viewModel.prevDataEvents.collect(collector)
    }
}
