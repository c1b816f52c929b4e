/*
 * Decides whether the unused-media delete dialog should show and reports the decision by launching
 * SetDeleteDialogEventJob in the view model scope.
 */
package app.main.collect

import androidx.lifecycle.viewModelScope
import preference.HashUtil
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.main.SetDeleteDialogEventJob
import kr.co.jaltabex.zenlevik.view.main.MainViewModel

internal class DeleteDialogChecker(private val viewModel: MainViewModel) {

    suspend fun check() {
        val enabled = viewModel.unusedMediaRepository.isUnusedDataDeleteEnabled()
        if (!enabled) {
            // launch returns at once, so check() does not wait for the event job.
            viewModel.viewModelScope.launch { SetDeleteDialogEventJob(viewModel, false) }
            return
        }
        // A missing or non-Boolean flag reads as false, so the dialog counts as shown.
        val shown = !((ZenleVikApp.AppHelper.getAllSettings()["unused_media_dialog_visible"] as? Boolean) ?: false)
        viewModel.viewModelScope.launch { SetDeleteDialogEventJob(viewModel, shown) }
        HashUtil.put("unused_media_dialog_visible", true)
    }
}
