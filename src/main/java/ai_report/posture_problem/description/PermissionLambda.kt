/*
 * Second caseIndex dispatcher for the same fragment. Case 0 is the confirm target of the dialog
 * from FragmentActionLambda case 0: it asks for the camera permission, then clears popupPresenter
 * so a later dialog can be built. Cases 1 and 2 launch tips, and the other cases dismiss the
 * tooltip or show more description.
 */
package ai_report.posture_problem.description

import app.permission.PermissionHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PermissionLambda(
    private val fragment: PostureDescriptionFragment,
    private val caseIndex: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val reporter = fragment.practiceTheme
                val fragmentRef = fragment
                // The click handler receives the fragment and its practiceTheme as read at this
                // moment.
                PermissionHelper.showPermissionDialog(
                    CalraLorClickHandler(fragmentRef, reporter),
                    "android.permission.CAMERA"
                )
                fragment.popupPresenter = null
            }

            1 -> {
                fragment.lifecycleScope.launch {
                    fragment.showSolutionTip()
                }
            }

            2 -> {
                fragment.lifecycleScope.launch {
                    fragment.showCauseEffectTip()
                }
            }

            3 -> {
                fragment.dismissTooltip()
            }

            4 -> {
                fragment.explainViewModel.showMoreProblemDescription()
            }

            5 -> {
                fragment.dismissTooltip()
            }

            else -> {
                fragment.dismissTooltip()
            }
        }
    }
}
