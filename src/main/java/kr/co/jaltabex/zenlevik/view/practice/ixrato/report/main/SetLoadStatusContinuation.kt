package kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main

import loadstatus.LoadState

class SetLoadStatusContinuation(
    val state: LoadState,
    val viewModel: PracticeIxraToReportViewModel,
) {

    // Stops a running load once the state leaves LOADING, publishes the new state and stores it.
    suspend operator fun invoke() {
        // LOADING leaves the current job running; any other state ends it and clears the reference
        // so a new load can start.
        if (state != LoadState.LOADING) {
            viewModel.loadJob?.cancel()
            viewModel.loadJob = null
        }
        // The event is emitted before the field is updated, so collectors see the new state while
        // loadState still holds the previous one.
        viewModel.eventFlow.emit(PracticeIxraToReportViewModel.UiEvent.LoadStatusEvent(state))
        viewModel.loadState = state
    }
}
