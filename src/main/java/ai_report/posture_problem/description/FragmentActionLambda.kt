/*
 * Maps a fixed caseIndex to one action on the posture description fragment, and runs it each time
 * the object is invoked as a no-argument function. Cases 1 to 3 launch a tip in the fragment's
 * lifecycleScope. Case 0 builds a confirm dialog whose confirm step hands off to PermissionLambda
 * case 0. The remaining cases call the explain view model directly.
 */
package ai_report.posture_problem.description

import app.dialog.ConfirmDialogFragment
import app.dialog.NoopLambdaH
import app.ui.callbacks2.ActionLambda
import coachmark.CoachMarkStep
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R

/**
 * Runs one of several fragment actions picked by caseIndex; case 4 shows the posture tour's last step, case 5 and
 * any other index show more problem description.
 */
class FragmentActionLambda(
    private val fragment: PostureDescriptionFragment,
    private val caseIndex: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // A new dialog is built only while no presenter is recorded, so dialogs do not
                // stack. popupPresenter is cleared again by the cancel callback, or by
                // PermissionLambda case 0 after confirm.
                if (fragment.popupPresenter == null) {
                    val requestCamera = PermissionLambda(fragment, 0)
                    val fm = fragment.childFragmentManager
                    val dialogFragment = ConfirmDialogFragment().apply {
                        titleRes =
                            R.string.common_engine_update_need_measure_guide
                        cancelRes =
                            R.string.common_engine_update_need_measure_cancel_button
                        onCancel =
                            ActionLambda { fragment.popupPresenter = null }
                    }
                    // Back presses and outside taps do not dismiss the dialog, which leaves its
                    // two buttons as the paths that reset popupPresenter.
                    dialogFragment.isCancelable = false
                    dialogFragment.show(fm, "showAdvancedEngineApplyDialog")
                    dialogFragment.onConfirm = ActionLambda(requestCamera)
                    fragment.popupPresenter = dialogFragment
                }
                // popupDescriptor is cleared whether or not a new dialog was shown.
                fragment.popupDescriptor = null
            }

            1 -> {
                fragment.lifecycleScope.launch {
                    fragment.showExplainTip()
                }
            }

            2 -> {
                fragment.lifecycleScope.launch {
                    fragment.showDescriptionTip()
                }
            }

            3 -> {
                fragment.lifecycleScope.launch {
                    fragment.showSolutionTip()
                }
            }

            4 -> {
                // Next on the practice tip goes on to the tour's last step, the lesson list's.
                fragment.explainViewModel.setPostureCoachMarkInDescription(CoachMarkStep.LAST)
            }

            5 -> {
                fragment.explainViewModel.showMoreProblemDescription()
            }

            else -> {
                fragment.explainViewModel.showMoreProblemDescription()
            }
        }
    }
}
