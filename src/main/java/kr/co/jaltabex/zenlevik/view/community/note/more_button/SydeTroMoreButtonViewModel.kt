/*
 * Carries one-shot UI events from the view model to the more-button activity through three shared
 * flows with no replay, so an event emitted while nothing collects is lost. Each flow is exposed
 * read-only and also under alias names.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button

import androidx.lifecycle.viewModelScope
import api.ApiRequests
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.raltenex.StepSyncer

class SydeTroMoreButtonViewModel(
    private val noteUseCase: ApiRequests,
    val reportUseCase: StepSyncer,
) : BaseViewModel() {
    private val loadingSource = MutableSharedFlow<UiEvent>()
    val loadingState = loadingSource.asSharedFlow()

    private val reportSource = MutableSharedFlow<UiEvent>()
    val reportState = reportSource.asSharedFlow()

    private val deleteSource = MutableSharedFlow<UiEvent>()
    val deleteState = deleteSource.asSharedFlow()

    /* The sources and the report outcome under the names the coroutines and collectors use. */
    val uiEventSource get() = loadingSource
    val reportIsSuccessSource get() = reportSource
    val deleteResultSource get() = deleteSource
    /**
     * Keeps only ReportIsSuccess events from the report flow; other report events are skipped.
     */
    val reportIsSuccess = reportState.filterIsInstance<UiEvent.ReportIsSuccess>()
    val deleteNoteUseCase get() = noteUseCase

    fun setLoadingState(isLoading: Boolean) {
        // Launching in viewModelScope lets non-suspending callers emit; emit suspends until the
        // current collectors take the event.
        this.viewModelScope.launch { loadingSource.emit(UiEvent.ShowLoading(isLoading)) }
    }

    sealed class UiEvent {
        data  class ShowLoading(val isLoading: Boolean):UiEvent()
        /**
         * isSuccess defaults to true when omitted.
         */
        data class ReportResult(val isSuccess: Boolean = true):UiEvent()
        data class DeleteResult(val isSuccess:Boolean): UiEvent()
        /** A report was sent (whatever its outcome, the screen closes). */
        class ReportIsSuccess : UiEvent()
    }
}
