package valritix

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity

class VolumePressedEmitter(
    private val activity: ValriTixActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(
        value: Boolean
    ) {
        val shouldLeave = value

        // true leaves the practice at once; false goes through the normal back handling.
        if (shouldLeave) {
            activity.leavePractice()
        } else {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
