/*
 * Sets a note's bookmark state on the server: invoke wraps the stored flag in a bookmark request
 * and sends it with the note id.
 */
package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroBookmarkRequest

class UpdateBookmarkSydeTroContinuation(
    private val bookmarked: Boolean,
    private val holder: CommunityApiHolder,
    private val noteId: Long
) {
    suspend operator fun invoke() = run {
        val request = SydeTroBookmarkRequest(
            bookmarked = bookmarked
        )
        holder.communityApi.updateBookmarkSydeTro(noteId, request)
    }
}
