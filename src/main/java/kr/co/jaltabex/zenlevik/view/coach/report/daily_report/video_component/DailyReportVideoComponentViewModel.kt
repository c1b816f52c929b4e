/*
 * Starts two separate loads on viewModelScope, one for each swing id, handing each loader this
 * view model to write its result into a state flow. Neither load waits for the other, so either
 * flow may update first.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.daily_report.video_component

import androidx.lifecycle.viewModelScope
import app.rallerel.RalleRelLoader
import app.swing.SwingMetadata
import app.ui.base.BaseViewModel
import dailyreport.video.InitAfterSwingMetadata
import dailyreport.video.InitBeforeSwingMetadata
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The daily report's before/after video pair: loads both swings' metadata; a null state means the
 * swing could not be read.
 */
class DailyReportVideoComponentViewModel(val repository: RalleRelLoader) : BaseViewModel() {
    /**
     * Both flows start with a default SwingMetadata rather than null, so collectors see a non-null
     * value until a load replaces it.
     */
    val mutableVideoState = MutableStateFlow<SwingMetadata?>(SwingMetadata())
    val videoState: StateFlow<SwingMetadata?> get() = mutableVideoState
    val mutableSwingState = MutableStateFlow<SwingMetadata?>(SwingMetadata())
    val swingState: StateFlow<SwingMetadata?> get() = mutableSwingState

    /**
     * Each call launches two more loads without cancelling ones already running.
     */
    fun init(beforeSwingId: String, afterSwingId: String) {
        viewModelScope.launch { InitBeforeSwingMetadata(this@DailyReportVideoComponentViewModel, beforeSwingId)() }
        viewModelScope.launch { InitAfterSwingMetadata(this@DailyReportVideoComponentViewModel, afterSwingId)() }
    }
}
