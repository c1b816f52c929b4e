package kr.co.jaltabex.zenlevik.view.ai_report.main

import kotlinx.coroutines.CoroutineScope

class SetDataLoadStatusCoroutine(
    val viewModel: ReportMetadataViewModel,
    val isSuccess: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * Wraps the result in a MetadataLoadStatus event and emits it, suspending until the shared events
     * flow accepts it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val event = ReportMetadataViewModel.Event.MetadataLoadStatus(isSuccess)
        viewModel._engineStateFlow.emit(event)
    }
}
