/*
 * Adds a view-model extension that writes the given flag into historyFlow from a coroutine in
 * viewModelScope.
 */
package history.posture

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.practice.common.history.posture.DalneDorPostureViewModel

fun DalneDorPostureViewModel.setShowLoadingPage(showLoadingPage: Boolean) {
    viewModelScope.launch {
        historyFlow.value = showLoadingPage
    }
}
