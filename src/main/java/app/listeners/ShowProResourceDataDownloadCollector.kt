/*
 * Turns each download event from the view model's imageListFlow into a download dialog on the
 * detail screen. collect() suspends for as long as the flow keeps emitting and hands every event
 * to the nested emitter. The emitter shows the dialog with confirm and cancel actions and stores
 * it in progressLoader. Both actions set that field back to null, which lets a later event open
 * another dialog.
 */
package app.listeners

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoViewModel
import progressdialog.DownloadDialogHelper

class ShowProResourceDataDownloadCollector(private val activity: LanmeZoDetailActivity) {
    suspend fun collect() {
        val flow = activity.lanmeZoViewModel.imageListFlow
        val emitter = ProResourceDataEmitter(activity)
        flow.collect(emitter)
    }

    class ProResourceDataEmitter(private val activity: LanmeZoDetailActivity) :
        FlowCollector<LanmeZoViewModel.Event.ShowProResourceDataDownloadEvent> {
        override suspend fun emit(value: LanmeZoViewModel.Event.ShowProResourceDataDownloadEvent) {
            // Only one download dialog at a time
            if (activity.progressLoader != null) return
            val resData = value.proResourceData
            val loader = DownloadDialogHelper.showDownloadDialog(
                activity.baseContext,
                resData.size.toInt(),
                activity.supportFragmentManager,
                false,
                ProResourceDownloadConfirmAction(activity, resData),
                ProResourceDownloadCancelAction(activity)
            )
            // Made non-cancelable, so back press and outside touches do not close it; it closes
            // through its confirm or cancel action, which clears progressLoader.
            loader.isCancelable = false
            activity.progressLoader = loader
        }
    }
}
