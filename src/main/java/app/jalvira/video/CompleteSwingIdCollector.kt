/*
 * Collects the view model's analysisStatus flow and hands each value to SwingIdEmitter. collect
 * suspends for as long as the flow keeps emitting, so it must run inside a coroutine.
 */
package app.jalvira.video

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class CompleteSwingIdCollector(private val activity: JalviRaVideoAnalysisActivity) {
    suspend fun collect() {
        this.activity.jalviRaViewModel.analysisStatus.collect(SwingIdEmitter(this.activity))
    }

    /** Returns the finished swing id to the caller and closes the screen; empty ids are ignored. */
    class SwingIdEmitter(private val activity: JalviRaVideoAnalysisActivity) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            if (value.length != 0) {
                val intent = Intent()
                intent.putExtra("swing_id", value)
                // The result is set before finish(), so the caller receives the intent with the
                // swing_id extra under result code 6832.
                this.activity.setResult(6832, intent)
                this.activity.finish()
            }
        }
    }
}
