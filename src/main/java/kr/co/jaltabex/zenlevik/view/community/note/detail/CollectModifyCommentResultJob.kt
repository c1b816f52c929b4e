/*
 * Reports the outcome of a comment edit: each result from the comment view model's modify-result
 * flow ends the input box's send state with that result and, on failure, shows a snackbar.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import kr.co.jaltabex.zenlevik.R
import kotlinx.coroutines.flow.FlowCollector

internal class CollectModifyCommentResultJob(private val activity: SydeTroDetailActivity) {

    suspend fun collect() {
        activity.run {
            commentViewModel.modifyCommentResults.flow.collect(ModifyCommentResultCollector(activity))
        }
    }

    private class ModifyCommentResultCollector(private val activity: SydeTroDetailActivity) : FlowCollector<SydeTroDetailCommentViewModel.UiEvent.ModifyCommentResult> {
        override suspend fun emit(value: SydeTroDetailCommentViewModel.UiEvent.ModifyCommentResult) {
            value.isSuccess.let {
                activity.binding.sydeTroDetailCommentInputBox.setSendCommentDone(it)
                // Success passes silently; only an explicit false shows the generic data error.
                if (false == it) activity.showMessageSnackBar(R.string.error_get_data)
            }
        }
    }
}
