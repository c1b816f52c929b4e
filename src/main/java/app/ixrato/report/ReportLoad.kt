package app.ixrato.report

import androidx.lifecycle.viewModelScope
import ixrato.sync.CheckIxraToPracticeSyncedAndRetrySyncIfNotV2UseCase
import ixrato.sync.IxraToPracticeSwingSyncer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportViewModel
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.SetLoadStatusContinuation
import loadstatus.LoadState

/**
 * Publishes [state] for the rhythm/tempo report; any state but LOADING also stops the two-minute
 * timeout, since the load has ended.
 */
fun setLoadStatus(model: PracticeIxraToReportViewModel, state: LoadState) {
    if (state != LoadState.LOADING) model.timeCounterJob?.cancel()
    model.viewModelScope.launch { SetLoadStatusContinuation(state, model)() }
}

/** Loads the report information, then its swing list, as the running load job. */
fun loadPractice(model: PracticeIxraToReportViewModel, operator: String) {
    model.loadJob = model.viewModelScope.launch { InformationLoader(model, operator) }
}

/** Uploads the practice's local swings (v1 store) before the report is read; [callback] gets the outcome. */
suspend fun IxraToPracticeSwingSyncer.syncSwing(practiceId: String, callback: (Boolean) -> Unit) = invoke(practiceId, callback)

/** Uploads the practice's local swings (v2 store) before the report is read; [callback] gets the outcome. */
suspend fun CheckIxraToPracticeSyncedAndRetrySyncIfNotV2UseCase.syncSwing(practiceId: String, callback: (Boolean) -> Unit) =
    syncPractice(practiceId, callback)

/** A state flow read through `.flow`, as the report's collectors read their view models' flows. */
val <T> StateFlow<T>.flow: StateFlow<T> get() = this
