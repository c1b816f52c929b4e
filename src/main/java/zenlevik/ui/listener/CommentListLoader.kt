/*
 * Fetches one page of comments in either cursor direction and merges it into the view model's
 * shared item list. The first and last cursor ids, the page flags and the loading placeholder rows
 * at each end are kept in step. isLoadingComments blocks a second concurrent fetch; it is set here
 * and cleared by TranslateStatusCollector. Results are published through postCommentItems, and
 * failures only show an error.
 */
package zenlevik.ui.listener

import app.community.comment.SydeTroCommentItem
import app.community.comment.SydeTroCommentLoadingItem
import app.locale.LocaleHelper
import app.support2.CommonUtils
import community.note.CursorDirection
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel

class CommentListLoader(
    private val viewModel: SydeTroDetailCommentViewModel,
    private val paginationType: CursorDirection,
    private val noteId: Long
) : suspend (CoroutineScope) -> Unit {
    /** The form the scroll listener launches; the last argument is unused. */
    constructor(viewModel: SydeTroDetailCommentViewModel, paginationType: CursorDirection, noteId: Long, unused: Any?) :
        this(viewModel, paginationType, noteId)

    /**
     * Lets an instance be passed straight to launch; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        if (viewModel.isLoadingComments) {
            return
        }
        viewModel.isLoadingComments = true
        // Translated comments are requested in the current app language; null asks for the
        // originals.
        val language = if (viewModel.translationState.value == CommentTranslationState.TRANSLATED) {
            LocaleHelper.currentLanguageEnum()
        } else {
            null
        }
        val isNextPaging = paginationType == CursorDirection.NEXT
        // NEXT pages continue from the last known cursor, PREVIOUS pages from the first.
        val cursorId = if (isNextPaging) viewModel.lastCursorId else viewModel.firstCursorId
        val dataResult = viewModel.apiFetcher.fetch(noteId, cursorId, paginationType, language, emptyList())
        when (dataResult) {
            is DataResult.Success -> {
                val data = dataResult.data
                if (isNextPaging) {
                    // The top anchor is taken only from the first NEXT page after a reset, so
                    // later NEXT pages leave it alone.
                    if (viewModel.firstCursorId == null) {
                        viewModel.firstCursorId = data.contentList.firstOrNull()?.cursorId
                    }
                    viewModel.lastCursorId = data.contentList.lastOrNull()?.cursorId
                    viewModel.hasNextPage = data.hasNext
                } else {
                    viewModel.firstCursorId = data.contentList.firstOrNull()?.cursorId
                    // For a PREVIOUS fetch, the response's hasNext flag means more items lie
                    // before the new first cursor.
                    viewModel.hasPreviousPage = data.hasNext
                }
                val newItems = viewModel.toCommentItems(data.contentList)
                val currentItems = viewModel.commentItems
                // Old placeholder rows are removed before merging; takeWhile stops at the first
                // one that remove reports as not found.
                currentItems.filter { it.commentItemObject is SydeTroCommentLoadingItem }
                    .takeWhile { currentItems.remove(it) }
                if (isNextPaging) {
                    currentItems.addAll(newItems)
                } else {
                    currentItems.addAll(0, newItems)
                }
                // Caps the list at about 2000 items by dropping as many from the end opposite the
                // new page as were just added, e.g. 2010 items after adding 20 leaves 1990.
                if (currentItems.size >= 2000) {
                    if (isNextPaging) {
                        currentItems.subList(0, newItems.size).clear()
                    } else {
                        currentItems.subList(currentItems.size - newItems.size, currentItems.size).clear()
                    }
                }
                // Placeholder rows are re-added only at ends that still have pages, and never
                // doubled. For example, hasPreviousPage true with a comment in first place inserts
                // one at index 0.
                if (viewModel.hasPreviousPage && currentItems.firstOrNull()?.commentItemObject !is SydeTroCommentLoadingItem) {
                    currentItems.add(0, SydeTroCommentItem(SydeTroCommentLoadingItem()))
                }
                if (viewModel.hasNextPage && currentItems.lastOrNull()?.commentItemObject !is SydeTroCommentLoadingItem) {
                    currentItems.add(SydeTroCommentItem(SydeTroCommentLoadingItem()))
                }
                viewModel.postCommentItems(currentItems)
                viewModel.setLoading(false)
            }

            is DataResult.Fail -> {
                CommonUtils.logMessage("TAG_DEBUG", "getCommunityCommentList. noteId : $noteId, error : ${IllegalArgumentException("code : ${dataResult.statusCode}, message : ${dataResult.message}")}")
                // On failure the list and cursors stay as they were; only the error view and the
                // spinner change.
                viewModel.showError()
                viewModel.setLoading(false)
            }

            is DataResult.Error -> {
                CommonUtils.logMessage("TAG_DEBUG", "getCommunityCommentList. noteId : $noteId, error : ${dataResult.exception}")
                viewModel.showError()
                viewModel.setLoading(false)
            }

            else -> {}
        }
    }
}
