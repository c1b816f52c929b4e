/*
 * Collects incidence states from the practice view model and shows or hides the fragment's
 * incidence title to match.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description

import ai_report.posture_problem.description.PostureDescriptionFragment as AiReportPostureProblemDescriptionFragment
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import app.text.TextFormats
import app.view2.makeGone
import app.view2.makeVisible

//발생률을 수집해서 레이아웃에 바인딩한다.
class ProblemIncidenceCollector (private val fragment: AiReportPostureProblemDescriptionFragment) {
    suspend fun collect() {
        val model = fragment.practiceViewModel
        model.incidenceFlow.flow.collect(ProblemIncidenceEmitter(fragment));
    }

    private class ProblemIncidenceEmitter<T>(private val fragment: AiReportPostureProblemDescriptionFragment) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Every emitted value is taken to be a ProblemIncidence; any other type throws a
            // ClassCastException here.
            val result = (value as AiReportPostureProblemToPracticeViewModel.ProblemIncidenceState.ProblemIncidence).value
            val view = fragment.binding.aiReportPostureProblemToPracticeProblemIncidenceTitle;
            //->1.발생률 데이터가 미존재한다면 뷰를 숨긴다
            if(result == -1.0) {
                view.makeGone();
            //->2.발생률 데이터가 존재한다면 뷰를 표시하고, 발생률 텍스트를 설정한다
            } else {
                view.makeVisible();
                // The rate is formatted, put into the incidence_message string in place of its
                // token, and the result is parsed as HTML so that markup in the string is styled.
                val incidence = TextFormats.formatHundredScaleOneDecimal(result.toFloat());
                val message = TextFormats.replaceTokens(fragment.getString(R.string.incidence_message), incidence);
                view.text = TextFormats.toHtmlSpanned(message);
            }
        }
    }
}
