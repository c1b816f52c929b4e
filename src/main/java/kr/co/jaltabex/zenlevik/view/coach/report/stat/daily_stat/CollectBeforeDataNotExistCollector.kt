package kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import report.CoachReportFragment
import stat.CoachDailyStatFragment

class CollectBeforeDataNotExistCollector(val fragment: CoachDailyStatFragment) :
    FlowCollector<CoachDailyStatViewModel.DataNotExistEvent.PrevDataNotExistEvent> {

    /**
     * The event carries only Unit, so every emission shows the same message; duplicates show the
     * toast again.
     */
    override suspend fun emit(value: CoachDailyStatViewModel.DataNotExistEvent.PrevDataNotExistEvent) {
        // The cast assumes the parent is a CoachReportFragment; any other parent throws
        // ClassCastException here.
        val parent = fragment.parentViewModelDelegate.value
        val string = fragment.getString(R.string.coach_daily_stat_before_empty)
        (parent as CoachReportFragment).showToast(string)
    }
}
