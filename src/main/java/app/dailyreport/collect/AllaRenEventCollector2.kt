package app.dailyreport.collect

import analytics.MixpanelEvent
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity

/**
 * Runs as a coroutine body. It opens swing comparison for each ToAllaRen event the view model
 * emits.
 */
class AllaRenEventCollector2(
    private val activity: DailyReportActivity
) : suspend (CoroutineScope) -> Unit {

    class Emitter<T>(
        private val activity: DailyReportActivity
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The cast throws ClassCastException if the flow ever carries another ViewEvent type.
            // This collector is only wired to allaRenLiveData.
            val event = value as DailyReportViewEventViewModel.ViewEvent.ToAllaRen

            val intent = Intent(
                activity,
                AllaRenActivity::class.java
            ).apply {
                putExtra(
                    "swing_id",
                    event.topSwingId
                )

                putExtra(
                    "bottom_swing_id",
                    event.bottomSwingId
                )
            }

            // The analytics event is sent before the screen launch, so it is recorded even if the
            // launch fails.
            MixpanelEvent(
                "Compare Mode Enter"
            ).apply {
                addProperty(
                    "daily report",
                    "source"
                )
                send()
            }

            // The two swing ids above travel as extras under "swing_id" and "bottom_swing_id".
            activity.calendarLauncher.launch(
                intent
            )
        }
    }

    override suspend fun invoke(
        scope: CoroutineScope
    ): Unit {

        // collect suspends for as long as the flow stays active, so the return below runs only if
        // the flow completes.
        activity.statViewModel
            .allaRenLiveData
            .collect(
                Emitter(activity)
            )

        return Unit
    }
}
