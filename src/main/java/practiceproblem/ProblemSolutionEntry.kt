package practiceproblem

import problem.ProblemType

/** The fixes a posture drill guide lists for a problem ([stringId]: its text lines). */
class ProblemSolutionEntry(val problemType: ProblemType, val stringId: List<Int>) {
    companion object {
        val entries: List<ProblemSolutionEntry> = ProblemGuideText.entries.map { ProblemSolutionEntry(it.problem, listOf(it.solutionId)) }
        val INVALID: ProblemSolutionEntry = entries.first { it.problemType == ProblemType.INVALID }
    }
}
