package kr.co.jaltabex.zenlevik.view.ai_report.main

import kotlinx.coroutines.CoroutineScope

class SetDataLoadStatusCoroutine(
    val viewModel: ReportMetadataViewModel,
    val isSuccess: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * Wraps the result in a DataLoadStatus event and emits it, suspending until the shared events
     * flow accepts it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val event = ReportMetadataViewModel.UiEvent.DataLoadStatus(isSuccess)
        viewModel.dataLoadStatusEvents.emit(event)
    }
}
