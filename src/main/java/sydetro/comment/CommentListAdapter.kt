/*
 * Shows a note's comments in a RecyclerView and picks one of four row layouts from the class of
 * each entry's commentItemObject: full comment, deleted, blocked, or placeholder. getItemViewType
 * maps that class to a number, onCreateViewHolder inflates the binding for that number, and
 * onBindViewHolder fills the holder by casting the object back to the class that chose it.
 * DIFF_CALLBACK lets ListAdapter match rows across list submissions by comment or reply id. Full
 * comment rows send taps to the shared listener, which the adapter copies into each
 * CommentViewHolder at bind time. Reaction and translation taps go to the activity's comment view
 * model.
 */
package sydetro.comment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.community.CommunityCommentIdInfo
import app.community.comment.SydeTroCommentBlockedItem
import app.community.comment.SydeTroCommentDeletedItem
import app.community.comment.SydeTroCommentInfoItem
import app.community.comment.SydeTroCommentItem
import app.databinding.GfcViewCommentBlockedBinding
import app.databinding.GfcViewSydeTroDetailCommentBinding
import app.databinding.GfcViewSydeTroDetailCommentPlaceholderBinding
import app.databinding.GfcViewSydeTroDetailDeletedCommentBinding
import app.firebase.UserInfoState
import app.model.community.CommunityCommentMoreInfo
import app.view2.makeGone
import app.view2.makeVisible
import app.view2.setDebouncedClickListener
import emoji.EmojiType
import zenlevik.ui.listener.NoteDetailReloader
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonActivity

class CommentListAdapter(
    callback: DiffUtil.ItemCallback<SydeTroCommentItem>
) : ListAdapter<SydeTroCommentItem, RecyclerView.ViewHolder>(callback) {

    /**
     * Shared callback target. It is handed to each CommentViewHolder when that holder is bound, so
     * a new value reaches rows already on screen only after they rebind. While it is null,
     * more-button, comment, translate and reaction taps do nothing.
     */
    var listener: NoteDetailReloader? = null

    companion object {

        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SydeTroCommentItem>() {

            override fun areItemsTheSame(
                oldItem: SydeTroCommentItem,
                newItem: SydeTroCommentItem
            ): Boolean {
                val oldItemObject = oldItem.commentItemObject
                val newItemObject = newItem.commentItemObject
                // Full comments match on replyId when both are replies and on commentId when both
                // are top-level. A reply never matches a top-level comment, even when the ids are
                // equal. For example, an old and a new reply that both have replyId 7 count as the
                // same row whatever their text.
                return if (oldItemObject is SydeTroCommentInfoItem && newItemObject is SydeTroCommentInfoItem) {
                    val oldCommentIdInfo = oldItemObject.communityCommentIdInfo
                    val newCommentIdInfo = newItemObject.communityCommentIdInfo
                    if (oldItemObject.isReply && newItemObject.isReply) {
                        oldCommentIdInfo.replyId == newCommentIdInfo.replyId
                    } else if (!oldItemObject.isReply && !newItemObject.isReply) {
                        oldCommentIdInfo.commentId == newCommentIdInfo.commentId
                    } else false
                } else if (oldItemObject is SydeTroCommentDeletedItem && newItemObject is SydeTroCommentDeletedItem) {
                    oldItemObject.communityCommentIdInfo == newItemObject.communityCommentIdInfo
                } else if (oldItemObject is SydeTroCommentBlockedItem && newItemObject is SydeTroCommentBlockedItem) {
                    oldItemObject.communityCommentIdInfo == newItemObject.communityCommentIdInfo
                } else {
                    // Any other pairing, including an entry that switched kind, such as a comment
                    // that became a deleted row, is matched only when the whole entries are equal.
                    oldItem.equals(newItem)
                }
            }

            // Runs only for pairs that areItemsTheSame accepted. Any difference in the entry, such
            // as a changed reaction count or translation status, makes the row rebind.
            override fun areContentsTheSame(
                oldItem: SydeTroCommentItem,
                newItem: SydeTroCommentItem
            ): Boolean
            = oldItem.equals(newItem)
        }
    }

    /**
     * These numbers are the contract with onCreateViewHolder: 1 is a full comment, 2 is deleted, 3
     * is blocked, and 0 is any other object, which gets a placeholder row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).commentItemObject) {
            is SydeTroCommentInfoItem -> {
                1
            }
            is SydeTroCommentDeletedItem -> {
                2
            }
            is SydeTroCommentBlockedItem -> {
                3
            }
            else -> {
                0
            }
        }
    }

    /**
     * Each layout is inflated without being attached to the parent, because RecyclerView adds the
     * view itself. Any viewType other than 1 to 3, including 0, falls to the placeholder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = GfcViewSydeTroDetailCommentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CommentViewHolder(binding)
            }
            2 -> {
                val binding = GfcViewSydeTroDetailDeletedCommentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DeletedCommentViewHolder(binding)
            }
            3 -> {
                val binding = GfcViewCommentBlockedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BlockedCommentViewHolder(binding)
            }
            else -> {
                val binding = GfcViewSydeTroDetailCommentPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PlaceholderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommentViewHolder -> {
                val commentListEntry = getItem(holder.bindingAdapterPosition)
                // The cast holds because getItemViewType picked CommentViewHolder from this same
                // class.
                val item = commentListEntry.commentItemObject as SydeTroCommentInfoItem

                with(holder) {
                    // Copied on every bind because the holder's click handlers and toggleReaction
                    // read the holder's own property. Inside this block, listener refers to that
                    // holder property, and the handlers read it at tap time.
                    listener = this@CommentListAdapter.listener

                    binding.run {
                        // An empty nickname is replaced by a fixed string in its own colour. The
                        // colour is set in both branches so a recycled row never keeps the colour
                        // of the other state.
                        if (item.nickname.isEmpty()) {
                            itemSydeTroDetailCommentNickname.text = getString(R.string.community_note_not_show_user_nick_name)
                            itemSydeTroDetailCommentNickname.setTextColor(root.context.getColor(R.color.note_comment_not_show_name_color))
                        } else {
                            itemSydeTroDetailCommentNickname.text = item.nickname
                            itemSydeTroDetailCommentNickname.setTextColor(root.context.getColor(R.color.note_comment_name_color))
                        }
                        itemSydeTroDetailCommentDate.text = item.date
                        itemSydeTroDetailCommentContent.setTextColor(root.context.getColor(R.color.note_comment_content_color))
                        // Starts with the original text. The translation branch below may replace
                        // it with the translated text.
                        var descriptionText = item.comment
                        itemSydeTroDetailCommentContent.text = descriptionText

                        val topDivider = sydeTroCommentDivider
                        val leftMargin = sydeTroCommentReplyMargin
                        // Replies are indented by the margin view and lose the top divider.
                        // Top-level comments show the divider and no margin.
                        if (item.isReply) {
                            leftMargin.makeVisible()
                            topDivider.makeGone()
                        } else {
                            leftMargin.makeGone()
                            topDivider.makeVisible()
                        }

                        val commentLayout = sydeTroCommentCommentLayout
                        // Only top-level comments show this layout, so the onCommentClick handler
                        // set on it below can fire only for them.
                        if (item.isReply) {
                            // 대댓글
                            commentLayout.makeGone()
                        } else {
                            // 댓글
                            commentLayout.makeVisible()
                        }

                        val moreButtonClickArea = sydeTroCommentMoreButtonClickArea
                        // Guests get listener.reload() instead of the menu. Other users open
                        // CommunityCommentMoreButtonActivity through the activity's
                        // resultLauncher, so the result goes back to that launcher and not to this
                        // adapter.
                        moreButtonClickArea.setDebouncedClickListener {
                            val isGuestUser = UserInfoState.isGuest()
                            if (isGuestUser) {
                                listener?.reload()
                            } else {
                                val listener = listener
                                if (listener != null) {
                                    val needTranslate = item.needTranslate
                                    // Status 1 is the state in which this binding shows
                                    // translatedDescription. The third argument is true only when
                                    // translation is possible and the row still shows the
                                    // original. For example, needTranslate true with status 0
                                    // gives true and false; with status 1 it gives false and true.
                                    val isTranslateView = (item.translateInfo.currentStatus == 1)
                                    val moreInfo = CommunityCommentMoreInfo(
                                        item.communityCommentIdInfo,
                                        item.isMyNoteItem,
                                        needTranslate && !isTranslateView,
                                        isTranslateView
                                    )
                                    val intent = Intent(listener.activity, CommunityCommentMoreButtonActivity::class.java)
                                    intent.putExtra("EXTRA_MORE_INFO", moreInfo)
                                    listener.activity.resultLauncher.launch(intent)
                                }
                            }
                        }

                        commentLayout.setDebouncedClickListener {
                            listener?.onCommentClick(item)
                        }

                        val translateCommentLayout = sydeTroCommentReportTranslateCommentLayout
                        val translateLayout = sydeTroCommentReportTranslateLayout
                        // The empty click listeners replace any handler left over from a recycled
                        // row whose comment could be translated.
                        if (!item.needTranslate) {
                            // 번역할 수 없는 경우 번역 영역 숨기기
                            translateLayout.makeGone()
                            translateCommentLayout.setOnClickListener { }
                        } else {

                            translateLayout.makeVisible()

                            val translateResultCode = item.translateInfo.translateResultCode
                            val showOriginalView = itemSydeTroDetailCommentTranslateOriginalShow
                            val translateMessageView = sydeTroCommentReportTranslateByAiComment
                            // Result code 2 shows the not-found text, hides the message view and
                            // turns the toggle into a no-op. The original comment text stays in
                            // place.
                            if (translateResultCode == 2) {
                                showOriginalView.text = getString(R.string.comment_translate_not_found_detail)
                                translateMessageView.makeGone()
                                translateCommentLayout.setOnClickListener { }
                            } else {
                                // Status 0 keeps the original text and offers to show the result.
                                // Any other status shows translatedDescription and offers to go
                                // back to the original.
                                if (item.translateInfo.currentStatus == 0) {
                                    // 번역 메시지 뷰 생략
                                    translateMessageView.makeGone()

                                    // 번역 결과 버튼(ex. 번역 결과 보기)
                                    showOriginalView.text = getString(R.string.note_translate_button_to_result)

                                    // 현재 원본 텍스트 뷰 사용(used descriptionText)
                                } else {
                                    // 번역 메시지 뷰
                                    translateMessageView.makeVisible()

                                    // 원문 버튼(ex. 번역 원문으로 보기)
                                    showOriginalView.text = getString(R.string.note_translate_button_to_original)

                                    // 번역된 텍스트(used descriptionText)
                                    descriptionText = item.translateInfo.translatedDescription
                                }
                                // Text and colour are written again here because descriptionText
                                // may now hold the translation.
                                itemSydeTroDetailCommentContent.setTextColor(root.context.getColor(R.color.note_comment_content_color))
                                itemSydeTroDetailCommentContent.text = descriptionText

                                // 번역문안보기, 번역문 보기
                                translateCommentLayout.setDebouncedClickListener {
                                    // The tap changes no view itself. It launches
                                    // toggleCommentTranslation in the view model's scope with this
                                    // comment's id info.
                                    val listener = listener ?: return@setDebouncedClickListener
                                    val commentIdInfo: CommunityCommentIdInfo = item.communityCommentIdInfo
                                    val viewModel: SydeTroDetailCommentViewModel = listener.activity.commentViewModel
                                    viewModel.viewModelScope.launch {
                                        viewModel.toggleCommentTranslation(commentIdInfo)
                                    }
                                }
                            }
                        }

                        val emoticonLayout = sydeTroCommentReportEmoticonLayout

                        emoticonLayout.makeVisible()

                        // All seven count views are hidden first so a recycled row shows only the
                        // reactions of its current item.
                        sydeTroCommentReportEmoticonGolfigiCountLayout.makeGone()
                        sydeTroCommentReportEmoticonSmileCountLayout.makeGone()
                        sydeTroCommentReportEmoticonThumbsUpCountLayout.makeGone()
                        sydeTroCommentReportEmoticonFireCountLayout.makeGone()
                        sydeTroCommentReportEmoticonQuestionCountLayout.makeGone()
                        sydeTroCommentReportEmoticonExclamationCountLayout.makeGone()
                        sydeTroCommentReportEmoticonCryingCountLayout.makeGone()

                        // Entries with count 0 stay hidden. Types 101 to 106 each have their own
                        // view, and every other type shares the golfigi view. So if both 100 and
                        // 999 are present, the later entry's count and selection win.
                        item.emoticonList.forEach { reactionCount ->
                            // 100 및 알 수 없는 id는 골피기 이모티콘으로 표시
                            val reactionView = when (reactionCount.type) {
                                101 -> sydeTroCommentReportEmoticonSmileCountLayout
                                102 -> sydeTroCommentReportEmoticonThumbsUpCountLayout
                                103 -> sydeTroCommentReportEmoticonFireCountLayout
                                104 -> sydeTroCommentReportEmoticonQuestionCountLayout
                                105 -> sydeTroCommentReportEmoticonExclamationCountLayout
                                106 -> sydeTroCommentReportEmoticonCryingCountLayout
                                else -> sydeTroCommentReportEmoticonGolfigiCountLayout
                            }
                            if (reactionCount.count > 0) {
                                reactionView.makeVisible()
                                reactionView.setSelected(reactionCount.isSelected)
                                // Tapping a shown reaction passes its type to toggleReaction,
                                // which builds the new list and hands it to the view model.
                                reactionView.setOnClickListener {
                                    toggleReaction(item, EmojiType.fromCode(reactionCount.type))
                                }

                                // Must use the same type-to-view mapping as above so the count
                                // lands in the layout that was just shown.
                                val reactionCountView = when (reactionCount.type) {
                                    101 -> sydeTroCommentReportEmoticonSmileCount
                                    102 -> sydeTroCommentReportEmoticonThumbsUpCount
                                    103 -> sydeTroCommentReportEmoticonFireCount
                                    104 -> sydeTroCommentReportEmoticonQuestionCount
                                    105 -> sydeTroCommentReportEmoticonExclamationCount
                                    106 -> sydeTroCommentReportEmoticonCryingCount
                                    else -> sydeTroCommentReportEmoticonGolfigiCount
                                }
                                reactionCountView.text = reactionCount.count.toString()
                            } else {
                                reactionView.makeGone()
                            }
                        }

                        // Posted so onCommentLaidOut runs later on the main thread, after this
                        // bind has returned rather than during it.
                        root.post {
                            listener?.onCommentLaidOut(binding, item)
                        }
                    }
                }
            }
            is DeletedCommentViewHolder -> {
                val commentListEntry = getItem(holder.bindingAdapterPosition)
                val communityCommentIdInfo =
                    commentListEntry.commentItemObject as SydeTroCommentDeletedItem
                // Deleted rows read only the reply flag from their id info and apply the same
                // indent and divider rule as full comments.
                val isReply =
                    communityCommentIdInfo.communityCommentIdInfo.isReply

                holder.binding.run {
                    if (isReply) {
                        sydeTroDeletedCommentDivider.makeGone()
                        sydeTroDeletedCommentReplyMargin.makeVisible()
                    } else {
                        sydeTroDeletedCommentDivider.makeVisible()
                        sydeTroDeletedCommentReplyMargin.makeGone()
                    }
                }
            }
            is BlockedCommentViewHolder -> {
                val commentListEntry = getItem(holder.bindingAdapterPosition)
                val communityCommentIdInfo =
                    commentListEntry.commentItemObject as SydeTroCommentBlockedItem
                // Blocked rows follow the same indent and divider rule, reading the reply flag
                // from the blocked item's id info.
                val isReply =
                    communityCommentIdInfo.communityCommentIdInfo.isReply

                holder.binding.run {
                    if (isReply) {
                        sydeTroBlockedCommentDivider.makeGone()
                        sydeTroBlockedCommentReplyMargin.makeVisible()
                    } else {
                        sydeTroBlockedCommentDivider.makeVisible()
                        sydeTroBlockedCommentReplyMargin.makeGone()
                    }
                }
            }
            is PlaceholderViewHolder -> {
                with(holder) {
                    binding.run {
                        // Placeholder rows set their background on every bind from a drawable
                        // resource id, loaded with no theme.
                        sydeTroCommentPlaceholderLayout.background =
                            sydeTroCommentPlaceholderLayout.resources.getDrawable(2131099681, null)
                    }
                }
            }
        }
    }
}
