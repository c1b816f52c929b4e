/*
 * Emits one ShowInAppReviewToast event into the view model's internal flow.
 * executeInAppReviewToastEvent invokes it directly, so the emit runs in the caller's coroutine.
 */
package app.dailyreport.collect

import kotlinx.coroutines.CoroutineScope

class ExecuteInAppReviewToastEventJob(
    private val viewModel: DailyReportViewEventViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ): Unit {

        viewModel._inAppReviewFlow.emit(
            DailyReportViewEventViewModel.ViewEvent.ShowInAppReviewToast(Unit)
        )

        return Unit
    }
}
