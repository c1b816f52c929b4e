/*
 * Runs one of several no-argument actions on a DrasaZaActivity, chosen by branch, and returns
 * Unit. Branch 0 updates the swing setting and retries video analysis, branch 1 clears the retry
 * dialog reference, and any other branch goes back.
 */
package drasaza.coroutines

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class DrasaZaCallback(val activity: DrasaZaActivity, val branch: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (branch) {
            0 -> {
                activity.drasaZaViewModel.run {
                    updateSwingSetting(swingSetting.run { copy(poseDirection = poseDirection) })
                    // The retry runs in a coroutine in the view model's scope, so invoke returns
                    // without waiting for it.
                    viewModelScope.launch { retryVideoAnalysis() }
                }
            }

            1 -> {
                activity.retryDialog = null
            }

            else -> activity.handleBack()
        }

        // Unit is returned because the class implements Function0<Any>.
        return Unit
    }
}
