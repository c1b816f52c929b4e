package app.coachmark

import coachmark.FullSwingCoachMarkType

/**
 * Emits the full swing coach mark for the activity.
 *
 * */
class FullSwingActivityEmitter(
    private val viewModel: CoachMarkViewModel,
    private val type: FullSwingCoachMarkType
) {

    /**
     * Suspends until the activity's subscribers receive the event, since the flow has no buffer.
     */
    suspend fun emit() {
        viewModel.fullSwingActivityFlow.emit(
            CoachMarkViewModel.CoachMarkEvent.ShowFullSwingCoachMark(
                type = type
            )
        )
    }
}
