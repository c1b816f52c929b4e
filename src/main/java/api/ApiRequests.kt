package api

import app.domain.repo.CommunityRepository
import app.domain.repo.ResultMapper
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class ApiRequests(val apiClient: CommunityRepository) {
    /** Deletes the user's note. */
    suspend fun deleteSydeTro(noteId: Long, userId: String) =
        handleApi({ apiClient.communityApi.deleteSydeTro(userId, noteId) }, { })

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
