package zenlevik.ui.listener

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.community.comment.SydeTroCommentInfoItem
import app.databinding.GfcViewSydeTroDetailCommentBinding
import app.view2.setDebouncedClickListener
import emoji.EmojiBalloonFactory
import sydetro.comment.CommentViewHolder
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
        val isPrecautionShown = ZenleVikApp.AppHelper.getAllSettings()["community_precaution_visible"] as? Boolean ?: false
        if (!isPrecautionShown) activity.showPrecautionsDialog()
        activity.commentViewModel.replyCommentIdInfo = item.communityCommentIdInfo
        val replyName = item.nickname.ifEmpty { activity.getString(R.string.reply_name) }
        val inputBox = activity.binding.commentInputBox
        inputBox.setReplyType(replyName)
        activity.lifecycleScope.launch { inputBox.showKeyboardDelayed() }
    }

    /**
     * Once a comment row is laid out, its reaction button opens the emoji balloon under it, built
     * once per bind; a pick toggles that reaction on the comment. Guests are asked to sign in.
     */
    fun onCommentLaidOut(binding: GfcViewSydeTroDetailCommentBinding, item: SydeTroCommentInfoItem) {
        val holder = (binding.root.parent as? RecyclerView)?.getChildViewHolder(binding.root) as? CommentViewHolder ?: return
        val balloon = EmojiBalloonFactory.createEmojiBalloon(binding.root.context) { holder.toggleReaction(item, it) }
        binding.sydeTroCommentReportEmoticonDefault.setDebouncedClickListener { view ->
            if (UserInfoState.isGuest()) activity.showLoginPrompt() else balloon.showAlignBottom(view)
        }
    }
}
