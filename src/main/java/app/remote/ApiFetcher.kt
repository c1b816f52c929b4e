/*
 * Fetches one page of community comments for a note through CommunityApiHolder. An optional
 * Language is converted through SydeTroLanguage before the call. The request and a
 * CommentListMapper for the same note are handed to handleApi, which produces the result.
 */
package app.remote

import app.domain.repo.CommentListMapper
import app.domain.repo.CommunityApiHolder
import app.locale.Language
import community.note.SydeTroLanguage
import community.note.CursorDirection
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class ApiFetcher(val api: CommunityApiHolder) {
    suspend fun fetch(
        noteId: Long,
        cursorId: Long?,
        direction: CursorDirection,
        language: Language?,
        exclude: List<Long>
    ) = run {
        val langValue = language?.let { SydeTroLanguage.from(it).value }
        handleApi(
            {
                // Page size is fixed at 20, and an empty exclude list is sent as null instead of
                // an empty list.
                api.getCommunityCommentList(
                    noteId = noteId,
                    size = 20,
                    cursorId = cursorId,
                    cursorDirection = direction.value,
                    pollIncluded = true,
                    language = langValue,
                    excludePollIdList = exclude.takeIf { it.isNotEmpty() }
                )
            },
            CommentListMapper(noteId)
        )
    }
}
