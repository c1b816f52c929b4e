package kr.co.jaltabex.zenlevik.view.ai_report.main.note

import api.ApiRequests
import app.report.ReportNoteItem
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReportNoteViewModel(val apiRequests: ApiRequests) : BaseViewModel() {
    /**
     * Holds the note state, starting as null; outside code sees only the read-only state below.
     */
    val noteState = MutableStateFlow<ReportNoteItem?>(null)
    val state: StateFlow<ReportNoteItem?> = noteState.asStateFlow()

    /** The report whose note was loaded last; [refresh] loads it again. */
    var noteQuery: String = ""

    /** Reloads the AI report's note, after the note screen wrote or deleted it. */
    fun refresh() {
        viewModelScope.launch { app.report.ReportNoteLoadJob(noteQuery, this@ReportNoteViewModel).load() }
    }
}
