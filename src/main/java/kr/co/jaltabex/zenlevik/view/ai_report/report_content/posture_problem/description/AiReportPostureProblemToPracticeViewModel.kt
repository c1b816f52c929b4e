/*
 * Holds the posture problem list and the selected id, and publishes the selected problem's
 * incidence as a ProblemIncidence state that ProblemIncidenceCollector reads through
 * incidenceFlow.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.delegate2.AnalyticsConfig
import app.di.FlowHolder
import kotlinx.coroutines.launch
import report.problem.SolleVelIncidence as ProblemItem
import app.support2.StateFlowFactory

class AiReportPostureProblemToPracticeViewModel(val repository: AnalyticsConfig) :
    BaseViewModel() {
    var problems: List<ProblemItem>? = null
    /**
     * Stays -1 until a problem is chosen. Set problems and selectedId before calling
     * setProblemIncidence, or the loader finds no match and emits -1.0.
     */
    var selectedId: Int = -1

    val state = StateFlowFactory.create<ProblemIncidenceState>()
    val incidenceFlow = FlowHolder(state)

    sealed class ProblemIncidenceState {
        data class ProblemIncidence(val value: Double) : ProblemIncidenceState()
    }

    companion object {
        /** 선택한 자세문제의 발생률을 찾아서 내보낸다  */
        @JvmStatic
        fun setProblemIncidence(model: AiReportPostureProblemToPracticeViewModel) {
            model.viewModelScope.launch {
                ProblemIncidenceLoader(model).load()
            }
        }
    }
}
