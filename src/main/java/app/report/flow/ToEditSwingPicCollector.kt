/*
 * Opens the swing image download screen whenever the shared mediaFlow emits an
 * EditSwingPicturePressed event; the handler reads nothing from the event.
 */
package app.report.flow

import kotlinx.coroutines.flow.filterIsInstance
import app.report.flow.ReportViewModel.ReportEvent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class ToEditSwingPicCollector(private val activity: ReportActivity) {
    suspend fun collect() {
        // Suspends while mediaFlow emits; other event types on it are ignored.
        activity.sharedViewModel.mediaFlow.filterIsInstance<ReportEvent.EditSwingPicturePressed>().collect(ToEditSwingPicEmitter(activity))
    }

    internal class ToEditSwingPicEmitter(private val activity: ReportActivity) :
        FlowCollector<ReportEvent.EditSwingPicturePressed> {
        override suspend fun emit(value: ReportEvent.EditSwingPicturePressed) {
            activity.openSwingImageDownload()
        }
    }
}
