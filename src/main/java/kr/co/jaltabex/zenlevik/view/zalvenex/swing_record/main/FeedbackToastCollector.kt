/*
 * Shows a snackbar message for each feedback-visibility event from the view model's toast flow. It
 * uses the show message when the event marks the feedback visible and the hide message otherwise.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

class FeedbackToastCollector(private val activity: DrasaZaActivity) {
    suspend fun invokeSuspend() {
        val model = activity.drasaZaViewModel
        model.toastFlow.collect(FeedbackToastEmitter(activity))
    }

    class FeedbackToastEmitter(private val activity: DrasaZaActivity) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any other value type on toastFlow makes this cast throw.
            val showIt = (value as DrasaZaViewModel.RecordEvent.FeedbackVisibilityToastEvent).isVisible
            val resId = if (showIt) R.string.feedback_show_msg else R.string.feedback_hide_msg
            activity.binding.drasaZaSnackBar.setText(resId)
            activity.binding.drasaZaSnackBar.show()
        }
    }
}
