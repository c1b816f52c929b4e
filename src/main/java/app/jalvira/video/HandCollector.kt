/*
 * Updates the hand selector whenever the view model emits a handedness. It mirrors the pose and
 * club icons for LEFT_HANDED, then sets the hand icon and text. The hand drawable also depends on
 * the current poseDirectionFlow value, so DirectionCollector redraws the same icon when the pose
 * changes.
 */
package app.jalvira.video

import app.view2.makeGone
import app.view2.makeVisible
import app.view2.setMirrored
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class HandCollector(private val jalviRaVideoAnalysisActivity: JalviRaVideoAnalysisActivity): FlowCollector<GFEHandedId> {
    override suspend fun emit(value: GFEHandedId): Unit = with(jalviRaVideoAnalysisActivity) {
        binding.handContainer.isSelected = value != GFEHandedId.NONE

        // Mirroring is turned off for NONE and right-handed, so switching back from left undoes
        // it.
        binding.jalviRaVideoPoseIcon.setMirrored(value == GFEHandedId.LEFT_HANDED)
        binding.jalviRaVideoClubIcon.setMirrored(value == GFEHandedId.LEFT_HANDED)

        binding.handLabel.apply {

            with(binding.jalviRaVideoHandIcon) {
                // NONE still sets the right-handed text, making right-handed the default wording.
                if (value == GFEHandedId.NONE) {
                    makeGone()
                    setText(R.string.right_handed)
                } else {
                    makeVisible()
                    setBackgroundResource(
                        if (value == GFEHandedId.LEFT_HANDED) {
                            // Any pose other than FRONT, including NONE, picks a side drawable.
                            // For example, LEFT_HANDED with pose NONE gives hand_left_side.
                            if (jalviRaViewModel.poseDirectionFlow.value == GFEPoseDirection.FRONT) R.drawable.icon_swing_analysis_hand_left_front
                            else R.drawable.icon_swing_analysis_hand_left_side
                        } else {
                            if (jalviRaViewModel.poseDirectionFlow.value == GFEPoseDirection.FRONT) R.drawable.icon_swing_analysis_hand_right_front
                            else R.drawable.icon_swing_analysis_hand_right_side
                        }
                    )

                    setText(
                        if (value == GFEHandedId.LEFT_HANDED) R.string.left_handed
                        else R.string.right_handed
                    )
                }
            }
        }
    }
}
