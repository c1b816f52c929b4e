/*
 * Renders the analysis-score section from sectionState4. A non-null AnalysisScoreData with chart
 * points is bundled. The bundle goes to the existing headerFragment, or else a new
 * DailyReportAnalysisScoreFragment is stored in headerFragment and added to firstContainer. When
 * firstContainer is missing or chartData is empty, the section is only marked ready at index 1,
 * and in the empty case the container is also hidden.
 */
package app.dailyreport.collect

import androidx.core.os.bundleOf
import lb.DailyReportAnalysisScoreFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import scoredata.AnalysisScoreData
import app.view2.makeGone

class DailyScoreCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect(scope: CoroutineScope) {
        activity.reportViewModel.sectionState4.flow
            .collect(DailyScoreEmitter(activity, scope))
    }

    private class DailyScoreEmitter(
        private val activity: DailyReportActivity,
        private val scope: CoroutineScope
    ) : FlowCollector<AnalysisScoreData?> {
        override suspend fun emit(value: AnalysisScoreData?) {
            if (value == null) return
            // Checked before chartData, so a missing container never reaches makeGone. Index 1 is
            // still reported in this case.
            if (activity.firstContainer == null) {
                activity.statViewModel.markReady(1)
            } else if (value.chartData.isEmpty()) {
                // Nothing to show: hide the section and report it as ready
                activity.firstContainer?.makeGone()
                // Reporting ready here keeps an empty-chart report from leaving index 1 unmarked.
                activity.statViewModel.markReady(1)
            } else {
                val args = bundleOf(
                    "argumentReportAnalysisScore" to value,
                )
                // An existing fragment re-renders with the new bundle through renderArguments
                // rather than a second fragment being added.
                activity.headerFragment?.run {
                    renderArguments(args)
                } ?: run {
                    activity.supportFragmentManager.run {
                        beginTransaction().apply {
                            val newFragment = DailyReportAnalysisScoreFragment().apply {
                                arguments = args
                            }
                            // Assigned before the add, so the next emission is routed to
                            // renderArguments.
                            activity.headerFragment = newFragment

                            activity.firstContainer?.let {
                                add(
                                    it.id,
                                    newFragment,
                                    "DailyReportAnalysisScoreFragment"
                                )
                                setPrimaryNavigationFragment(newFragment)
                                // Both add and commit depend on firstContainer being non-null
                                // inside the let.
                                commitAllowingStateLoss()
                            }
                        }
                    }

                }
            }
        }
    }
}
