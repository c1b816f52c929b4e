/*
 * Turns each "no data" event from the daily stat view model into a message shown through the
 * fragment's parent view model.
 */
package kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import stat.CoachDailyStatFragment

/**
 * emit ignores the event's value, so every DataNotExistEvent subtype shows the same message.
 */
class CollectBeforeDataNotExistCollector(val fragment: CoachDailyStatFragment) :
    FlowCollector<CoachDailyStatViewModel.DataNotExistEvent> {

    override suspend fun emit(value: CoachDailyStatViewModel.DataNotExistEvent) {
        // The coach screen's view model shows the message as a snackbar.
        val parent = fragment.parentViewModel
        parent.showToast(fragment.getString(R.string.coach_daily_stat_before_empty))
    }
}
