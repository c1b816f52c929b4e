package app.action.internal

// Two kinds of app.action.MultiActionCallback that stay out of the build: 4 reads keys() of a
// target that no class here has (a library's key set under a scrambled name), 21 shows a rhythm
// problem guide sheet (app.coach.swingproblemguide.CoachSolleVelGuideBottomSheet) that the source
// does not hold, from a row listener that the rhythm report's rows never call.
class MultiActionCallbackInternals(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> {
                with (target as app.dispatch2.ActivityTransitions) {
                    // Returns true only when p1 is not among the keys, so a caller can use this as
                    // an absent-key filter. Matching is exact and case-sensitive.
                    return (!keys().contains(p1 as String))
                }
            }
            21 -> {
                with (target as ixberio.IxbeRioDetailFragment) {
                    // This cast throws unless the main view model is a
                    // PracticeIxraToReportViewModel. poseDirection is read once, when the
                    // sheet is shown.
                    val poseDirection =
                        (mainViewModel.value as kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportViewModel).reportInformation.poseDirection
                    app.coach.swingproblemguide.CoachSolleVelGuideBottomSheet().apply {
                        this.problemId = p1 as Int
                        this.poseDirection = poseDirection
                    }.show(childFragmentManager, "CoachSolleVelGuideBottomSheet")
                }
            }
        }
        return Unit
    }
}
