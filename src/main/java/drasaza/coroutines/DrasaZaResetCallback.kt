/*
 * Branch 0 goes back from the activity, and any other branch clears its movement sheet reference.
 */
package drasaza.coroutines

import kotlin.jvm.internal.Lambda
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class DrasaZaResetCallback(val activity: DrasaZaActivity, val branch: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (branch) {
            0 -> {
                activity.handleBack()
            }

            else -> activity.movementSheet = null
        }

        return Unit
    }
}
