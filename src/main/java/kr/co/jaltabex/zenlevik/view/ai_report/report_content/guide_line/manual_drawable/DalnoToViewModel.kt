package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable

import androidx.lifecycle.viewModelScope
import app.dalnoto.DalnoToMetaData
import app.dalnoto.saveDalnoToCoroutine
import app.domain.repo.DalnoToRepository
import app.listener.GuideLineErrorType
import app.render3.DalnoToRenderItem
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the guide line screen's manual drawings: the drawings stored for the swing
 * ([guideLineId]), the edit (saving) and delete menus, and the dialogs to show.
 */
class DalnoToViewModel(val repository: DalnoToRepository) : BaseViewModel() {

    sealed class Event {
        data class DialogEvent(val dialogType: GuideLineErrorType) : Event()
    }

    val eventChannel = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = eventChannel.asSharedFlow()

    val mutableIsSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = mutableIsSaving.asStateFlow()

    val mutableIsDeleting = MutableStateFlow(false)
    val isDeleting: StateFlow<Boolean> = mutableIsDeleting.asStateFlow()

    val mutableUiState = MutableStateFlow(DalnoToRenderItem())
    val uiState: StateFlow<DalnoToRenderItem> = mutableUiState.asStateFlow()

    /** The drawings last loaded from (or saved to) the local store. */
    val manualDrawables = MutableStateFlow<List<DalnoToMetaData>>(emptyList())

    var guideLineId: String = ""

    /** Whether the swing was analysed by the advanced (v2) engine, which keeps its own table. */
    var isV2: Boolean = false

    val drawableRepository: DalnoToRepository get() = repository

    fun postMessage(type: GuideLineErrorType) {
        viewModelScope.launch { GuideLineErrorTypeCollector(this@DalnoToViewModel, type).collect() }
    }

    /** Saves the drawings for [guideLineId]; a null list deletes them all. */
    fun saveDrawables(list: ArrayList<DalnoToMetaData>?) {
        viewModelScope.launch {
            saveDalnoToCoroutine(list, this@DalnoToViewModel)
            manualDrawables.value = list ?: emptyList()
        }
    }

    suspend fun deleteAllDrawables() {
        if (guideLineId.isEmpty()) return
        if (!repository.saveDalnoTo(guideLineId, emptyList(), isV2)) {
            postMessage(GuideLineErrorType.MY_GUIDE_LINE_DELETE_FAIL)
        }
    }

    /** Drops every drawing of the swing and leaves the edit and delete menus. */
    fun resetDrawing() {
        manualDrawables.value = emptyList()
        mutableUiState.value = DalnoToRenderItem(emptyList(), mutableUiState.value.roiMetadata)
        mutableIsDeleting.value = false
        saveDrawables(null)
    }
}
