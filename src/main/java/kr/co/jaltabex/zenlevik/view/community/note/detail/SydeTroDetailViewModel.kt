package kr.co.jaltabex.zenlevik.view.community.note.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ui.base.BaseViewModel
import app.raltenex.StepSyncer
import app.api.ApiRequestHandler
import app.api.TokenRequestHandler
import app.sydetro.SydeTroListInfoItem
import app.support2.StateFlowFactory
import app.di.FlowHolder
import zenlevik.ui.listener.CheckSubscribeUserCoroutine
import app.user.subscribe.CheckIsSubscribeUserUseCase

class SydeTroDetailViewModel(
    private val stepSyncer: StepSyncer,
    private val tokenRequestHandler: TokenRequestHandler,
    private val apiRequestHandler: ApiRequestHandler,
    private val backupStepSyncer: StepSyncer,
    private val checkIsSubscribeUserUseCase: CheckIsSubscribeUserUseCase
) : BaseViewModel() {
    /**
     * The UI events for this screen. Each one goes through its own flow, so info, comment and
     * loading updates arrive on separate streams.
     */
    sealed class UiEvent {
        data class NoteInfoItem(val info: SydeTroListInfoItem) : UiEvent()
        data class ShowLoading(val isLoading: Boolean) : UiEvent()
        data class ShowError(val event: Unit) : UiEvent()
    }

    internal val infoFlow = StateFlowFactory.create<UiEvent.NoteInfoItem>()
    val infoLiveData = FlowHolder(infoFlow)
    /**
     * This starts as an empty item and is only replaced from inside this class.
     */
    var noteInfo = SydeTroListInfoItem()
        internal set

    /** Loading state of the note (combined with the comments' on screen). */
    internal val commentFlow = StateFlowFactory.create<UiEvent.ShowLoading>()
    val commentLiveData = FlowHolder(commentFlow)

    /** A failed load: the screen shows its error layout. */
    internal val loadingFlow = StateFlowFactory.create<UiEvent.ShowError>()
    val loadingLiveData = FlowHolder(loadingFlow)
    internal val showErrorFlow get() = loadingFlow

    /** Whether the user is subscribed (translation of all comments is for subscribers). */
    internal val isLoadingState = MutableStateFlow(false)
    val isLoadingFlow = FlowHolder(isLoadingState)
    val resourceManager get() = checkIsSubscribeUserUseCase
    /** Where the note itself is read from. */
    val noteRepository get() = tokenRequestHandler
    /** The helpful (bookmark) toggle and the reaction sync that a note update sends. */
    val fileRepository get() = apiRequestHandler
    val userRepository get() = stepSyncer

    /**
     * The emit runs in a launched coroutine, so callers return at once. The ShowLoading event
     * reaches the UI after this call has returned.
     */
    fun setLoading(isLoading: Boolean) {
        viewModelScope.launch {
            ShowLoadingCoroutine(this@SydeTroDetailViewModel, isLoading)
        }
    }

    /**
     * Shows the note as changed on this screen and sends the change to the community API: a changed
     * helpful mark as the bookmark, any other as the changed reaction.
     */
    fun updateNoteInfo(oldInfo: SydeTroListInfoItem, newInfo: SydeTroListInfoItem) {
        noteInfo = newInfo
        viewModelScope.launch {
            infoFlow.emit(UiEvent.NoteInfoItem(newInfo))
            if (newInfo.isHelpfulClicked != oldInfo.isHelpfulClicked) apiRequestHandler.sendRequest(oldInfo)
            else stepSyncer.matchSteps(oldInfo, newInfo)
        }
    }

    /** Loads the note named by the screen's intent ("intent_param_community_note_id"). */
    fun loadInfo(intent: android.content.Intent) {
        viewModelScope.launch { loadData(intent.getLongExtra("intent_param_community_note_id", -1L)) }
        viewModelScope.launch { CheckSubscribeUserCoroutine(this@SydeTroDetailViewModel).checkSubscribeUser() }
    }

    suspend fun loadData(noteId: Long) = LoadDataAction(this, noteId).invoke()
}
