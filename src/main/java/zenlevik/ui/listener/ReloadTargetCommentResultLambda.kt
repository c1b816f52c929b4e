/*
 * Handles the boolean outcome of reloading a target comment in SydeTroDetailCommentViewModel. On
 * false it clears loading, logs the failure, refreshes the comments and scrolls to firstId. On
 * true it launches setNextCommentListAfterRegister in the view model's scope with the stored ids,
 * language request and comment list.
 */
package zenlevik.ui.listener

import androidx.lifecycle.viewModelScope
import app.community.CommunityCommentIdInfo
import app.community.comment.SydeTroCommentItem
import app.locale.Language
import app.support2.CommonUtils
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel

internal class ReloadTargetCommentResultLambda(
    private val viewModel: SydeTroDetailCommentViewModel,
    private val targetComment: CommunityCommentIdInfo,
    private val firstId: Long,
    private val secondId: Long,
    private val request: Language,
    private val comments: List<SydeTroCommentItem>
): (Boolean) -> Unit  {

    override fun invoke(booleanResult: Boolean) {
        if(!booleanResult) {
            // 실패
            viewModel.setLoading(false)

            CommonUtils.logMessage(
                "TAG_DEBUG",
                "reloadTargetComment | id: $targetComment, err: preResult Failed"
            )

            viewModel.refreshCommentsOrFail()
            viewModel.scrollToTargetId(firstId)
        } else {
            // 성공
            viewModel.viewModelScope.launch {
                viewModel.setNextCommentListAfterRegister(
                    firstId = firstId,
                    secondId = secondId,
                    result = request,
                    list = comments
                )
            }
        }
    }
}
