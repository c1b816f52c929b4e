package chip

import android.view.View
import app.ui.callbacks.MiscViewActionLambda

/**
 * The swing compare screen's top-video chip (app.ui.callbacks.MiscViewActionLambda, case 1: the top
 * video alone) under the name the screen imports, as the click lambda its debounced listener takes.
 */
class VideoChipClickListener(caseId: Int, binding: Any?, fragment: Any?) : (View) -> Unit {
    private val action = MiscViewActionLambda(caseId, binding, fragment)

    override fun invoke(view: View) {
        action(view)
    }
}
