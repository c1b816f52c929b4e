package app.action.internal

// Selectors that the decompiler merged into app.action.DispatchingActionOne: 6 is a lazy
// initializer's value (a Paint for the score trend graph, which builds its paints itself), 9 calls a
// library function under a scrambled name (L1.t_2), 22 wraps a result callback in classes the source
// does not hold (result.ResultOwner, resulthandler.ResultHandler). The dispatcher's callers take
// no value back and nothing in the app creates these selectors, so this file stays out of the build.
class DispatchingActionOneInternals(val target: Any, val selector: Int) : () -> Any {
    override fun invoke(): Any = when (selector) {
        6 -> {
            val view = target as kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.score_trend_graph.PostureProblemScoreTrendGraph
            // This branch only builds and returns a Paint; the caller is expected to use the
            // returned value, since nothing here attaches it to the view.
            android.graphics.Paint().apply {
                color = view.context.getColor(kr.co.jaltabex.zenlevik.R.color.animatedLineColor)
                textSize = view.context.resources.getDimension(kr.co.jaltabex.zenlevik.R.dimen._12sdp)
                isAntiAlias = true
            }
        }
        9 -> {
            // Target must be a String here; the two null arguments are passed as they stand.
            L1.t_2(target as String, null, null)
        }
        else -> {
            // Returns a new ResultHandler wrapping the owner's callback; nothing is invoked here.
            resulthandler.ResultHandler((target as result.ResultOwner).callback)
        }
    }
}
