/*
 * Fourth caseIndex dispatcher for the same fragment. Case 0 asks the engine version view model to
 * change engine mode with true, cases 1 and 2 show more problem description, case 3 opens the
 * posture coach mark section and case 4 launches the cause-and-effect tip.
 */
package ai_report.posture_problem.description

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.coachmark.CoachMarkSection
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel

/**
 * Dispatches on caseIndex; any index above 4 steps the posture coach mark back to the video's step.
 */
class ViewModelActionLambda(
    private val fragment: PostureDescriptionFragment,
    private val caseIndex: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                fragment.engineVersionViewModel.launchChangeEngineMode(true)
            }

            1 -> {
                fragment.explainViewModel.showMoreProblemDescription()
            }

            2 -> {
                fragment.explainViewModel.showMoreProblemDescription()
            }

            3 -> {
                fragment.swingViewModel.showCoachMarkSection(CoachMarkSection.POSTURE)
            }

            4 -> {
                fragment.lifecycleScope.launch {
                    fragment.showCauseEffectTip()
                }
            }

            else -> {
                val vm = fragment.explainViewModel
                // This coroutine runs in the view model's scope, not in the fragment's
                // lifecycleScope used by case 4, so it follows the view model's lifetime rather
                // than the fragment's.
                vm.viewModelScope.launch {
                    vm.moveToPreviousCoachMark()
                }
            }
        }
    }
}
