package practiceproblem

import problem.ProblemType

/** The causes a posture drill guide lists for a problem ([stringId]: its text lines). */
class ProblemCauseEntry(val problemName: ProblemType, val stringId: List<Int>) {
    companion object {
        val entries: List<ProblemCauseEntry> = ProblemGuideText.entries.map { ProblemCauseEntry(it.problem, listOf(it.causeId)) }
        val INVALID: ProblemCauseEntry = entries.first { it.problemName == ProblemType.INVALID }
    }
}
