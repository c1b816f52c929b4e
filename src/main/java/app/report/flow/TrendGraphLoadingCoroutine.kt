package app.report.flow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Emitting from viewModelScope keeps the loading flag delivered even when called from
 * non-suspending code.
 */
fun ReportEventViewModel.trendGraphLoadingCoroutine(isShow: Boolean) = viewModelScope.launch {
    trendGraphLoadingState.emit(
        ReportEventViewModel.ReportEvent.ShowTrendGraphLoading(
            isShow
        )
    )
}
