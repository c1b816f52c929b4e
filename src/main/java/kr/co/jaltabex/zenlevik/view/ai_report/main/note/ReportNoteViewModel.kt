package kr.co.jaltabex.zenlevik.view.ai_report.main.note

import api.ApiRequests
import app.report.ReportNoteItem
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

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

    /** The note the header shows, under the name the header reads. */
    val reportNoteItem: StateFlow<ReportNoteItem?> get() = state

    /** The report's notes: the loaded one, or none (noteId -1 is the empty state). */
    val items: StateFlow<List<ReportNoteItem>> = state.map { note -> listOfNotNull(note?.takeIf { it.noteId != -1L }) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOfNotNull(state.value?.takeIf { it.noteId != -1L }))

    /** A report holds one note; the note screen writes or deletes that one. */
    val maxItems = 1

    /** Emits when the report already holds [maxItems] notes, for the limit pop-up. */
    val modalEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun showModal() {
        modalEvent.tryEmit(Unit)
    }
}
