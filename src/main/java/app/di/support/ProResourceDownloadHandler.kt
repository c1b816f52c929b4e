/*
 * Opens a non-cancelable download prompt for the pro resource data in an event, unless the
 * activity already holds one.
 */
package app.di.support

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.user_pro_setting.SplashLanmeZoViewModel
import progressdialog.DownloadDialogHelper

class ProResourceDownloadHandler(
    private val activity: SplashScreenActivity,
) : FlowCollector<SplashLanmeZoViewModel.ViewEvent.ShowProResourceDataDownloadEvent> {
    override suspend fun emit(value: SplashLanmeZoViewModel.ViewEvent.ShowProResourceDataDownloadEvent) {
        // The field is never cleared here, so later events are ignored while it stays set.
        if (activity.proResourceDownloadDialog == null) {
            activity.proResourceDownloadDialog = DownloadDialogHelper.showDownloadDialog(
                context = activity.baseContext,
                size = value.proResourceData.size.toInt(),
                fragmentManager = activity.supportFragmentManager,
                isDownloadComplete = value.isUpdate,
                action = { activity.startProResourceDownload(value.proResourceData) },
                negativeAction = { activity.onProResourceDownloadDialogDismiss() },
            )
            activity.proResourceDownloadDialog?.isCancelable = false
        }
    }
}
