/*
 * Drives the translate button from the view model's translation status flow, suspending the caller
 * until the flow completes or the coroutine is cancelled. Each status sets the button's label and
 * tap action, then clears isLoadingComments, the flag CommentListLoader sets before each fetch.
 */
package zenlevik.ui.listener

import kr.co.jaltabex.zenlevik.view.community.note.detail.sydeTroDetailCommentStatusTranslateSubscribe
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity

class TranslateStatusCollector(private val activity: SydeTroDetailActivity) {

    suspend fun collect() {
        activity.commentViewModel.translateStatus.flow.collect { status ->
            val commentBinding = activity.binding
            val translateButton = commentBinding.sydeTroDetailCommentStatusTranslateSubscribe
            // Disabled only while LOADING; every other status, NONE included, enables it.
            translateButton.isEnabled = status != CommentTranslationState.LOADING
            when (status) {
                CommentTranslationState.LOADING -> {
                    translateButton.setText(2132018146)
                    // An empty listener replaces any earlier one, so a tap while loading does
                    // nothing.
                    translateButton.setOnClickListener { }
                }

                CommentTranslationState.ORIGINAL -> {
                    translateButton.setText(2132020050)
                    translateButton.setOnClickListener {
                        activity.resetAndLoadCommunityCommentList()
                    }
                }

                CommentTranslationState.TRANSLATED -> {
                    translateButton.setText(2132019852)
                    translateButton.setOnClickListener {
                        activity.resetAndLoadCommunityCommentList()
                    }
                }
                CommentTranslationState.NONE -> Unit
            }
            activity.commentViewModel.isLoadingComments = false
        }
    }
}
