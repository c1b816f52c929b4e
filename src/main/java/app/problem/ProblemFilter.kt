package app.problem

import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import problem.ProblemType

/**
 * The part of a swing a posture problem's video plays: from the step before the problem's step
 * ([stepId]) to the step after it.
 */
class ProblemFilter(val stepId: GFEStepId) {
    val startStep: GFEStepId get() = stepId.prev()
    val endStep: GFEStepId get() = stepId.next()

    companion object {
        fun fromProblemType(problemType: ProblemType) = ProblemFilter(problemType.stepId)
    }
}
