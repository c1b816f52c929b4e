package problem

import app.practice.problem.PracticeTheme

/**
 * A posture problem with the text that names it: the title of the problem's drill (its front drill
 * where it has one), which the practice screens and report rows show as the problem's label.
 */
class PostureProblemInfo(val problem: ProblemType) {
    val titleResId: Int = (PracticeTheme.entries.firstOrNull { it.problem == problem } ?: PracticeTheme.INVALID).titleRes

    // The same title under the names the report and practice rows read.
    val stringResId: Int get() = titleResId
    val labelResId: Int get() = titleResId
    val labelRes: Int get() = titleResId

    companion object {
        fun create(code: Int): PostureProblemInfo = PostureProblemInfo(ProblemType.fromValue(code))
        fun getProblemInfo(problem: ProblemType): PostureProblemInfo = PostureProblemInfo(problem)
    }
}
