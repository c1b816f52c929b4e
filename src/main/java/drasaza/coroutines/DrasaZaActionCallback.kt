/*
 * Turns recording exception reports into UI reactions on the given DrasaZaActivity. It stops
 * recording or resets the record state, shows a dialog, or clears the skeleton overlay. Which of
 * these happens depends on the enum's ordinal.
 */
package drasaza.coroutines

import app.databinding.AbstractDrasaZaBinding
import app.dialog.DialogButton
import app.dialog.showCannotEstimateShortVideoDialog
import app.dialog.showWrongPoseDirectionDialog
import app.zalvenex.RecordExceptionType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class DrasaZaActionCallback(
    val activity: DrasaZaActivity
) : Function1<RecordExceptionType?, Unit> {
    /**
     * A null exceptionType gives a null ordinal, which matches no branch, so nothing happens.
     */
    override fun invoke(exceptionType: RecordExceptionType?) {
        // Dispatches on the ordinal of the reported exception type
        when (exceptionType?.ordinal) {
            // The recorder is stopped before the dialog appears, and the record state is reset
            // only after the dialog is handed to the fragment manager.
            5 -> {
                activity.drasaZaViewModel.stopRecorder()
                val supportFragmentManager = activity.supportFragmentManager
                showCannotEstimateShortVideoDialog(supportFragmentManager, DrasaZaDialogAction(activity, 2))
                activity.resetRecordState()
            }
            8 -> {
                // The suggested direction is the opposite of the current one. For example, current
                // FRONT suggests SIDE, while current SIDE, or any other value, suggests FRONT.
                val currentDirection = activity.drasaZaViewModel.swingSetting.poseDirection
                var direction = GFEPoseDirection.FRONT
                if (currentDirection == direction) {
                    direction = GFEPoseDirection.SIDE
                }
                val messageRes = if (direction == GFEPoseDirection.SIDE) 2132017806 else 2132017910
                val supportFragmentManager = activity.supportFragmentManager
                showWrongPoseDirectionDialog(
                    messageRes,
                    supportFragmentManager,
                    DialogButton(2132019604, DrasaZaDialogAction(activity, 0)),
                    DialogButton(2132017354, DrasaZaSecondaryAction(activity, 0))
                )
            }
            // These three ordinals share the same handling: ready-state handling first, then a
            // reset.
            3, 7, 2 -> {
                activity.handleReadyExceptionInRecordState()
                activity.resetRecordState()
            }
            1 -> {
                (activity.binding as AbstractDrasaZaBinding).skeletonView.reset()
            }
        }
    }
}
