/*
 * Emits an analysis-type choice into stateFlow, the flow that liveState wraps and the fragment
 * collector reads.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.zalvenex.ZalveNexViewModel.UiEvent.OnSelectedAnalysisType
import swingmode.QuickSwingMode

fun ZalveNexViewModel.setOnClickComponent(type: QuickSwingMode) =
    viewModelScope.launch {
        stateFlow.emit(OnSelectedAnalysisType(type))
    }
