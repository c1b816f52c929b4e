package api

import app.domain.repo.CommunityMapper
import app.domain.repo.CommunityRepository
import app.domain.repo.ResultMapper
import community.note.SydeTroContentList
import kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentListDTO
import community.note.CursorDirection
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

/**
 * Wraps the one object its role needs (the dependency graph hands in the community repository, the
 * swing list or result repository, or the daily report api); each member casts it.
 */
class ApiRequests(val target: Any) {
    /** The community repository the note requests run through. */
    val apiClient: CommunityRepository get() = target as CommunityRepository

    /** Deletes the user's note. */
    suspend fun deleteSydeTro(noteId: Long, userId: String) =
        handleApi({ apiClient.communityApi.deleteSydeTro(userId, noteId) }, { })

    /** The user's notes after [cursor]; [noteId] narrows them to one category (e.g. "REALIZATION"). */
    suspend fun callApi(userId: String, cursor: Long?, noteId: String? = null, searchQuery: String? = null) =
        callApi(this, userId, cursor, noteId, searchQuery)

    /** A page of [size] popular notes read from [cursorId] in [direction]. */
    suspend fun getPopularArticleList(size: Int, cursorId: Long?, direction: CursorDirection) =
        // handleApi maps only a body that is there, so the nullable body type is narrowed here.
        handleApi({ apiClient.communityApi.getPopularNoteContentList(size, cursorId, direction.value) }, { CommunityMapper.noteList(it!!) })

    /** A page of the notes the user marked helpful (bookmarked), of the given visibilities. */
    suspend fun getBookmarkSydeTroList(cursorId: Long?, visibility: Array<String>) =
        handleApi({ apiClient.communityApi.getUserBookmarkContentList(cursorId, visibility) }, CommunityMapper.noteList)

    companion object {
        /**
         * 사용자의 노트를 요청한다.
         */
        suspend fun callApi(
            apiRequests: ApiRequests,
            userId: String,
            cursor: Long?,
            noteId: String? = null,
            searchQuery: String? = null
        ) = handleApi(
            {
                // A non-null noteId is wrapped as a one-element array; a null noteId passes an
                // empty array, so no note filter is sent.
                apiRequests.apiClient.api.getUserNoteContentList(
                    userId,
                    noteId?.let { arrayOf(it) } ?: emptyArray(),
                    null,
                    searchQuery,
                    cursor
                )
            },
            { dto: SydeTroContentListDTO -> ResultMapper.noteListMapper(dto) as SydeTroContentList }
        )
    }
}
