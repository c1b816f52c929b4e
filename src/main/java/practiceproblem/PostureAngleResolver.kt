package practiceproblem

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import problem.ProblemType

/** The picture a posture drill guide shows for a problem, seen from the drill's camera side. */
object PostureAngleResolver {
    object TipImageResolver {
        /** One placeholder picture per camera side; the problem and handedness pick no other art yet. */
        fun resolve(problem: ProblemType, direction: GFEPoseDirection, handedId: GFEHandedId): Int =
            if (direction == GFEPoseDirection.SIDE) R.drawable.practice_problem_tip_side else R.drawable.practice_problem_tip_front
    }
}
