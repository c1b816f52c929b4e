/*
 * Drives the loadingWithBall view from readyStateFlow on statViewModel. A true value sets its
 * message, shows it and starts its animation. A false value stops the animation and hides the
 * view.
 */
package app.dailyreport.collect

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import app.view2.makeGone
import app.view2.makeVisible

class LoadingVisibleCollector(
    private val activity: DailyReportActivity
) {
    suspend fun collect() {
        activity.statViewModel.readyStateFlow.flow
            .collect(LoadingVisibleEmitter(activity))
    }

    private class LoadingVisibleEmitter(
        private val activity: DailyReportActivity
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                activity.binding.loadingWithBall.run {
                    // This guard keeps repeated true emissions from resetting the message and
                    // restarting the animation while the loader is already on screen.
                    if (visibility != View.VISIBLE) {
                        setMessageResId(2132018146)
                        makeVisible()
                        startAnimation()
                    }
                }
            } else {
                activity.binding.loadingWithBall.run {
                    // Runs on every false, even when the loader is already hidden.
                    stopAnimation()
                    makeGone()
                }
            }
        }
    }
}
