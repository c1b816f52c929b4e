/*
 * Collects the rhythm view model's status flow of problem type values and shows or hides the
 * problem group. The INVALID value hides the group. Any other value makes the group visible and
 * sets the left value text to the problem's string, passed through the handed-direction label
 * helper with the user's handedness id.
 */
package me

import kotlinx.coroutines.flow.FlowCollector
import app.text.HandedDirectionText.getHandedDirectionLabel
import app.firebase.UserInfoState
import app.view2.makeGone
import app.view2.makeVisible
import problem.PostureProblemInfo
import problem.ProblemType
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity

class RepresentProblemTitleCollector(private val activity: PracticeIxraToFeedbackActivity) {
    suspend fun collectRepresentProblemTitle() {
        activity.rhythmViewModel.status.collect(RepresentProblemTitleEmitter(activity))
    }

    private class RepresentProblemTitleEmitter(private val activity: PracticeIxraToFeedbackActivity) :
        FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            val binding = activity.binding
            if (value == ProblemType.INVALID.value) {
                binding.groupView.makeGone()
            } else {
                binding.groupView.makeVisible()
                // The integer is mapped back to its posture problem, which supplies the string
                // resource to show.
                val problem = PostureProblemInfo.from(value)
                val string =
                    activity.getString(problem.stringResId)
                binding.leftValue.text =
                    getHandedDirectionLabel(string, UserInfoState.handedId)
            }
        }
    }
}
