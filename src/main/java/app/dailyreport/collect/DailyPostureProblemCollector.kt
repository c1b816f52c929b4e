/*
 * Renders the posture-problem section of the daily report from sectionState6. Each non-null
 * PostureProblemData is bundled with the sample-report flag. If the activity already holds
 * summaryFragment, the bundle goes to that fragment. Otherwise a new
 * DailyReportPostureProblemFragment is stored in summaryFragment and added to secondContainer.
 * Without secondContainer the section is only marked ready at index 2.
 */
package app.dailyreport.collect

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import posture.DailyReportPostureProblemFragment
import dailyreport.posture.PostureProblemData

class DailyPostureProblemCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect(scope: CoroutineScope) {
        activity.reportViewModel.sectionState6.flow
            .collect(DailyPostureProblemEmitter(activity, scope))
    }

    private class DailyPostureProblemEmitter(
        private val activity: DailyReportActivity,
        private val scope: CoroutineScope
    ) : FlowCollector<PostureProblemData?> {
        override suspend fun emit(value: PostureProblemData?) {
            if (value == null) return
            if (activity.secondContainer == null) {
                // No container to show this section in; report it as ready
                activity.statViewModel.markReady(2)
            } else {
                val args = bundleOf(
                    "argumentDailyReportPostureProblemFragment" to value,
                    "dailyReportSampleReport" to activity.isSampleReport(),
                )
                // Reuse path: later emissions refresh the stored fragment in place instead of
                // stacking new ones. The elvis branch runs whenever this block yields null, which
                // includes summaryFragment being null.
                activity.summaryFragment?.run {
                    handleReportArguments(args)
                } ?: run {
                    activity.supportFragmentManager.run {
                        beginTransaction().apply {
                            val newFragment = DailyReportPostureProblemFragment().apply {
                                arguments = args
                            }
                            // Stored before the add, so the next emission takes the reuse path
                            // above.
                            activity.summaryFragment = newFragment
                            activity.secondContainer?.let {
                                add(
                                    it.id,
                                    newFragment,
                                    "DailyReportPostureProblemFragment"
                                )
                                setPrimaryNavigationFragment(newFragment)
                                // The commit sits inside the let, so nothing is added or committed
                                // when secondContainer is null at this point.
                                commitAllowingStateLoss()
                            }
                        }
                    }

                }
            }
        }
    }
}
