/*
 * Collects the view model's ixraToReportFlow and renders each non-null emission into the
 * activity's fourth container. Each value takes one of three paths: hide the container, refresh
 * the stored calendarFragment through showReport, or build a DailyReportIxraToFragment once, store
 * it in calendarFragment and add it to the container. Stat view model slot 4 is marked ready
 * through markReady(4) when there is no container or when the section is hidden, but not when a
 * fragment is shown.
 */
package app.dailyreport.collect

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import app.dailyreport.CardStatus
import app.report.tempo.DailyReportIxraToFragment
import rhythmtempodata.DailyReportIxraToData
import app.view2.makeGone

internal class IxraToCollector(
    private val activity: DailyReportActivity
) {
    /**
     * Suspends until ixraToReportFlow stops emitting, and hands every value to one Collector
     * instance built for this call.
     */
    suspend fun collect(coroutineScope: CoroutineScope) {
        with(activity.getViewModel()) {
            ixraToReportFlow.collect(
                Collector(activity, coroutineScope)
            )
        }
    }

    private class Collector(
        private val activity: DailyReportActivity,
        private val coroutineScope: CoroutineScope
    ) : FlowCollector<DailyReportIxraToData?> {
        // -1 marks a missing tempo or rhythm value
        private val DailyReportIxraToData.isRequiredToHide: Boolean
            get() = when (this.status != CardStatus.NEED_PURCHASE) {
                // Reached only when status is not NEED_PURCHASE, so a NEED_PURCHASE card is never
                // hidden. Otherwise a single -1 average hides it: avgAvgTempo = -1f gives true
                // even when currSwingTempoList has entries.
                true -> (this.currIxraToStat.avgAvgTempo == -1f
                        || this.currIxraToStat.avgSwingRhythm == -1f
                        || this.currSwingTempoList.isEmpty())
                else -> false
            }

        override suspend fun emit(value: DailyReportIxraToData?) {
            // A null emission is dropped with no view work and no markReady call.
            if (value == null) return
            with(activity) {
                // With no fourth container there is nowhere to render, so the slot is only
                // reported through markReady(4).
                if (this.fourthContainer == null) {
                    getStatViewModel().markReady(4)
                    return
                }
                when (value.isRequiredToHide) {
                    true -> {
                        this.fourthContainer?.makeGone()
                        getStatViewModel().markReady(4)
                    }

                    else -> {
                        // One bundle serves both paths: it is either passed to the existing
                        // fragment or set as the new fragment's arguments.
                        val finalData = bundleOf("argumentDailyReportIxraToData" to value)
                        // The elvis branch runs when calendarFragment is null, and also when
                        // showReport itself returns null.
                        this.calendarFragment?.showReport(finalData)
                            ?: run {
                                val transaction = supportFragmentManager.beginTransaction()
                                val fragment = DailyReportIxraToFragment()
                                fragment.arguments = finalData
                                // Stored before the commit so the next emission takes the
                                // showReport path instead of adding a second fragment.
                                this.calendarFragment = fragment
                                // If the container is null here, the fragment is still stored but
                                // the transaction is neither added to nor committed.
                                this.fourthContainer?.let { container ->
                                    transaction.add(
                                        container.id,
                                        fragment, "DailyReportIxraToFragment"
                                    )
                                    transaction.show(fragment)
                                    // commitAllowingStateLoss runs even after the activity has
                                    // saved its state, where commit() would throw.
                                    transaction.commitAllowingStateLoss()
                                }
                            }
                    }
                }
            }
        }
    }
}
