/*
 * Sets or clears one reaction on a note, identified by note id, through the holder's community
 * API.
 */
package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroReactionRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.SydeTroReactionRequestContent

class UpdateReactionSydeTroContinuation(
    private val reactionType: Int,
    private val reacted: Boolean,
    private val holder: CommunityApiHolder,
    private val noteId: Long
) {
    suspend operator fun invoke() = run {
        val content = SydeTroReactionRequestContent(
            reactionType = reactionType,
            isReacted = reacted
        )
        // Only one entry goes into the reactions list per call, the same shape the
        // comment-reaction call uses.
        val request = SydeTroReactionRequest(
            reactions = listOf(content)
        )
        holder.communityApi.updateReactionSydeTro(noteId, request)
    }
}
