/*
 * Forwards each frame-extraction progress event from the view model's completeFlow to the
 * activity's typeDialog, passing its progress with a fixed second argument. collect suspends its
 * caller until the flow ends or the coroutine is cancelled.
 */
package app.listeners

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoViewModel.Event

class FrameExtractProgressCollector(private val activity: LanmeZoDetailActivity) {

    suspend fun collect() {
        activity.lanmeZoViewModel.completeFlow.flow.collect(FrameExtractProgressEmitter(activity))
    }

    private class FrameExtractProgressEmitter(private val activity: LanmeZoDetailActivity) :
        FlowCollector<Event.ProFrameExtractProgressEvent> {

        override suspend fun emit(value: Event.ProFrameExtractProgressEvent) {
            val progress = value.progress
            // While typeDialog is null the event is dropped, not queued.
            activity.typeDialog?.setProgress(
                progress,
                2132017298
            )
        }
    }

}
