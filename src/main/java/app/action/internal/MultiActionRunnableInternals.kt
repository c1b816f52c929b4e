package app.action.internal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Kinds of app.action.MultiActionRunnable that nothing in the app creates and whose targets or
// members the source does not hold (a posture problem position, the report footer's analysis
// event, a web-view sheet under a name no class has, a value holder and wrapper); they stay out of
// the build.
class MultiActionRunnableInternals(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            13 -> with(target as app.report.posture2.PostureVideoFragment) {
                postureViewModel.value.setPostureAnalysisPosition(app.coachmark.ProblemPosition.THIRD)
            }
            23 -> with (target as app.aireport.footer.AiReportFooterFragment) {
                val viewModel = footerViewModel.value
                viewModel.viewModelScope.launch {
                    viewModel.showRalleRel()
                }
            }
            25 -> {
                (target as app.webview.HomeWebViewFragment).dismiss()
            }
            28 -> {
                // Wraps the value held at call time. Later changes to the holder are not
                // reflected.
                return app.wrapper.ValueWrapper((target as app.holder.ValueHolder).value)
            }
        }
        return Unit
    }
}
