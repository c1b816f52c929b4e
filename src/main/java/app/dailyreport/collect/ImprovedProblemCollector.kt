/*
 * Renders the improved-problem section from sectionState7. A non-null ImprovedProblemData is
 * bundled. The bundle is passed to the existing chartFragment through loadArguments, or else a new
 * fragment is stored in chartFragment and added to thirdContainer. Without thirdContainer the data
 * is dropped, and the section is only marked ready at index 3.
 */
package app.dailyreport.collect

import androidx.core.os.bundleOf
import improveddata.ImprovedProblemData
import dailyreport.DailyReportImprovedFragment as DailyReportImprovedProblemFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity

class ImprovedProblemCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect(scope: CoroutineScope) {
        activity.reportViewModel.sectionState7.flow
            .collect(ImprovedProblemEmitter(activity, scope))
    }

    private class ImprovedProblemEmitter(
        private val activity: DailyReportActivity,
        private val scope: CoroutineScope
    ) : FlowCollector<ImprovedProblemData?> {
        override suspend fun emit(value: ImprovedProblemData?) {
            if (value == null) return
            if (activity.thirdContainer == null) {
                // There is nowhere to host the fragment, so index 3 is reported at once.
                activity.statViewModel.markReady(3)
            } else {
                val args = bundleOf(
                    "argumentDailyReportImprovedProblemData" to value,
                )
                // The elvis branch creates a fragment only when this block yields null, which
                // includes chartFragment being null.
                activity.chartFragment?.run {
                    loadArguments(args)
                } ?: run {
                    activity.supportFragmentManager.run {
                        beginTransaction().apply {
                            val newFragment = DailyReportImprovedProblemFragment().apply {
                                arguments = args
                            }
                            // Stored before the add, so later emissions take the loadArguments
                            // path instead of adding another fragment.
                            activity.chartFragment = newFragment


                            activity.thirdContainer?.let {
                                add(
                                    it.id,
                                    newFragment,
                                    "DailyReportImprovedProblemFragment"
                                )
                                setPrimaryNavigationFragment(newFragment)
                                // The add and commit run only inside the let, that is, only when
                                // thirdContainer is non-null.
                                commitAllowingStateLoss()
                            }
                        }
                    }

                }
            }
        }
    }
}
