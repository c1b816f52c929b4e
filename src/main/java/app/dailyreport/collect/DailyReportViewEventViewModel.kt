/*
 * Holds the daily report screen's one-off view events and its loading state. Each event type has
 * its own MutableEventFlow, which the screen reads through a FlowHolder. The view model's methods,
 * or the job classes in this package, emit into these flows inside viewModelScope. Separately,
 * eight ready slots track which sections have loaded, and readyStateFlow reports loading until all
 * of them are marked.
 */
package app.dailyreport.collect

import analytics.AnalyticsHolder
import tracking.AdPlacement
import androidx.lifecycle.viewModelScope
import app.di.FlowHolder
import app.di.MutableEventFlow
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DailyReportViewEventViewModel: BaseViewModel() {
    sealed class ViewEvent {
        data class ShowNotExistToast(val event: Unit): ViewEvent()

        data class ShowImageNotExistToast(val event: Unit): ViewEvent()
        data class ShowInAppReviewToast(val event: Unit): ViewEvent()
        data class ExecuteRefresh(val event: Unit): ViewEvent()
        data class ToCoachSampleReport(val sampleReportId: String): ViewEvent()
        data class ToZalveNex(val event: Unit): ViewEvent()
        data class ToAllaRen(
            val topSwingId: String,
            val bottomSwingId: String
        ): ViewEvent()
    }

    private val _notExistFlow =
        MutableEventFlow<ViewEvent.ShowNotExistToast>()

    val notExistLiveData =
        FlowHolder(_notExistFlow)

    /**
     * Internal rather than private so the job classes in this package can emit into it.
     */
    internal val _imageNotExistFlow =
        MutableEventFlow<ViewEvent.ShowImageNotExistToast>()

    val imageNotExistLiveData =
        FlowHolder(_imageNotExistFlow)

    // Stays true until every slot in readyFlags has been marked.
    private val _readyState = MutableStateFlow(true)

    val readyStateFlow =
        FlowHolder(_readyState.asStateFlow())

    internal val _inAppReviewFlow =
        MutableEventFlow<ViewEvent.ShowInAppReviewToast>()

    val inAppReviewLiveData =
        FlowHolder(_inAppReviewFlow)

    internal val _refreshFlow =
        MutableEventFlow<ViewEvent.ExecuteRefresh>()

    val refreshLiveData =
        FlowHolder(_refreshFlow)

    internal val _coachSampleReportFlow =
        MutableEventFlow<ViewEvent.ToCoachSampleReport>()

    val coachSampleReportLiveData =
        FlowHolder(_coachSampleReportFlow)

    private val _zalveNexFlow =
        MutableEventFlow<ViewEvent.ToZalveNex>()

    val zalveNexLiveData =
        FlowHolder(_zalveNexFlow)

    private val _allaRenFlow =
        MutableEventFlow<ViewEvent.ToAllaRen>()

    val allaRenLiveData =
        FlowHolder(_allaRenFlow)

    /**
     * Gives code in this module the mutable flow behind allaRenLiveData, which
     * AllaRenEventCollector2 collects to open swing comparison.
     */
    internal val allaRenFlow get() = _allaRenFlow

    /**
     * Runs the job in the caller's coroutine instead of launching a new one, so this call suspends
     * until the emit returns.
     */
    suspend fun executeInAppReviewToastEvent() = ExecuteInAppReviewToastEventJob(this)(viewModelScope)

    fun executeNotExistToastEvent() {
        viewModelScope.launch {
            _notExistFlow.emit(ViewEvent.ShowNotExistToast(Unit))
        }
    }

    /** Opens the coach sample report [sampleReportId] ("1" the rhythm/tempo card's, "2" the tempo chart's). */
    fun toSampleReport(sampleReportId: String = "1") {
        // Set before the launch, so the placement is already assigned when the emitted sample
        // report event is handled.
        AnalyticsHolder.trackerSettings = AdPlacement.DAILY_REPORT_SAMPLE_VIEW
        viewModelScope.launch(block = ExecuteToCoachSampleReportEventJob(this, sampleReportId))
    }

    fun executeToZalveNexEvent() {
        viewModelScope.launch {
            _zalveNexFlow.emit(ViewEvent.ToZalveNex(Unit))
        }
    }

    /**
     * One slot per section. markReady needs an index from 0 to 7, or the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    private var readyFlags = Array(8) { false }
    /**
     * Guards readyFlags and _readyState together, so a reset and a mark cannot interleave.
     */
    private val lock = Any()

    /**
     * Clears every slot, so loading shows again until each section of a new load is ready.
     */
    fun initializeFlags() {
        synchronized(lock) {
            readyFlags = Array(8) { false }
            _readyState.value = true
        }
    }

    /**
     * Marking the same index twice has no further effect. Once all eight slots are marked,
     * readyStateFlow turns false and stays false until initializeFlags clears the slots.
     */
    fun markReady(index: Int) {
        synchronized(lock) {
            readyFlags[index] = true
            // For example, with slots 0 to 6 marked, contains(false) still finds slot 7 and the
            // value stays true. Marking 7 makes it false.
            _readyState.value = readyFlags.contains(false)
        }
    }
}
