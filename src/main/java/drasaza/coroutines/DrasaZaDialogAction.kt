package drasaza.coroutines

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

/**
 * Buttons of the record screen's error dialogs. Kind 0 of the primary action records again with
 * the other pose direction (the engine saw the swing from the other side); every other button
 * goes back to looking for the address pose.
 */
class DrasaZaDialogAction(private val activity: DrasaZaActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            val model = activity.drasaZaViewModel
            val other = if (model.swingSetting.poseDirection == GFEPoseDirection.FRONT) GFEPoseDirection.SIDE else GFEPoseDirection.FRONT
            model.updateSwingSetting(model.swingSetting.copy(poseDirection = other))
        }
        activity.resetRecordState()
    }
}

class DrasaZaSecondaryAction(private val activity: DrasaZaActivity, private val kind: Int) : () -> Unit {
    override fun invoke() = activity.resetRecordState()
}

class DrasaZaConfirmAction(private val activity: DrasaZaActivity, private val kind: Int) : () -> Unit {
    override fun invoke() = activity.resetRecordState()
}

class DrasaZaDialogCallback(private val activity: DrasaZaActivity, private val kind: Int) : () -> Unit {
    override fun invoke() = activity.showBottomComponent()
}
