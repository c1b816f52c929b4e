/*
 * Reports the outcome of posting a comment the same way edits are reported: the input box's send
 * state is ended with the result, and a failure shows a snackbar.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import kr.co.jaltabex.zenlevik.R
import kotlinx.coroutines.flow.FlowCollector

internal class CollectRegisterCommentResultJob(private val activity: SydeTroDetailActivity) {

    suspend fun collect() {
        activity.run {
            commentViewModel.registerCommentResults.flow.collect(RegisterCommentResultCollector(activity))
        }
    }

    private class RegisterCommentResultCollector(private val activity: SydeTroDetailActivity) : FlowCollector<SydeTroDetailCommentViewModel.UiEvent.RegisterCommentResult> {
        override suspend fun emit(value: SydeTroDetailCommentViewModel.UiEvent.RegisterCommentResult) {
            value.isSuccess.let {
                activity.binding.sydeTroDetailCommentInputBox.setSendCommentDone(it)
                // The failure message here is a different string from the one used when an edit
                // fails.
                if (false == it) activity.showMessageSnackBar(R.string.common_not_allow_register_sns_info)
            }
        }
    }
}
