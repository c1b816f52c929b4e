/*
 * Handles analyticsEnabled emissions. True shows the bottom padding. False sets the empty text to
 * the localized not-included message and hides the solved problem list.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import app.R
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

// Collects whether swing analysis is included for AiReportFullSwingFragment.
class SwingAnalysisIncludeCollector(private val fragment: AiReportFullSwingFragment) {
    suspend fun collect() {
        fragment.reportMetadataViewModel.analyticsEnabled
            .collect(SwingAnalysisIncludeEmitter(fragment))
    }

    class SwingAnalysisIncludeEmitter(private val fragment: AiReportFullSwingFragment) : FlowCollector<Boolean> {
        // Process this value.
        override suspend fun emit(value: Boolean) {
            val isSwingAnalysisInclude = value
            if (isSwingAnalysisInclude) {
                fragment.binding.aiReportFullSwingBottomPadding.makeVisible()
            } else {
                fragment.binding.solvedProblemEmptyText.text =
                    ZenleVikApp.AppHelper.getLocalizedString(R.string.ai_report_full_swing_solved_problem_empty_not_include, null)
                // A later true emission does not show the list again, because the true branch only
                // changes the bottom padding.
                fragment.binding.solvedProblemList.makeGone()
            }
        }
    }
}
