package app.action.internal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Kinds of app.action.MultiActionRunnable that nothing in the app creates and whose targets or
// members the source does not hold (a posture problem position, the report footer's analysis
// event, a web-view sheet under a name no class has, a value holder and wrapper), and a lazy
// initializer's value (11, a Paint for the score trend graph, which builds its paints itself); the
// dispatcher's callers take no value back, so these stay out of the build.
class MultiActionRunnableInternals(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            11 -> {
                return android.graphics.Paint().apply {  // Paint 객체 생성
                    color = (target as kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.score_trend_graph.PostureProblemScoreTrendGraph).context.getColor(kr.co.jaltabex.zenlevik.R.color.border_gray) // 선 색상 설정
                    isAntiAlias = true  // 부드러운 그림을 위해 Anti-aliasing 설정
                }
            }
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
