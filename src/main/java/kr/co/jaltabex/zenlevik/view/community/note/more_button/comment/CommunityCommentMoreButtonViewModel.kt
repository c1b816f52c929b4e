/*
 * Runs the comment step through StepSyncer and reports progress and results to the activity as
 * events. Each of the three writable flows is paired with a FlowHolder whose flow the activity
 * collects. setLoading and setDeleteState push values by launching in viewModelScope. The two
 * submit methods suspend on fetchStep, then map its DataResult to a DeleteResult event keyed by
 * the board or reply id and turn loading off.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button.comment

import androidx.lifecycle.viewModelScope
import api.ApiRequests
import app.community.CommunityCommentIdInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import app.di.FlowHolder
import app.support2.StateFlowFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import app.raltenex.StepSyncer
import app.ui.base.BaseViewModel

@HiltViewModel
class CommunityCommentMoreButtonViewModel @Inject constructor(
    val apiRequests: ApiRequests,
    val stepSyncer: StepSyncer,
) : BaseViewModel() {

    val _loadingEvent = StateFlowFactory.create<UiEvent.ShowLoading>()
    val loadingEvent = FlowHolder(_loadingEvent)

    val _reportEvent = StateFlowFactory.create<UiEvent.ReportResult>()
    val reportEvent = FlowHolder(_reportEvent)

    val _deleteEvent = StateFlowFactory.create<UiEvent.DeleteResult>()
    val deleteEvent = FlowHolder(_deleteEvent)

    /* The event sources and the use case under the names the report and delete steps use. */
    val showLoadingEvent get() = _loadingEvent
    val reportResultEvent get() = _reportEvent
    val deleteResultEvent get() = _deleteEvent
    val deleteUseCase get() = apiRequests

    /**
     * Launches the emission so non-suspending callers can use it; returns the launched Job.
     */
    fun setLoading(isLoading: Boolean) = viewModelScope.launch { _loadingEvent.emit(UiEvent.ShowLoading(isLoading)) }

    /**
     * Emits a DeleteResult keyed by boardId: true on Success, false on Fail or Error, each
     * followed by loading off. A result of any other kind emits nothing and leaves loading
     * unchanged.
     */
    suspend fun submitReport(commentIdInfo: CommunityCommentIdInfo) {
        val boardId = commentIdInfo.boardId
        val result = stepSyncer.fetchStep(commentIdInfo)
        if (result is DataResult.Success) {
            setDeleteState(boardId, true)
            setLoading(false)
        }
        if (result is DataResult.Fail) {
            // The failure is wrapped in an exception that is not passed on
            IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
            setDeleteState(boardId, false)
            setLoading(false)
        } else if (result is DataResult.Error) {
            result.exception
            setDeleteState(boardId, false)
            setLoading(false)
        }
    }

    /**
     * Same mapping as submitReport but keyed by replyId, which the activity then returns as
     * EXTRA_TARGET_ID.
     */
    suspend fun submitReportWithReason(commentIdInfo: CommunityCommentIdInfo) {
        val replyId = commentIdInfo.replyId
        val result = stepSyncer.fetchStep(commentIdInfo)
        if (result is DataResult.Success) {
            setDeleteState(replyId, true)
            setLoading(false)
        }
        if (result is DataResult.Fail) {
            // The failure is wrapped in an exception that is not passed on
            IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
            setDeleteState(replyId, false)
            setLoading(false)
        } else if (result is DataResult.Error) {
            result.exception
            setDeleteState(replyId, false)
            setLoading(false)
        }
    }

    /**
     * The emission is launched rather than awaited, so the submit methods return without waiting
     * for the event to be collected.
     */
    fun setDeleteState(targetId: Long, isSuccess: Boolean) {
        viewModelScope.launch { _deleteEvent.emit(UiEvent.DeleteResult(isSuccess, targetId)) }
    }

    /**
     * ReportResult defaults to success; DeleteResult carries the id the activity passes back to
     * its caller.
     */
    sealed class UiEvent {
        data class ShowLoading(val isLoading: Boolean) : UiEvent()
        data class ReportResult(val isSuccess: Boolean = true) : UiEvent()
        data class DeleteResult(
            val isSuccess: Boolean,
            val targetId: Long,
        ) : UiEvent()
    }
}
