/*
 * Emits to the view model's volumePressedFlow true when the record status is NONE, otherwise
 * false.
 */
package valritix

import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixViewModel
import record.RecordStatus

internal class VolumeKeyPressedHandler(
    private val model: ValriTixViewModel,
) {
    suspend fun handle() {
        model.volumePressedFlow.emit(model.recordStatus.value == RecordStatus.NONE)
    }
}
