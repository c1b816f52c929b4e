/*
 * Resets the view model's comment list state and starts the first fetch. The fetch is either a
 * plain forward page through CommentListLoader or a reload around one target comment or reply.
 */
package zenlevik.ui.listener

import androidx.lifecycle.viewModelScope
import app.community.CommunityCommentIdInfo
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel
import community.note.CursorDirection

class CommentListInitializer(
    private val noteId: Long,
    private val viewModel: SydeTroDetailCommentViewModel,
    private val focusParentId: Long,
    private val paginationIdMarker: Long
) {

    suspend fun initialize() {
        // -1 marks a missing note id, so the screen shows an error instead of fetching.
        if (noteId == -1L) {
            viewModel.setLoading(false)
            viewModel.showError()
            return
        }
        // A fetch already in flight keeps its cursors and items, so this call does nothing.
        if (viewModel.isLoadingComments) {
            return
        }
        viewModel.firstCursorId = null
        viewModel.hasPreviousPage = false
        viewModel.lastCursorId = null
        viewModel.hasNextPage = false
        viewModel.setLoading(true)
        val currentItems = viewModel.commentItems
        currentItems.clear()
        viewModel.postCommentItems(currentItems)
        // With no target, the first NEXT page loads in viewModelScope, and initialize returns
        // without waiting for it.
        if (focusParentId == -1L && paginationIdMarker == -1L) {
            val loader = CommentListLoader(viewModel, CursorDirection.NEXT, noteId)
            viewModel.viewModelScope.launch { loader.load() }
            return
        }
        val query = CommunityCommentIdInfo(
            noteId = noteId,
            commentId = focusParentId,
            replyId = paginationIdMarker,
            isReply = paginationIdMarker != -1L
        )
        viewModel.reloadTargetComment(query)
    }
}
