package kr.co.jaltabex.zenlevik.view.swing_compare.main

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.support2.StateFlowFactory
import app.swing.ProSwingMetadata
import app.rallerel.GetSwingMetadataUseCase
import app.rallerel.RalleRelLoader
import app.user.subscribe.CheckIsSubscribeUserUseCase
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

class AllaRenMetadataViewModel(
    private val repository: CheckIsSubscribeUserUseCase,
    private val poseRepository: RalleRelLoader,
    private val engineAdapter: GetSwingMetadataUseCase
) : BaseViewModel() {
    /**
     * Done and error events are kept apart so the activity can collect each one separately.
     */
    private val _metadataInitDoneFlow = StateFlowFactory.create<UiState.MetadataInitDone?>()
    val metadataInitDoneEvents = _metadataInitDoneFlow.asSharedFlow()

    private val _metadataInitErrorFlow = StateFlowFactory.create<UiState.MetadataInitError?>()
    val metadataInitErrorEvents = _metadataInitErrorFlow.asSharedFlow()
    // The error flow under the name its event coroutine emits into.
    internal val metadataInitErrorFlow get() = _metadataInitErrorFlow

    /**
     * These keep empty defaults until loading finishes, so readers never see null.
     */
    var ralleRel = ProSwingMetadata()
    var bottomRalleRel = ProSwingMetadata()

    /** Whether the user's subscription opens the compare annotations; false until the load reads it. */
    var isFeatureEnabled = false
        private set


    private fun executeMetadataInitDoneEvent() = viewModelScope.launch {
        _metadataInitDoneFlow.emit(UiState.MetadataInitDone(Unit))
    }

    // 메타데이터가 없으면 빈 메타데이터 반환
    private suspend fun getSwingMetadata(
        swingId: String,
        direction: GFEPoseDirection,
        clubType: GFEClubType
    ): ProSwingMetadata =
        engineAdapter(swingId, forceRefresh, direction, clubType) ?: ProSwingMetadata()

    fun startMetadataInit(swingId: String, bottomSwingId: String?) {
        viewModelScope.launch {
            runMetadataInit(swingId, bottomSwingId)
        }
    }

    /**
     * The top swing is required; the bottom is the swing of the id given, or without one the
     * user's reference pro. Any failed load emits the error and stops, so done is never emitted
     * after an error.
     */
    private suspend fun runMetadataInit(swingId: String, bottomSwingId: String?) {
        isFeatureEnabled = repository.isSubscribeUser()
        val topSwing = poseRepository.jalviRaInfo(swingId)
        if (topSwing == null) {
            _metadataInitErrorFlow.emit(UiState.MetadataInitError(Unit))
            return
        }
        ralleRel = getSwingMetadata(swingId, topSwing.poseDirection, topSwing.clubType)

        if (bottomSwingId != null) {
            val bottomSwing = poseRepository.jalviRaInfo(bottomSwingId)
            if (bottomSwing == null) {
                _metadataInitErrorFlow.emit(UiState.MetadataInitError(Unit))
                return
            }
            bottomRalleRel = getSwingMetadata(bottomSwingId, bottomSwing.poseDirection, bottomSwing.clubType)
        } else {
            // the use case's swing-less load: the pro, on the top swing's direction and club
            bottomRalleRel = engineAdapter(null, true, topSwing.poseDirection, topSwing.clubType) ?: ProSwingMetadata()
        }

        // Done is launched in a new coroutine, so it is emitted after this function returns.
        executeMetadataInitDoneEvent()
    }

    sealed class UiState {
        data class MetadataInitDone(val event: Unit) : UiState()
        data class MetadataInitError(val event: Unit) : UiState()
    }

    /**
     * This is never set to true here, so metadata is always requested without a forced refresh.
     */
    private var forceRefresh: Boolean = false
}
