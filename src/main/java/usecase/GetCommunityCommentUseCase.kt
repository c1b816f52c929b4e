/*
 * Picks one of two community API reads by idInfo.isReply and passes the response through handleApi
 * with the mapper for that shape, so replies and top-level comments both come back as
 * DataResult<CommunityCommentContent>.
 */
package usecase

import app.community.CommunityCommentContent
import app.community.CommunityCommentIdInfo
import app.domain.repo.CommunityApiHolder
import app.domain.repo.CommunityMapper
import app.domain.repo.ReplyCommentMapper
import app.locale.Language
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

/** Fetches the one comment or reply [idInfo] names, in [language]. */
class GetCommunityCommentUseCase(private val holder: CommunityApiHolder) {
    suspend operator fun invoke(idInfo: CommunityCommentIdInfo, language: Language): DataResult<CommunityCommentContent> {
        val api = holder.communityApi
        return if (idInfo.isReply) {
            // A reply needs its parent commentId twice: in the request and again to construct
            // ReplyCommentMapper.
            handleApi({ api.getCommunityContentReplyComment(idInfo.noteId, idInfo.commentId, idInfo.replyId, language.code) }, ReplyCommentMapper(idInfo.commentId))
        } else {
            handleApi({ api.getCommunityContentComment(idInfo.noteId, idInfo.commentId, language.code) }, CommunityMapper.comment)
        }
    }
}
