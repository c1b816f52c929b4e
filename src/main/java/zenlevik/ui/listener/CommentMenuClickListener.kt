/*
 * Handles a comment menu click: type 0 shows the login prompt, and any other type resets
 * translation by rebuilding the comment list with each comment info item's translate status set to
 * 0, then posting that list.
 */
package zenlevik.ui.listener

import android.view.View
import app.base.CommentListEntry
import app.community.comment.SydeTroCommentInfoItem
import app.community.comment.SydeTroCommentItem
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel
import app.sydetro.SydeTroTranslateInfo

class CommentMenuClickListener(
    private val activity: SydeTroDetailActivity,
    type: Int,
) : View.OnClickListener {
    /**
     * Fixed at construction and read only by onClick, where 0 is the only value with its own
     * branch.
     */
    private val type: Int

    init {
        this.type = type
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> activity.showLoginPrompt()

            else -> {
                val viewModel: SydeTroDetailCommentViewModel =
                    this.activity.commentViewModel
                // The overall translation state is reset first; the per-item status is reset
                // separately in the loop below.
                viewModel.updateTranslationState(CommentTranslationState.NONE)
                val noteItems = viewModel.commentItems
                val newList: MutableList<SydeTroCommentItem> = ArrayList<SydeTroCommentItem>()
                // Replacements go into newList rather than into noteItems while it is being
                // iterated; an item whose entry is not a SydeTroCommentInfoItem, including a null
                // entry, is kept as it is.
                for (item2 in noteItems) {
                    var newItem = item2
                    val entry: CommentListEntry? = newItem.commentItemObject

                    if (entry is SydeTroCommentInfoItem) {
                        val infoItem = entry

                        val translateInfo: SydeTroTranslateInfo = infoItem.translateInfo

                        // translateInfo 복사
                        val newTranslateInfo: SydeTroTranslateInfo = translateInfo.copy(currentStatus = 0)

                        // 최상위 SydeTroCommentInfoItem 복사
                        val updatedInfoItem: SydeTroCommentInfoItem = infoItem.copy(translateInfo = newTranslateInfo)

                        // 다시 SydeTroCommentItem으로 감싸기
                        newItem = SydeTroCommentItem(updatedInfoItem)
                    }
                    newList.add(newItem)
                }
                // 전체 리스트 갱신
                noteItems.clear()
                // Clearing and refilling keeps the same list object the view model holds, so that
                // object and the posted list are one instance.
                noteItems.addAll(newList)

                // UI 반영
                viewModel.postCommentItems(noteItems)
            }
        }
    }
}
