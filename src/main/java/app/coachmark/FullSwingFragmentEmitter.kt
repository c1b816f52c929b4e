package app.coachmark

import coachmark.FullSwingCoachMarkType

/**
 * Emits the first full swing coach mark for the fragment.
 *
 * */
class FullSwingFragmentEmitter(
    private val viewModel: CoachMarkViewModel
) {
    /**
     * Always sends the FIRST step; later full swing steps go through the activity emitter instead.
     */
    suspend fun emit() {
        viewModel.fullSwingFragmentFlow.emit(
            CoachMarkViewModel.CoachMarkEvent.ShowFullSwingCoachMark(type = FullSwingCoachMarkType.FIRST)
        )
    }
}
