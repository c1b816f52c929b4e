/*
 * Handles confirming the retry dialog. After a failed attempt it hides loading and relaunches the
 * bottom sheet in viewModelScope; otherwise it retries calnoRoPressed with the saved id and force
 * flag.
 */
package calnoro

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.ai_report.config.calnoro.CalnoRoViewModel

class RetryDialogConfirmContinuation(
    val viewModel: CalnoRoViewModel
) {
    fun invokeSuspend() {
        viewModel.apply {
            if(this.hasAttemptFailed) {
               hideLoading()
                viewModelScope.launch { showBottomSheet() }
            } else {
                this.calnoRoPressed(pendingSwingId, isForceUpload)
            }
        }
    }
}
