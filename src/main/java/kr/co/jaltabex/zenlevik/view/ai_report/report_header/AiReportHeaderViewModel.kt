package kr.co.jaltabex.zenlevik.view.ai_report.report_header

import app.ui.base.BaseViewModel
import app.delegate2.AnalyticsConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.asSharedFlow
import report.ReportRepository

class AiReportHeaderViewModel(
    val repository: ReportRepository,
    val toolTipUseCase: AnalyticsConfig
) : BaseViewModel() {

    sealed class ViewEvent {
        data class HasSeenAiReportAllaRenToolTip(val hasSeen: Boolean) : ViewEvent()
    }

    /**
     * Public so the init extension can emit; no replay, so the fragment must be collecting before
     * init runs.
     */
    val _hasSeenState = MutableSharedFlow<ViewEvent.HasSeenAiReportAllaRenToolTip>()
    val hasSeenState = _hasSeenState.asSharedFlow()

    /** Whether the report's video failed to start; the header hides itself while it is true. */
    val isVideoInitFailed = MutableStateFlow(false)

    /** Whether the rhythm and tempo row of the header is shown. */
    val showIxraToVisible = MutableStateFlow(true)

    /** The has-seen state of the tooltip as a plain flag. */
    val hasSeenToolTip = hasSeenState.map { it.hasSeen }
}
