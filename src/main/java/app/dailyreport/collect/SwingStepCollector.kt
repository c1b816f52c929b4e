/*
 * Collects the view model's swingFlow and renders each non-null value into the fifth container
 * through a DailyReportSwingStepFragment. The fragment is created once and kept in tableFragment,
 * and later values are pushed into it through jalviRaStepData. Stat view model slot 5 is marked
 * ready when there is no container or when the data is hidden, but not when a fragment is shown.
 */
package app.dailyreport.collect

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import dailyreport.swingstep.DailyReportSwingStepFragment
import app.report.swing.DailyReportSwingStepData
import app.view2.makeGone

internal class SwingStepCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect(coroutineScope: CoroutineScope) {
        with(activity.getViewModel()) {
            swingFlow.collect(
                Collector(
                    activity,
                    coroutineScope
                )
            )
        }
    }

    internal class Collector(
        private val activity: DailyReportActivity,
        private val coroutineScope: CoroutineScope
    ) : FlowCollector<DailyReportSwingStepData?> {
        override suspend fun emit(value: DailyReportSwingStepData?) {
            // Null values are ignored without calling markReady.
            if (value == null) return
            with(activity) {
                // With no fifth container the slot is only reported through markReady(5).
                if (this.fifthContainer == null) {
                    getStatViewModel().markReady(5)
                    return
                }

                // Either condition hides the section. A valid bestStepId with an empty
                // goodStepList still hides it, and so does NONE with a full list.
                if (value.bestStepId == GFEStepId.NONE
                    || value.goodStepList.isEmpty()) {
                    fifthContainer?.makeGone()
                    getStatViewModel().markReady(5)
                    return
                }

                // The bundle carries the sample-report flag along with the data, so the fragment
                // gets both on first creation and on every refresh.
                val data = bundleOf(
                    "argument_daily_report_step_swing_data" to value,
                    "dailyReportSampleReport" to this.isSampleReport()
                )
                // The fallback also runs if jalviRaStepData returns null on an existing fragment,
                // not only when tableFragment is null.
                tableFragment?.jalviRaStepData(data) ?: run {
                    val transaction = supportFragmentManager.beginTransaction()
                    val fragment = DailyReportSwingStepFragment()
                    fragment.arguments = data
                    // Stored before the commit so later emissions reuse it instead of adding
                    // another fragment.
                    this.tableFragment = fragment
                    fifthContainer?.let { container ->
                        transaction.add(
                            container.id,
                            fragment,
                            "DailyReportSwingStepFragment"
                        )
                        transaction.show(fragment)
                        // commitAllowingStateLoss lets the add go through even after state has
                        // been saved.
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
        }
    }
}
