/*
 * Shows the in-app review snackbar whenever the review view model, taken from the activity's
 * screenViewModelDelegate, emits on its review event flow.
 */
package app.main.collect

import app.review.InAppReviewEvent
import app.review.InAppReviewEventViewModel
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class InAppReviewConfirmCollector(private val activity: MainActivity) {

    suspend fun collect() {
        val reviewViewModel = activity.screenViewModelDelegate.value as InAppReviewEventViewModel
        with(reviewViewModel) {
            reviewEventsView.flow.collect(InAppReviewConfirmEmitter(activity))
        }
    }

    private class InAppReviewConfirmEmitter(
        private val activity: MainActivity
    ): FlowCollector<InAppReviewEvent> {
        override suspend fun emit(value: InAppReviewEvent) {
            // The cast requires every event on this flow to be Confirmed; none of the event's
            // fields are read, so the snackbar text is always the same string.
            with(value as InAppReviewEvent.Confirmed) {
                with(activity.binding.mainInAppReviewConfirmSnackBar) {
                    setText(R.string.in_app_review_toast)
                    show()
                }
            }
        }
    }

}
