/*
 * Collects the view model's sectionFlow8 and shows each non-null DailyReportSwingTempo in the
 * sixth container. Unlike the other report sections, no hide rule applies: any non-null value is
 * displayed while the container exists. The first value creates a DailyReportTempoFragment kept in
 * footerFragment, and later values go to that fragment through applyArguments.
 */
package app.dailyreport.collect

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import app.ui.report.DailyReportTempoFragment
import app.model.DailyReportSwingTempo

internal class TempoCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect(coroutineScope: CoroutineScope) {
        with(activity.getViewModel()) {
            sectionFlow8.collect(
                Collector(activity, coroutineScope)
            )
        }
    }

    internal class Collector(
        private val activity: DailyReportActivity,
        private val coroutineScope: CoroutineScope
    ) : FlowCollector<DailyReportSwingTempo?> {
        override suspend fun emit(value: DailyReportSwingTempo?) {
            // Null values are ignored without calling markReady.
            if (value == null) return
            with(activity) {
                // With no sixth container the slot is only reported through markReady(6).
                if (this.sixthContainer == null) {
                    getStatViewModel().markReady(6)
                    return
                }

                val finalData = bundleOf("ARGUMENT_DAILY_REPORT_TEMPO" to value)
                // The new-fragment branch runs when footerFragment is null or when applyArguments
                // returns null.
                footerFragment?.applyArguments(finalData) ?: run {
                    val transaction = supportFragmentManager.beginTransaction()
                    val fragment = DailyReportTempoFragment()
                    fragment.arguments = finalData
                    // Stored before the commit so the next emission reuses it.
                    this.footerFragment = fragment
                    // The fragment is tagged "DailyReportTempoDistributionFragment", not its class
                    // name, so any tag lookup must use that string.
                    this.sixthContainer?.let { container ->
                        transaction.add(
                            container.id,
                            fragment, "DailyReportTempoDistributionFragment"
                        )
                        transaction.show(fragment)
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
        }
    }
}
