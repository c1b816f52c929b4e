package kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat

import kotlinx.coroutines.CoroutineScope

// Emits the event telling the screen that no next data exists.
class ExecuteNextDataNotExistEventContinuation(
    val viewModel: CoachDailyStatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // emit may suspend until collectors take the event, so this coroutine waits rather than
        // dropping it.
        viewModel.nextDataChannel.emit(CoachDailyStatViewModel.DataNotExistEvent.NextDataNotExistEvent(Unit))
    }
}
