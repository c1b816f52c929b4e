/*
 * Takes focus away from the comment input field and hides the input box hide area, but only while
 * the given scope is still active.
 */
package zenlevik.ui.listener

import kr.co.jaltabex.zenlevik.view.community.note.detail.sydeTroDetailCommentInputBoxHideArea
import app.view2.makeGone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity

class KeyboardHider(private val activity: SydeTroDetailActivity) {

    fun hide(scope: CoroutineScope) {
        // A cancelled scope leaves the views untouched.
        if (!scope.isActive) {
            return
        }
        val commentBinding = activity.binding
        val inputField = commentBinding.commentInputBox.binding.inputField
        inputField.clearFocus()
        commentBinding.sydeTroDetailCommentInputBoxHideArea.makeGone()
    }
}
