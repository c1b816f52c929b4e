/*
 * Runs no-argument exit actions on a DrasaZaActivity, chosen by branch. Branch 0 only goes back.
 * Branch 1 may first stop camera-side work, then resets recording and goes back. Any other branch
 * goes back first and resets recording afterwards.
 */
package drasaza.coroutines

import analysis.AnalysisType
import kotlin.jvm.internal.Lambda
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class DrasaZaCleanupCallback(val activity: DrasaZaActivity, val branch: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (branch) {
            0 -> activity.handleBack()

            1 -> {
                activity.run {
                    // During SWING_ANALYSIS these four steps are skipped. In any other state they
                    // cancel the torvoDor view model, mark the camera as initializing, hide the
                    // overlay and call getMissionMessageText.
                    if (analysisState != AnalysisType.SWING_ANALYSIS) {
                        torvoDorViewModel.cancel()
                        drasaZaViewModel.isCameraInitializing = true
                        hideOverlayView()
                        getMissionMessageText()
                    }
                    // These steps run in every analysis state, in this order: hide, reset, then
                    // back.
                    hideBottomComponent()
                    drasaZaViewModel.resetRecording()
                    handleBack()
                }
            }

            else -> activity.run {
                handleBack()
                drasaZaViewModel.resetRecording()
            }
        }

        return Unit
    }
}
