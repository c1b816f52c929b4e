/*
 * Third caseIndex dispatcher for the same fragment. Case 0 drops popupController, cases 1 and 2
 * dismiss the tooltip, case 3 opens the posture coach mark section and case 4 launches the
 * practice tip.
 */
package ai_report.posture_problem.description

import androidx.lifecycle.lifecycleScope
import app.coachmark.CoachMarkSection
import kotlinx.coroutines.launch

class ResetActionLambda(
    private val fragment: PostureDescriptionFragment,
    private val caseIndex: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                fragment.popupController = null
            }

            1 -> {
                fragment.dismissTooltip()
            }

            2 -> {
                fragment.dismissTooltip()
            }

            3 -> {
                fragment.swingViewModel.showCoachMarkSection(CoachMarkSection.POSTURE)
            }

            4 -> {
                fragment.lifecycleScope.launch {
                    fragment.showPracticeTip()
                }
            }

            else -> {
                // Any index above 4 runs the continuation in lifecycleScope, so the coroutine is
                // cancelled when the fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    ThirdPostureCoachMarkContinuation(fragment)()
                }
            }
        }
    }
}
