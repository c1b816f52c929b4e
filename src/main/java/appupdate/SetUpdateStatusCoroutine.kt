/*
 * Publishes an update status by writing it to the view model's updateStateFlow from a new
 * viewModelScope coroutine.
 */
package appupdate

import androidx.lifecycle.viewModelScope
import appupdate.model.UpdateStatus
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.splash.app_update.AppUpdateViewModel

internal fun AppUpdateViewModel.setUpdateStatus(status: UpdateStatus) {
    viewModelScope.launch {
        updateStateFlow.value = status
    }
}
