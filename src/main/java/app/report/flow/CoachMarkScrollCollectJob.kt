/*
 * Collects coach-mark scroll events from the coach view model and scrolls the report to each one.
 * Each event's position is shifted by the content frame's top. Then a coroutine on the activity's
 * lifecycle scope runs coachMarkScroll, which sets the app bar's expanded state and animates the
 * scroll view to that position.
 */
package app.report.flow

import androidx.lifecycle.lifecycleScope
import app.coachmark.CoachMarkViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

private class ScrollEventCollector(private val activity: ReportActivity)
    : FlowCollector<CoachMarkViewModel.CoachMarkEvent.ScrollEvent> {
    override suspend fun emit(value: CoachMarkViewModel.CoachMarkEvent.ScrollEvent) {
        val binding = activity.binding
        val scrollView = binding.reportMainScrollView
        val appBarLayout = binding.reportAppBarLayout
        // The event's position lies in the tab's content, which the scroll view holds below the
        // report's header and tab strip.
        val scrollEvent = value.copy(scrollPosition = binding.reportContentFrameLayout.top + value.scrollPosition)

        // Launching lets emit return at once, so the 200 ms wait and the 1500 ms scroll do not
        // hold up collection of the next event.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            coachMarkScroll(
                appBarLayout,
                scrollEvent,
                scrollView
            )
        }
    }
}

internal suspend fun ReportActivity.collectCoachMarkScrollEvent() {
    coachViewModel.scrollEventEvents.filterIsInstance<CoachMarkViewModel.CoachMarkEvent.ScrollEvent>().collect(ScrollEventCollector(this))
}
