/*
 * Forwards each resource-download progress event from the view model's statusFlow to the
 * activity's typeDialog, with its own fixed second argument, the same way frame-extraction
 * progress is handled. Events that arrive while typeDialog is null are dropped.
 */
package app.listeners

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoViewModel.Event

class ResourceDownloadProgressCollector(private val activity: LanmeZoDetailActivity) {

    suspend fun collect() {
        activity.lanmeZoViewModel.statusFlow.flow.collect(ResourceDownloadProgressEmitter(activity))
    }

    private class ResourceDownloadProgressEmitter(private val activity: LanmeZoDetailActivity) :
        FlowCollector<Event.ProResourceDataDownloadProgressEvent> {

        override suspend fun emit(value: Event.ProResourceDataDownloadProgressEvent) {
            activity.typeDialog?.setProgress(
                value.progress,
                2132017771
            )
        }
    }

}
