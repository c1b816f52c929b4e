/*
 * Collects the report screen's event streams and the methods that feed them. Each kind of screen
 * event has its own source built by StateFlowFactory, paired with a holder for observers. Progress
 * step, overlay visibility and data loading are plain StateFlows with initial values, and one
 * LiveData carries a Boolean. UI callbacks call the public methods, which either emit a
 * ReportEvent into one source or pass this ViewModel to a helper job that does the emitting. Every
 * emission runs in a coroutine on viewModelScope, so any still pending are cancelled when the
 * ViewModel is cleared.
 */
package app.report.flow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import event.Event
import app.di.FlowHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import app.posture.DataLoadStatus
import progress.ProgressStep
import app.support2.StateFlowFactory

class ReportViewModel : ViewModel() {

    // Each event source is exposed through a FlowHolder that wraps it.
    val _swingSpeedFlow = StateFlowFactory.create<ReportEvent>()
    /**
     * The underscore field is the one the methods below emit into, and the name without the
     * underscore is the one for collectors. Every pair in this block follows the same pattern.
     */
    val swingSpeedFlow = FlowHolder(_swingSpeedFlow)
    val _tempoFlow = StateFlowFactory.create<ReportEvent>()
    val tempoFlow = FlowHolder(_tempoFlow)
    val _postureFlow = StateFlowFactory.create<ReportEvent>()
    val postureFlow = FlowHolder(_postureFlow)
    val _swingTipFlow = StateFlowFactory.create<ReportEvent>()
    val swingTipFlow = FlowHolder(_swingTipFlow)
    val _trendFlow = StateFlowFactory.create<ReportEvent>()
    val trendFlow = FlowHolder(_trendFlow)
    val _mediaFlow = StateFlowFactory.create<ReportEvent>()
    val mediaFlow = FlowHolder(_mediaFlow)
    /**
     * Starts at NONE. A StateFlow keeps only the latest step and does not notify collectors again
     * when an equal value is set.
     */
    val _progressStepFlow = MutableStateFlow(ProgressStep.NONE)
    val progressStepFlow = _progressStepFlow.asStateFlow()
    val _allaRenFlow = StateFlowFactory.create<ReportEvent>()
    val allaRenFlow = FlowHolder(_allaRenFlow)
    val _reportFlow = StateFlowFactory.create<ReportEvent>()
    val reportFlow = FlowHolder(_reportFlow)
    val _shareFlow = StateFlowFactory.create<ReportEvent>()
    val shareFlow = FlowHolder(_shareFlow)
    val _missionFlow = StateFlowFactory.create<ReportEvent>()
    val missionFlow = FlowHolder(_missionFlow)
    val _dialogFlow = StateFlowFactory.create<ReportEvent>()
    val dialogFlow = FlowHolder(_dialogFlow)
    val _overlayVisibleFlow = MutableStateFlow(false)
    val overlayVisibleFlow = _overlayVisibleFlow.asStateFlow()
    val _toastFlow = StateFlowFactory.create<ReportEvent>()
    val toastFlow = FlowHolder(_toastFlow)
    val _adFlow = StateFlowFactory.create<ReportEvent>()
    val adFlow = FlowHolder(_adFlow)
    val _videoFlow = StateFlowFactory.create<ReportEvent>()
    val videoFlow = FlowHolder(_videoFlow)
    val _loginFlow = StateFlowFactory.create<ReportEvent>()
    val loginFlow = FlowHolder(_loginFlow)
    val _feedbackFlow = StateFlowFactory.create<ReportEvent>()
    val feedbackFlow = FlowHolder(_feedbackFlow)
    val _problemFlow = StateFlowFactory.create<ReportEvent>()
    val problemFlow = FlowHolder(_problemFlow)
    val _favoriteFlow = StateFlowFactory.create<ReportEvent>()
    val favoriteFlow = FlowHolder(_favoriteFlow)
    val _dataLoadingFlow = MutableStateFlow(false)
    val dataLoadingFlow = _dataLoadingFlow.asStateFlow()
    val _settingFlow = StateFlowFactory.create<ReportEvent>()
    val settingFlow = FlowHolder(_settingFlow)
    val _proFlow = StateFlowFactory.create<ReportEvent>()
    val proFlow = FlowHolder(_proFlow)
    val _compareFlow = StateFlowFactory.create<ReportEvent>()
    val compareFlow = FlowHolder(_compareFlow)
    /**
     * Both names refer to the same MutableLiveData instance, which holds null until a first value
     * is set.
     */
    val _liveData: MutableLiveData<Boolean> = MutableLiveData()
    val liveData: MutableLiveData<Boolean> = _liveData
    val _backFlow = StateFlowFactory.create<ReportEvent>()
    val backFlow = FlowHolder(_backFlow)
    val _animFlow = StateFlowFactory.create<ReportEvent>()
    val animFlow = FlowHolder(_animFlow)

    fun loadReport() {
        // Only switches the trend graph's loading indicator on; refreshReport sends the matching
        // false to switch it off.
        viewModelScope.launch { _trendFlow.emit(ReportEvent.ShowTrendGraphLoading(true)) }
    }

    fun refreshReport() {
        viewModelScope.launch { _trendFlow.emit(ReportEvent.ShowTrendGraphLoading(false)) }
    }

    /** Reports a report section's load status to the screen, as the sections call it once set up. */
    fun launchDataLoadStatus(status: DataLoadStatus, isLoadFailed: Boolean) {
        // The helper gets this ViewModel along with the failure flag, and the sources above are
        // all public, so it can emit into them directly.
        viewModelScope.launch { PostureDataStatusCoroutine(this@ReportViewModel, status, isLoadFailed).run() }
    }

    fun setProgressStep(step: ProgressStep) {
        // ALL_DONE is dropped, so the flow keeps the last step it had. For example, setting NONE
        // and then ALL_DONE leaves the value at NONE.
        if (step == ProgressStep.ALL_DONE) return
        _progressStepFlow.value = step
    }

    fun onMissionClose() {
        // Event(Unit) carries no data; the emission itself marks the press.
        viewModelScope.launch { _missionFlow.emit(ReportEvent.MissionClosePressed(Event(Unit))) }
    }

    fun onSwingAgain() {
        viewModelScope.launch { _swingTipFlow.emit(ReportEvent.SwingAgainPressed(Event(Unit))) }
    }

    fun requestLogin() {
        // The job is called through its invoke operator, hence the trailing parentheses. Like the
        // playback speed and swing toggle helpers, it receives this ViewModel.
        viewModelScope.launch { LoginRequiredDialogJob(this@ReportViewModel)() }
    }

    fun onPlaybackSpeedChanged() {
        viewModelScope.launch { VideoSpeedToastCoroutine(this@ReportViewModel).run() }
    }

    /** Switching the posture video between the user's and the pro's swing offers the posture compare tooltip. */
    fun onSwingToggled() {
        viewModelScope.launch { PostureAllaRenToolTipJob(this@ReportViewModel)() }
    }

    fun onShareClicked() {
        viewModelScope.launch { _shareFlow.emit(ReportEvent.SharePressed(Event(Unit))) }
    }

    fun onReloadReport() {
        viewModelScope.launch { _reportFlow.emit(ReportEvent.ReloadReportData(Event(Unit))) }
    }

    fun onShareMessage(message: String) {
        // The message goes to the toast source unchanged, an empty string included.
        viewModelScope.launch { _toastFlow.emit(ReportEvent.ShowToast(message)) }
    }

    fun onSourceChanged(source: String) {
        // The source string is forwarded unchanged inside ToAllaRen.
        viewModelScope.launch { _allaRenFlow.emit(ReportEvent.ToAllaRen(source)) }
    }

    /**
     * These are the event types shared by all sources. Subclasses wrapping an Event are one-time
     * signals with no data, and those with a Boolean say whether something is visible. The rest
     * carry a message, source, step id, load status or problem type value. Which source a subclass
     * travels on is decided by the emitting code, not by the type.
     */
    sealed class ReportEvent {
        data class ToSystemSetting(val event: Event) : ReportEvent()
        data class SwingAgainPressed(val event: Event) : ReportEvent()
        data class EditSwingPicturePressed(val event: Event) : ReportEvent()
        data class ToLanmeZo(val event: Event) : ReportEvent()
        data class ToZalveNex(val event: Event) : ReportEvent()
        data class ReloadReportData(val event: Event) : ReportEvent()
        data class SharePressed(val event: Event) : ReportEvent()
        data class FavoritePressed(val isFavorite: Boolean) : ReportEvent()
        data class TheOthersProblemPressed(val currentSelectedProblemTypeValue: Int) : ReportEvent()
        data class MissionClosePressed(val event: Event) : ReportEvent()
        data class ShowIsFeatureDisableToast(val event: Event) : ReportEvent()
        data class ShowToast(val message: String) : ReportEvent()
        data class ShowLoginRequiredDialog(val event: Event) : ReportEvent()
        data class ShowTrendGraphLoading(val isVisible: Boolean) : ReportEvent()
        data class ShowPostureAllaRenToolTip(val event: Event) : ReportEvent()
        data class ShowIxraToData(val isVisible: Boolean) : ReportEvent()
        data class ShowSwingStepProblem(val stepId: GFEStepId) : ReportEvent()
        data class ToAllaRen(val source: String) : ReportEvent()
        data class ShowReportVideoSpeedSnackBar(val event: Event) : ReportEvent()
        data class ShowAds(val isVisible: Boolean) : ReportEvent()
        data class PostureDataLoadStatus(val status: DataLoadStatus) : ReportEvent()
        data class BackPressed(val event: Event) : ReportEvent()
        data class GolfBallAnimationVisible(val isVisible: Boolean) : ReportEvent()
    }
}
