/*
 * Holds one header coach mark page and sends it as a ShowHeaderCoachMark event on the view model's
 * headerActivityFlow when emit is called.
 */
package app.coachmark

import coachmark.HeaderCoachMark

/**
 * Emits the header coach mark for the activity.
 *
 * */
class HeaderActivityEmitter(
    private val viewModel: CoachMarkViewModel,
    private val reportHeaderCoachMark: HeaderCoachMark
) {
    suspend fun emit() {
        viewModel.headerActivityFlow.emit(
            CoachMarkViewModel.CoachMarkEvent.ShowHeaderCoachMark(
                reportHeaderCoachMark = reportHeaderCoachMark
            )
        )
    }

}
