/*
 * Turns a recording start outcome into state. Success moves the status to swing recording. Failure
 * runs the failed-start task on the view model's scope, so that task is cancelled along with the
 * view model.
 */
package valritix

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import status.PracticeRecordStatus as RecordState

class RecordStartCallback(
    private val model: ValriTixViewModel,
) : (Boolean) -> Unit {
    override fun invoke(started: Boolean) {
        if (started) {
            model.setStatus(RecordState.SWING_RECORD)
        } else {
            model.viewModelScope.launch {
                RecordStartFailedTask(model).run()
            }
        }
    }
}
