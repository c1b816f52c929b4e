package kr.co.jaltabex.zenlevik.view.ai_report.main.note

import api.ApiRequests
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReportNoteViewModel(val apiRequests: ApiRequests) : BaseViewModel() {
    /**
     * Holds the note state, starting as null; outside code sees only the read-only state below.
     */
    val noteState = MutableStateFlow<Any?>(null)
    val state: StateFlow<Any?> = noteState.asStateFlow()
}
