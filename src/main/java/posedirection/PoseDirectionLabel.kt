package posedirection

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

/** The label of a camera side, as the drill guide's side tag shows it. */
object PoseDirectionLabel {
    fun getPoseLabelResId(direction: GFEPoseDirection): Int =
        if (direction == GFEPoseDirection.SIDE) R.string.label_practice_pose_direction_side else R.string.label_practice_pose_direction_front
}
