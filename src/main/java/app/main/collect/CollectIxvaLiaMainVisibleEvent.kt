/*
 * Collects coach report visibility events and shows or hides the main coach refresh button to
 * match each event's flag.
 */
package app.main.collect

import app.coach.CoachEventViewModel.CoachEvent
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.main.MainActivity

class CollectIxvaLiaMainVisibleEvent(private val activity: MainActivity) {
    suspend fun collectIxvaLiaMainVisibleEvent() {
        activity.coachViewModel
            .reportVisibleEventFlow
            .collect {
                // Only PelleTecMainVisible events are handled; any other CoachEvent subtype makes
                // this cast throw.
                val result = (it as CoachEvent.PelleTecMainVisible)
                val fab = activity.binding.mainCoachFabRefreshButton
                if (result.isVisible) {
                    fab.makeVisible()
                } else {
                    fab.makeGone()
                }
            }
    }
}
