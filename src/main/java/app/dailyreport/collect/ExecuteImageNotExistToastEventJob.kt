/*
 * Emits one ShowImageNotExistToast event into the view model's internal flow when run as a
 * coroutine body, suspending until the emit returns.
 */
package app.dailyreport.collect

import kotlinx.coroutines.CoroutineScope

class ExecuteImageNotExistToastEventJob(
    private val viewModel: DailyReportViewEventViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ): Unit {

        viewModel._imageNotExistFlow.emit(
            DailyReportViewEventViewModel.ViewEvent.ShowImageNotExistToast(Unit)
        )

        return Unit
    }
}
