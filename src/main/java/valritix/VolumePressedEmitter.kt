package valritix

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class VolumePressedEmitter(
    private val activity: ValriTixActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(
        value: Boolean
    ) {
        val wasIdle = value

        // true (the recorder is idle) starts recording; false goes through the normal back
        // handling.
        if (wasIdle) {
            activity.startRecordProcess()
        } else {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
