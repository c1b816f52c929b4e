package api

import app.domain.repo.CommunityMapper
import app.domain.repo.CommunityRepository
import app.domain.repo.ResultMapper
import community.note.CursorDirection
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class ApiRequests(val apiClient: CommunityRepository) {
    /** Deletes the user's note. */
    suspend fun deleteSydeTro(noteId: Long, userId: String) =
        handleApi({ apiClient.communityApi.deleteSydeTro(userId, noteId) }, { })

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
                // A non-null noteId is wrapped as a one-element array; a null noteId passes null
                // instead of an empty array, so no note filter is sent.
                apiRequests.apiClient.getUserNoteContentList(
                    userId,
                    noteId?.let { arrayOf(it) },
                    searchQuery,
                    cursor
                )
            },
            ResultMapper.DEFAULT
        )
    }
}
