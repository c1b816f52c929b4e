/*
 * Turns each download event into a non-cancelable dialog and tracks the open one in the activity's
 * thirdDialog. Confirming the dialog launches an IO coroutine that checks storage, deletes the
 * stored swing, and downloads it. On success it updates the settings; on failure it flags the
 * swing as not downloaded and reports ERROR.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import androidx.lifecycle.viewModelScope
import app.download.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import progressdialog.DownloadDialogHelper
import app.firebase.UserInfoState
import app.support2.CommonUtils

/**
 * Shows the pro resource download dialog for each download event
 */
class Collector<T>(private val activity: LanmeZoActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be ShowProResourceDataDownloadEvent, because any other type throws
        // ClassCastException here.
        val event = value as LanmeZoViewModel.Event.ShowProResourceDataDownloadEvent
        // An event that arrives while a dialog is tracked is dropped, not queued.
        if (activity.thirdDialog != null) return
        val resourceInfo = event.proResourceData
        // The size arrives in kilobytes, already divided by 1024 by the emitting function.
        activity.thirdDialog = DownloadDialogHelper.showDownloadDialog(
            context = activity.baseContext,
            size = resourceInfo.size.toInt(),
            fragmentManager = activity.supportFragmentManager,
            isDownloadComplete = false,
            action = {
                with(activity.viewModel) {
                    // Check storage, drop the old swing data, download, then update the settings
                    viewModelScope.launch(Dispatchers.IO) {
                        // Returns before the delete, so a storage shortfall leaves the existing
                        // swing data in place.
                        if (!hasEnoughStorage(resourceInfo)) return@launch
                        proLocalRepository.proSwingDao
                            .deleteProSwing(proSwingId)
                        val result =
                            proSwingUseCase.download(proSwingId, resourceInfo, progressListener)
                        if (result) {
                            storageUseCase.updateSetting(
                                UserInfoState.uid,
                                proSwingId,
                                progressListener
                            )
                        } else {
                            // The row was already deleted above, so a failed download leaves the
                            // swing flagged as not downloaded.
                            proLocalRepository.proSwingDao.updateProDataDownLoaded(
                                proSwingId,
                                false
                            )
                            CommonUtils.logMessage("TAG_DEBUG", "downloadLanmeZo error")
                            progressListener.emitState(DownloadState.ERROR)
                        }
                    }
                }
                activity.thirdDialog = null
            },
            negativeAction = {
                activity.hideLoading()
                activity.thirdDialog = null
            }
        ).apply {
            // Back presses and outside taps can't dismiss it, so only the two button callbacks
            // reset thirdDialog.
            isCancelable = false
        }
    }
}
