/*
 * Shows a one-line title for a coach mission message read from the fragment arguments: the pose
 * direction label, a dash, then the posture problem label passed through getHandedDirectionLabel
 * with the user's handedId. Tapping the container acts as a back press. If the message is missing,
 * or lacks direction or solleVel, no title is set and MissionCloseCoroutine runs on the shared
 * ReportViewModel instead.
 */
package app.ui.coach

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment
import app.databinding.TitleTextBinding
import app.firebase.UserInfoState
import app.report.flow.MissionCloseCoroutine
import app.report.flow.ReportViewModel
import problem.PostureProblemInfo
import problem.ProblemType
import app.swing4.SwingOrientationTables
import app.text.HandedDirectionText.getHandedDirectionLabel
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.coach.CoachMessageData
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

internal class CoachMessageFragment : BaseFragment<TitleTextBinding>() {
	override val layoutId: Int get() {
		return R.layout.fragment_coach_mission_message_info
	}

    /**
     * Scoped to the host activity, so MissionCloseCoroutine works on the same ReportViewModel
     * instance the activity holds.
     */
    private val viewModel: ReportViewModel by activityViewModels()

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        val missionInfo = arguments?.let {
            // API 33 and above use the typed overload. Older versions use the deprecated one with
            // a safe cast, so a value of another type becomes null and leads to the close path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "ARGUMENT_MISSION_MESSAGE_DATA",
                    CoachMessageData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("ARGUMENT_MISSION_MESSAGE_DATA") as? CoachMessageData
            }
        }

        // A title is built only when both direction and solleVel are present; otherwise
        // problem stays empty.
        val problem = if(missionInfo != null && missionInfo.direction.isNotEmpty() && missionInfo.solleVel.isNotEmpty()) {
            // Any direction other than exactly "FRONT", such as "front" or "SIDE", maps to SIDE.
            val poseDirection =
                if(missionInfo.direction == "FRONT") GFEPoseDirection.FRONT
                else GFEPoseDirection.SIDE
            // toInt throws if solleVel is not a numeric string.
            val posture = PostureProblemInfo.from(ProblemType.fromValue(missionInfo.solleVel.toInt()))
            val poseLayoutId = SwingOrientationTables.getPoseLayoutId(poseDirection)
            buildString {
                append(getString(poseLayoutId))
                append(" - ")
                append(getHandedDirectionLabel(getString(posture.stringResId), UserInfoState.handedId))
            }
        } else {
            ""
        }
        // The close coroutine runs on viewModelScope, so it keeps running after this fragment's
        // view is gone.
        if(problem.isEmpty()) {
            // nothing to show for this mission message
            viewModel.viewModelScope.launch { MissionCloseCoroutine(viewModel).run() }
        }else {
            binding.titleText.text = problem
        }
    }
}
