/*
 * Collects the view model's events for the fragment's lifecycle and turns a RECORD or LOAD choice
 * into a click on the matching view.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.zalvenex.ZalveNexViewModel.UiEvent.OnSelectedAnalysisType
import app.zalvenex.ZalveNexFragment
import swingmode.QuickSwingMode

fun ZalveNexFragment.collectSelectedAnalysisType() = lifecycleScope.launch {
    zalveNexViewModelLazy.value.liveState.flow.collect {
        // Casts every event to OnSelectedAnalysisType, so any other UiEvent subtype throws
        // ClassCastException.
        when ((it as OnSelectedAnalysisType).type) {
            QuickSwingMode.RECORD -> binding!!.contentLayout.performClick()
            QuickSwingMode.LOAD -> binding!!.bottomDivider.performClick()
            else -> {}
        }
    }
}
