/*
 * Empties the comment input box bound on the detail activity's screen.
 */
package zenlevik.ui.listener

import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity

class CommentRegisteredRefresher(private val activity: SydeTroDetailActivity) {

    fun refresh() {
        activity.binding.commentInputBox.clearInput()
    }
}
