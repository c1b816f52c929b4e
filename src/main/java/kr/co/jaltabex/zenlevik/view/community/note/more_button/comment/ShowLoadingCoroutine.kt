/*
 * Forwards a loading on/off flag to the view model's showLoadingEvent as a ShowLoading event; emit
 * suspends, so invoke runs inside a coroutine.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button.comment

internal class ShowLoadingCoroutine(
    private val model: CommunityCommentMoreButtonViewModel,
    private val isLoading: Boolean
) {
    suspend operator fun invoke() {
        val showLoadingEvent = model.showLoadingEvent
        showLoadingEvent.emit(
            CommunityCommentMoreButtonViewModel.UiEvent.ShowLoading(
                isLoading
            )
        )
    }
}
