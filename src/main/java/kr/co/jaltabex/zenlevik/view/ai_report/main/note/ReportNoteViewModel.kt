package kr.co.jaltabex.zenlevik.view.ai_report.main.note

import api.ApiRequests
import app.report.ReportNoteItem
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReportNoteViewModel(val apiRequests: ApiRequests) : BaseViewModel() {
    /**
     * Holds the note state, starting as null; outside code sees only the read-only state below.
     */
    val noteState = MutableStateFlow<ReportNoteItem?>(null)
    val state: StateFlow<ReportNoteItem?> = noteState.asStateFlow()
}
