package kr.co.jaltabex.zenlevik.view.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiRequestHandler
import app.di.FlowHolder
import app.raltenex.StepSyncer
import app.support2.StateFlowFactory
import app.sydetro.SydeTroListInfoItem
import app.ui.base.BaseViewModel
import emoji.NoteListTab
import kotlinx.coroutines.launch

/**
 * Events shared by the community screen and its note list tabs (popular, whole, my notes, helpful
 * notes): each event kind has its own flow, which [CommunityActivity] or the tab fragments collect.
 */
class CommunityEventViewModel(
    val noteRepository: ApiRequestHandler,
    val userRepository: StepSyncer,
) : BaseViewModel() {

    var initialized = false

    val popularNotesFlow = StateFlowFactory.create<Event>()
    val popularNotes = FlowHolder(popularNotesFlow)
    val errorMessageFlow = StateFlowFactory.create<Event>()
    val errorMessage = FlowHolder(errorMessageFlow)
    val refreshRequestFlow = StateFlowFactory.create<Event>()
    val refreshRequest = FlowHolder(refreshRequestFlow)
    val helpfulNotesFlow = StateFlowFactory.create<Event>()
    val helpfulNotes = FlowHolder(helpfulNotesFlow)
    val myNotesFlow = StateFlowFactory.create<Event>()
    val myNotes = FlowHolder(myNotesFlow)
    val wholeNotesFlow = StateFlowFactory.create<Event>()
    val wholeNotes = FlowHolder(wholeNotesFlow)
    val loginRequestFlow = StateFlowFactory.create<Event>()
    val loginRequest = FlowHolder(loginRequestFlow)
    val reportResultFlow = StateFlowFactory.create<Event>()
    val reportResult = FlowHolder(reportResultFlow)
    val writeRequestFlow = StateFlowFactory.create<Event>()
    val writeRequest = FlowHolder(writeRequestFlow)
    val memoListRequestFlow = StateFlowFactory.create<Event>()
    val memoListRequest = FlowHolder(memoListRequestFlow)

    /** Id of a note deleted on another screen; every list removes it. */
    val deletedNoteId = MutableLiveData<Long>()
    val deletedNoteIdLive: LiveData<Long> = deletedNoteId

    /** A note changed on another screen (detail, more menu); the lists update their copy. */
    val selectedItem = MutableLiveData<SydeTroListInfoItem>()
    val selectedItemLive: LiveData<SydeTroListInfoItem> = selectedItem

    suspend fun loadEvent() = Unit.initializationDone(this)

    suspend fun toLogin() = Unit.toLogin(this)

    suspend fun toNoteWrite() = Unit.toNoteWrite(this)

    suspend fun reportNoteSuccess() = Unit.reportNoteSuccess(this)

    suspend fun reportNote(tab: NoteListTab) = Unit.refreshSydeTroList(tab, this)

    fun refreshUserNote() {
        viewModelScope.launch { Unit.refreshUserNote(this@CommunityEventViewModel) }
    }

    /**
     * A note changed in one list; the other lists take the new copy through selectedItemLive, and the change is sent:
     * a changed helpful mark as the bookmark, any other as the changed reaction (as the coach's note lists send them).
     */
    fun updateNote(originItem: SydeTroListInfoItem, updatedItem: SydeTroListInfoItem) {
        selectedItem.value = updatedItem
        viewModelScope.launch {
            if (updatedItem.isHelpfulClicked != originItem.isHelpfulClicked) noteRepository.sendRequest(originItem)
            else userRepository.matchSteps(originItem, updatedItem)
        }
    }

    /** A note was deleted on another screen; the lists observing deletedNoteIdLive drop it. */
    fun deleteNote(noteId: Long) {
        deletedNoteId.value = noteId
    }

    /** Refreshes every note list (after a note was written or edited). */
    fun refresh() {
        viewModelScope.launch {
            NoteListTab.entries.forEach { reportNote(it) }
        }
    }

    fun toWholeMemoList() {
        viewModelScope.launch { ToWholeMemoListSuspend() }
    }

    sealed class Event {
        data class InitializationDoneEvent(val event: Unit) : Event()
        data class ToLoginEvent(val event: Unit) : Event()
        data class ToNoteWriteEvent(val event: Unit) : Event()
        data class ToWholeMemoListEvent(val event: Unit) : Event()
        data class ReportNoteSuccessEvent(val event: Unit) : Event()
        data class RefreshWholeNoteListEvent(val event: Unit) : Event()
        data class RefreshPopularListEvent(val event: Unit) : Event()
        data class RefreshMyNoteListEvent(val event: Unit) : Event()
        data class RefreshHelpfulNoteListEvent(val event: Unit) : Event()
        data class RefreshFabButtonClickEvent(val event: Unit) : Event()
    }

    companion object {
        /** Result a list gets when the profile screen closes without a changed note. */
        const val PROFILE_DONE = "PROFILE_DONE"
    }
}
