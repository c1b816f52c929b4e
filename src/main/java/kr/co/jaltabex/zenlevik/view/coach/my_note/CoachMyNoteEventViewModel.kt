/*
 * Holds the coach note screen's navigation and refresh signals. List, detail, more-button and
 * write events each go through their own flow, which the UI reads through a FlowHolder wrapper.
 * Note selection, translate requests, note ids, filter type and refresh ticks are kept in
 * LiveData. The public functions launch a coroutine in viewModelScope and emit one event each.
 * Note loading and note replacement are handed to helper actions.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiRequestHandler
import app.ui.base.BaseViewModel
import app.ixvalia.CoachMyNoteCategory
import app.sydetro.SydeTroListInfoItem
import app.di.FlowHolder
import app.raltenex.StepSyncer
import app.support2.StateFlowFactory
import kotlinx.coroutines.launch

class CoachMyNoteEventViewModel(val noteRepository: ApiRequestHandler, val noteUseCase: StepSyncer) : BaseViewModel() {

    /**
     * Internal rather than private so that action classes in this package can emit into it.
     */
    internal val _noteListEvents = StateFlowFactory.create<CoachMyNoteEvent>()
    val noteListEvents = FlowHolder(_noteListEvents)

    private val _noteDetailEvents = StateFlowFactory.create<CoachMyNoteEvent>()
    val noteDetailEvents = FlowHolder(_noteDetailEvents)

    private val _moreButtonEvents = StateFlowFactory.create<CoachMyNoteEvent>()
    val moreButtonEvents = FlowHolder(_moreButtonEvents)

    val refreshSignal = MutableLiveData<Unit>()
    /**
     * Same object as refreshSignal, and typed as mutable, so observers of either name see every
     * write.
     */
    val refreshSignalLive: MutableLiveData<Unit> = refreshSignal
    val selectedNote = MutableLiveData<SydeTroListInfoItem?>(null)
    val selectedNoteLive: MutableLiveData<SydeTroListInfoItem?> = selectedNote
    private val moreMenuNote = MutableLiveData<SydeTroListInfoItem?>(null)
    val moreMenuNoteLive: MutableLiveData<SydeTroListInfoItem?> = moreMenuNote
    val translateRequest = MutableLiveData<CoachMyNoteEvent.TranslateNoteItem?>(null)
    val translateRequestLive: MutableLiveData<CoachMyNoteEvent.TranslateNoteItem?> = translateRequest
    val noteIdSignal = MutableLiveData<Long?>(null)
    val noteIdLive: MutableLiveData<Long?> = noteIdSignal

    /**
     * Internal so that RefreshCurrentNoteListAction can emit into it. Note-list refreshes arrive
     * on this flow, not on noteListEvents.
     */
    internal val _writeEvents = StateFlowFactory.create<CoachMyNoteEvent>()
    val writeEvents = FlowHolder(_writeEvents)

    val filterTypeState = MutableLiveData<CoachMyNoteCategory?>(null)
    val filterType: MutableLiveData<CoachMyNoteCategory?> = filterTypeState

    /** Asks the note list to reload (a note was written or changed on another screen). */
    fun refreshNotes() {
        // This is a LiveData value assignment, so it has to run on the main thread.
        refreshSignal.value = Unit
    }

    /**
     * Builds a ToNoteWriteCoroutine for this model and invokes it at once, so the caller suspends
     * until it finishes.
     */
    suspend fun toNoteWrite() = ToNoteWriteCoroutine(this)()

    /**
     * Despite its name, this only emits a RefreshCurrentNoteList event on writeEvents. The actual
     * reload is left to whoever collects that flow.
     */
    fun loadNotes() {
        viewModelScope.launch {
            runLoadNotes()
        }
    }

    fun openNoteDetail(noteId: Long) {
        viewModelScope.launch {
            _noteDetailEvents.emit(CoachMyNoteEvent.ToNoteDetailEvent(noteId))
        }
    }

    fun openMoreMenu(item: SydeTroListInfoItem) {
        viewModelScope.launch {
            _moreButtonEvents.emit(CoachMyNoteEvent.ToNoteMoreButtonEvent(item))
        }
    }

    fun replaceNoteItem(originItem: SydeTroListInfoItem, newItem: SydeTroListInfoItem) {
        viewModelScope.launch {
            // The helper takes the new item first and the original second, which is the reverse of
            // this function's parameters.
            runReplaceNoteItem(newItem, originItem)
        }
    }

    private suspend fun runLoadNotes() = RefreshCurrentNoteListAction(this).refreshCurrentNoteList()

    private suspend fun runReplaceNoteItem(newItem: SydeTroListInfoItem, originItem: SydeTroListInfoItem) =
        ixvalia.updateNote(this, newItem, originItem)

    /**
     * Shared event type for all four flows. The Unit payloads in the last two make them plain
     * signals with no data.
     */
    sealed class CoachMyNoteEvent {
        data class TranslateNoteItem(
            val noteId: Long,
            val filterType: CoachMyNoteCategory,
        ) : CoachMyNoteEvent()

        data class ToNoteDetailEvent(val noteId: Long) : CoachMyNoteEvent()
        data class ToNoteMoreButtonEvent(val item: SydeTroListInfoItem) : CoachMyNoteEvent()
        data class ToNoteWriteEvent(val event: Unit) : CoachMyNoteEvent()
        data class RefreshCurrentNoteList(val event: Unit) : CoachMyNoteEvent()
    }
}
