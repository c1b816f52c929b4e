/*
 * Scrolls the view model to the first comment item whose id info carries the given targetId.
 */
package zenlevik.ui.listener

import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel

internal class ScrollByTargetIdLambda(
    private val viewModel: SydeTroDetailCommentViewModel,
    private val targetId: Long
) {

    fun invoke() {

        val index = viewModel.commentItems.indexOfFirst {
            SydeTroDetailCommentViewModel.getCommentIdInfo(it)?.targetId == targetId
        }

        // When no item matches, indexOfFirst returns -1, and that -1 is passed on unchanged.
        viewModel.scrollToPosition(index)
    }
}
