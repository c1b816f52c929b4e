/*
 * Emits one ExecuteRefresh event into the view model's internal refresh flow when run as a
 * coroutine body, suspending until the emit returns.
 */
package app.dailyreport.collect

import kotlinx.coroutines.CoroutineScope

class ExecuteRefreshEventJob(
    private val viewModel: DailyReportViewEventViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ): Unit {

        viewModel._refreshFlow.emit(
            DailyReportViewEventViewModel.ViewEvent.ExecuteRefresh(Unit)
        )

        return Unit
    }
}
