package view.community.comment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonActivity

class CommentMoreButtonAction(val activity: CommunityCommentMoreButtonActivity, val tag: Int) : () -> Unit {
    override operator fun invoke() {
        when (tag) {
            // Close the dialog and delete the comment or reply
            0 -> {
                // The sheet is dismissed and cleared before deletion so a second tap cannot reach
                // it again.
                activity.bottomSheet?.dismiss()
                activity.bottomSheet = null
                val viewModel = activity.viewModel
                val idInfo = activity.getMoreInfo().commentIdInfo
                // Deletion suspends, so it runs in the view model scope and outlives this click.
                viewModel.viewModelScope.launch {
                    // Loading is raised before the branch so both delete paths show it.
                    viewModel.setLoading(true)
                    // Replies and top-level comments use separate delete calls on the same id
                    // info.
                    // (submitReportWithReason deletes the reply and submitReport the comment.)
                    if (idInfo.isReply) {
                        viewModel.submitReportWithReason(idInfo)
                    } else {
                        viewModel.submitReport(idInfo)
                    }
                }
            }
            else -> {
                activity.reportSheet = null
                activity.finish()
            }
        }
    }

}
