/*
 * Holds the state of the rhythm practice report screen, and init starts the load by running
 * InitCoroutine in the view model's scope with this view model and the practice id. Screens read
 * the summary, swing list, selected index and detail through read-only flows that each wrap a
 * private mutable one. Load progress reaches the screen as LoadStatusEvent on eventFlow. The flows
 * keep their empty defaults until init has been called.
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main

import app.firebase.UserInfoState
import app.ixrato.report.InitCoroutine
import app.swing.IxraToMetadata
import app.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import ixrato.PracticeIxraToReportDetailList
import ixrato.sync.CheckIxraToPracticeSyncedAndRetrySyncIfNotV2UseCase
import ixrato.sync.IxraToPracticeSwingSyncer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToInformation
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToReportSummaryItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import loadstatus.LoadState
import practice.SavePracticeV2UseCase

/**
 * Rhythm/tempo practice report: uploads the practice's local swings, then reads the report's
 * information and swing list from the server ([InitCoroutine]); a two-minute timeout ends a load
 * that hangs.
 */
class PracticeIxraToReportViewModel(
    val reportRepository: SavePracticeV2UseCase,
    val summaryRepository: IxraToPracticeSwingSyncer,
    val detailRepository: CheckIxraToPracticeSyncedAndRetrySyncIfNotV2UseCase,
    val indexRepository: PracticeIxraToRemoteSource,
    val userPreferences: PracticeIxraToRemoteSource,
) : BaseViewModel() {

    sealed class UiEvent {
        /**
         * Wraps the LoadState that the screen reacts to.
         */
        data class LoadStatusEvent(val state: LoadState) : UiEvent()
    }

    /** A state flow that screens read as it is or through [flow]. */
    class StateHolder<T>(val flow: StateFlow<T>) : StateFlow<T> by flow

    var timeCounterJob: Job? = null
    var loadJob: Job? = null
    var isInitialized = false
    var loadState = LoadState.NONE
    /**
     * Read-only view of loadState, so callers cannot change the status.
     */
    val loadStatus: LoadState get() = loadState
    /**
     * Replay of one hands the latest event to a collector that subscribes after it was emitted.
     */
    val eventFlow = MutableSharedFlow<UiEvent>(replay = 1)

    var reportInformation = PracticeIxraToInformation()
    /**
     * Read from UserInfoState on every access rather than stored, so it follows the current value.
     */
    val handedId: GFEHandedId get() = UserInfoState.handedId

    /**
     * Null until a summary has been loaded.
     */
    val summaryState = MutableStateFlow<PracticeIxraToReportSummaryItem?>(null)
    val summaryFlow: StateFlow<PracticeIxraToReportSummaryItem?> get() = summaryState
    val resultState = MutableStateFlow<List<IxraToMetadata>>(emptyList())
    /**
     * StateHolder passes every StateFlow member to resultState, so screens can read it but not
     * write it.
     */
    val resultFlow = StateHolder(resultState)
    /**
     * Starts at 0, the first item.
     */
    val indexState = MutableStateFlow(0)
    val indexFlow = StateHolder(indexState)
    val detailState = MutableStateFlow(PracticeIxraToReportDetailList())
    val detailFlow = StateHolder(detailState)

    /** Loads the report of practice [practiceId]. */
    fun init(practiceId: String) {
        // The job is cancelled together with viewModelScope when the view model is cleared.
        loadJob = viewModelScope.launch { InitCoroutine(this@PracticeIxraToReportViewModel, practiceId) }
    }
}
