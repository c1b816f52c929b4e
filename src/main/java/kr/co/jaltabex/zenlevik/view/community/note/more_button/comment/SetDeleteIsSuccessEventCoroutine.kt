/*
 * Emits one DeleteResult with the success flag and comment id on the view model's
 * deleteResultEvent; emit suspends, so invoke must run in a coroutine.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button.comment

internal class SetDeleteIsSuccessEventCoroutine(
    private val model: CommunityCommentMoreButtonViewModel,
    private val isSuccess: Boolean,
    private val commentId: Long
) {
    suspend operator fun invoke() {
        val deleteResultEvent = model.deleteResultEvent
        deleteResultEvent.emit(
            CommunityCommentMoreButtonViewModel.UiEvent.DeleteResult(
                isSuccess,
                commentId
            )
        )
    }
}
