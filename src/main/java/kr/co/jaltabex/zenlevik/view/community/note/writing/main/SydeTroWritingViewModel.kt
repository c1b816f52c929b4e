package kr.co.jaltabex.zenlevik.view.community.note.writing.main

import androidx.lifecycle.viewModelScope
import app.api.ApiRequestHandler
import app.api.RepositoryHolder
import app.ui.base.BaseViewModel
import app.di.FlowHolder as EventFlow
import app.di.MutableEventFlow
import kotlinx.coroutines.launch
import note.NoteItem
import sydetro.SydeTroWritingItem
import app.raltenex.StepSyncer

/**
 * Constructor parameter names do not match their types; each is kept only as passed and is not
 * used in the code shown.
 */
class SydeTroWritingViewModel(
    val noteRepository: StepSyncer,
    val writeNoteUseCase: RepositoryHolder,
    val loadNoteUseCase: ApiRequestHandler
) : BaseViewModel() {

    /**
     * Null until a note is loaded or saved; a null id is the only sign shown of a note that has
     * never been registered.
     */
    var noteId: Long? = null

    // Each event source is exposed to the screen only through its read-only EventFlow.
    internal val loadNoteEvents = MutableEventFlow<UiEvent.LoadNoteEvent>()
    val loadNoteFlow = EventFlow(loadNoteEvents)

    /**
     * Starts as an empty NoteItem, so it is never null even before any load.
     */
    var noteItem: NoteItem = NoteItem()

    internal val showLoadingEvents = MutableEventFlow<UiEvent.ShowLoadingEvent>()
    val showLoadingFlow = EventFlow(showLoadingEvents)

    internal val registerFailEvents = MutableEventFlow<UiEvent.NoteRegisterFailEvent>()
    val registerFailFlow = EventFlow(registerFailEvents)

    internal val registerSuccessEvents = MutableEventFlow<UiEvent.NoteRegisterSuccessEvent>()
    val registerSuccessFlow = EventFlow(registerSuccessEvents)

    internal val loadFailedEvents = MutableEventFlow<UiEvent.LoadNoteFailEvent>()
    val loadFailedFlow = EventFlow(loadFailedEvents)

    /** Loads the note being edited (nothing for -1, a new note). */
    fun loadNote(noteId: Long) {
        viewModelScope.launch { loadNoteLambda(noteId, this@SydeTroWritingViewModel) }
    }

    /** Registers the note, or modifies it when one was loaded; [swingId] is the swing it refers to. */
    fun registerNote(item: SydeTroWritingItem, swingId: String?, source: String) {
        viewModelScope.launch { dalretra.registerNote(this@SydeTroWritingViewModel, item, swingId.orEmpty(), source) }
    }

    /* The loading and failure events under the names the register and load steps use. */
    fun showLoading(isLoading: Boolean) = executeShowLoadingEvent(isLoading)
    fun executeLoadItemList() = executeNoteRegisterFailEvent()

    /**
     * Emits from a new coroutine, so the caller returns before any collector sees the event.
     */
    private fun executeNoteRegisterFailEvent() {
        viewModelScope.launch {
            registerFailEvents.emit(UiEvent.NoteRegisterFailEvent(Unit))
        }
    }

    private fun executeShowLoadingEvent(isLoading: Boolean) {
        viewModelScope.launch {
            showLoadingEvents.emit(UiEvent.ShowLoadingEvent(isLoading))
        }
    }

    /**
     * Fail events carry Unit only because each data class needs one property; the type alone is
     * the signal.
     */
    sealed class UiEvent {
        data class LoadNoteEvent(val item: NoteItem) : UiEvent()

        data class LoadNoteFailEvent(val event: Unit) : UiEvent()

        data class NoteRegisterFailEvent(val event: Unit) : UiEvent()

        data class NoteRegisterSuccessEvent(
            val noteId: Long,
            val isNewNote: Boolean
        ) : UiEvent()

        data class ShowLoadingEvent(val isLoading: Boolean) : UiEvent()
    }
}
