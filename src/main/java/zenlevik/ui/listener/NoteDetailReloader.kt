package zenlevik.ui.listener

import androidx.lifecycle.lifecycleScope
import app.community.comment.SydeTroCommentInfoItem
import app.firebase.UserInfoState
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity

class NoteDetailReloader(val activity: SydeTroDetailActivity) {

    /**
     * Delegates entirely to the activity's note detail reload.
     */
    fun reload() {
        activity.reloadNoteDetail()
    }

    /**
     * A tap on a comment starts a reply to it: guests are asked to sign in; the community rules
     * are shown the first time; the input box names the comment's writer and opens the keyboard.
     */
    fun onCommentClick(item: SydeTroCommentInfoItem) {
        if (UserInfoState.isGuest()) {
            activity.showLoginPrompt()
            return
        }
        val isPrecautionShown = ZenleVikApp.getPreferenceMap()["community_precaution_visible"] as? Boolean ?: false
        if (!isPrecautionShown) activity.showPrecautionsDialog()
        activity.commentViewModel.replyCommentIdInfo = item.communityCommentIdInfo
        val replyName = item.nickname.ifEmpty { activity.getString(R.string.reply_name) }
        val inputBox = activity.binding.commentInputBox
        inputBox.setReplyType(replyName)
        activity.lifecycleScope.launch { inputBox.showKeyboardDelayed() }
    }
}
