/*
 * Launches in viewModelScope to emit a trend-graph loading event carrying isShow on the trend
 * flow.
 */
package app.report.flow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ReportViewModel.trendGraphLoadingCoroutine(isShow: Boolean) = viewModelScope.launch {
    _trendFlow.emit(
        ReportViewModel.ReportEvent.ShowTrendGraphLoading(
            isShow
        )
    )
}
