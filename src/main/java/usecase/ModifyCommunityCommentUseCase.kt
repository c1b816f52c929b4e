/*
 * Sends an edit of a comment or reply: one CommunityCommentRegisterRequest carries the new text
 * and the language code, and idInfo.isReply picks the call object that sends it and which id from
 * the response becomes the Success value.
 */
package usecase

import app.community.CommunityCommentIdInfo
import app.domain.repo.CommunityApiHolder
import app.domain.repo.CommunityCommentModifyCall
import app.domain.repo.CommunityReplyCommentModifyCall
import app.domain.repo.CommunityRepository
import app.locale.Language
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.comment.CommunityCommentRegisterRequest
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

/** Replaces the text of the comment or reply [idInfo] names; Success carries the edited id. */
class ModifyCommunityCommentUseCase(private val holder: CommunityApiHolder) {
    suspend operator fun invoke(idInfo: CommunityCommentIdInfo, content: String, language: Language): DataResult<Long> {
        // The holder serves here as a CommunityRepository, the type both modify calls take.
        val repository: CommunityRepository = holder
        val request = CommunityCommentRegisterRequest(content, language.code)
        return if (idInfo.isReply) {
            handleApi(CommunityReplyCommentModifyCall(idInfo, repository, request)::invoke, { it.replyId })
        } else {
            handleApi(CommunityCommentModifyCall(idInfo, repository, request)::invoke, { it.commentId })
        }
    }
}
