/*
 * Collects loadStateFlow and mirrors each state onto the calendar screen. OFFLINE shows the two
 * disconnect views and every other state hides them. LOADING shows and animates the history
 * loading views, and FAILED shows the error snackbar and calls hideCoachLoading. collect suspends
 * while the flow emits, so it must run inside a coroutine.
 */
package app.callbacks3

import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarViewModel

class SwingNetworkStatusCollector(
    private val activity: CoachDailyCalendarActivity
) {
    private val viewModel: CoachDailyCalendarViewModel = activity.viewModel

    suspend fun collect() {
        viewModel.loadStateFlow.collect(SwingNetworkStatusEmitter<Any?>(activity))
    }

    // Network status collector
    private class SwingNetworkStatusEmitter<T>(
        private val activity: CoachDailyCalendarActivity
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val loadState = value as LoadState
            val isOffline = loadState === LoadState.OFFLINE

            if (isOffline) {
                activity.binding.coachCalendarNetworkDisconnect.makeVisible()
                activity.binding.coachCalendarNetworkDisconnectLayout.makeVisible()
            } else {
                activity.binding.coachCalendarNetworkDisconnect.makeGone()
                activity.binding.coachCalendarNetworkDisconnectLayout.makeGone()
            }

            // States other than LOADING and FAILED leave the loading views as they were. This
            // collector hides them only through hideCoachLoading on FAILED.
            if (loadState === LoadState.LOADING) {
                activity.binding.coachCalendarHistoryLoadingLayout.makeVisible()
                activity.binding.coachCalendarHistoryLoading.makeVisible()
                activity.binding.coachCalendarHistoryLoading.startAnimation()
            } else if (loadState === LoadState.FAILED) {
                // The history-list collector also checks for FAILED on its own emissions, so the
                // same snackbar can be requested from both.
                activity.showSnackBar(R.string.error_request_failed)
                activity.hideCoachLoading()
            }
        }
    }
}
