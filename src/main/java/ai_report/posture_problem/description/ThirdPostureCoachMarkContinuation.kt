/*
 * Suspending step that shows the fragment's explanation tip when invoked.
 */
package ai_report.posture_problem.description

class ThirdPostureCoachMarkContinuation(
    private val fragment: PostureDescriptionFragment
) {

    suspend operator fun invoke() {
        fragment.showExplainTip()
    }
}
