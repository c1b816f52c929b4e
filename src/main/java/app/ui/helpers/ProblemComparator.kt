package app.ui.helpers

import app.practice.problem.PracticeTheme

/**
 * Orders posture drills for the drill list (kind 3): free drills before subscriber drills, then by
 * the swing step the problem is judged at; other kinds keep the problems' engine order.
 */
class ProblemComparator(private val kind: Int) : Comparator<PracticeTheme> {
    override fun compare(first: PracticeTheme, second: PracticeTheme): Int = when (kind) {
        3 -> compareValuesBy(first, second, { it.isPremium }, { it.problem.stepId.swigValue }, { it.ordinal })
        else -> compareValues(first.problem.value, second.problem.value)
    }
}
