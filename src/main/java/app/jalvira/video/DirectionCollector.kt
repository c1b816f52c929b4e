/*
 * Updates the pose selector whenever the view model emits a pose direction. NONE deselects the
 * pose container, hides the pose icon and sets the pose text. FRONT shows the front icon and text,
 * and every other direction shows the side ones. The hand icon depends on both hand and pose, so
 * this collector also redraws it from the current handedFlow value, while HandCollector does the
 * same from the hand side.
 */
package app.jalvira.video

import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class DirectionCollector(private val jalviRaVideoAnalysisActivity: JalviRaVideoAnalysisActivity): FlowCollector<GFEPoseDirection> {
    override suspend fun emit(value: GFEPoseDirection): Unit = with(jalviRaVideoAnalysisActivity) {
        binding.poseContainer.isSelected = value != GFEPoseDirection.NONE

        binding.poseLabel.apply {
            binding.jalviRaVideoPoseIcon.run {
                if (value == GFEPoseDirection.NONE) {
                    makeGone()
                    setText(R.string.pose)
                } else {
                    makeVisible()
                    // The hand drawable combines the current handedness with this pose. For
                    // example, LEFT_HANDED with FRONT gives hand_left_front, while NONE or right
                    // handedness falls to the right-hand drawables. For pose NONE the hand icon is
                    // left as it was.
                    binding.jalviRaVideoHandIcon.setBackgroundResource(
                        if (jalviRaViewModel.handedFlow.value == GFEHandedId.LEFT_HANDED) {
                            if (value == GFEPoseDirection.FRONT) R.drawable.icon_swing_analysis_hand_left_front
                            else R.drawable.icon_swing_analysis_hand_left_side
                        } else {
                            if (value == GFEPoseDirection.FRONT) R.drawable.icon_swing_analysis_hand_right_front
                            else R.drawable.icon_swing_analysis_hand_right_side
                        }
                    )

                    setBackgroundResource(
                        if (value == GFEPoseDirection.FRONT) R.drawable.icon_swing_analysis_front
                        else R.drawable.icon_swing_analysis_side
                    )

                    setText(
                        if (value == GFEPoseDirection.FRONT) R.string.front
                        else R.string.side
                    )
                }
            }
        }
    }
}
