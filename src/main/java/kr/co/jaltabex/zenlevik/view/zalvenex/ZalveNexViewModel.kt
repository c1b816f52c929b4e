package kr.co.jaltabex.zenlevik.view.zalvenex

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.di.FlowHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import queue.QuickSwingEventQueue
import app.support2.StateFlowFactory
import swingmode.QuickSwingMode
import app.usersettings.UserSettingLocalUseCases
import zenlevik.usecase.setting.UpdateUserSettingInRemoteUseCase

@HiltViewModel
class ZalveNexViewModel @Inject constructor(
    val swingRepository: UserSettingLocalUseCases,
    val swingAnalysisRepository: UserSettingLocalUseCases,
    val analysisUseCase: UpdateUserSettingInRemoteUseCase
) : ViewModel() {

    /**
     * Open base class so that more events can be added; the collector currently casts every
     * emission to OnSelectedAnalysisType.
     */
    abstract class UiEvent {
        data class OnSelectedAnalysisType(val type: QuickSwingMode) : UiEvent()
    }

    /**
     * The same flow is exposed raw for emitting and wrapped in FlowHolder for collecting.
     */
    val stateFlow = StateFlowFactory.create<UiEvent>()
    val liveState: FlowHolder<UiEvent> = FlowHolder(stateFlow)

    /** The analysis-type choices, as the swing-analysis tab collects them. */
    val selectedAnalysisTypes get() = liveState.flow

    /** Events that show the swing tab's point-detail area and refresh the subscription. */
    val eventSuspend = MutableSharedFlow<Unit>()

    var eventQueue = QuickSwingEventQueue(3)
    /** Whether swings are recorded with sound (the user's option setting). */
    var isProcessing = false
    /** Whether a swing is being uploaded; the swing tab's status card shows it. */
    val processingState = MutableStateFlow(false)

}
