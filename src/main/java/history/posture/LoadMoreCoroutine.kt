/*
 * Adds a view-model extension that resets loadingFlow, stops when offline, and otherwise turns
 * loading on and fetches the posture list.
 */
package history.posture

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.practice.common.history.posture.DalneDorPostureViewModel

fun DalneDorPostureViewModel.loadMore() {
    viewModelScope.launch {
        loadingFlow.value = false
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            // When offline, loadingFlow goes back to true and getPostureList is never called.
            loadingFlow.value = true
            return@launch
        }
        setLoading(true)
        getPostureList()
    }
}
