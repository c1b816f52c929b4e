package usecase

import app.domain.repo.CommunityApiHolder
import app.domain.repo.RegisterReplyCommentContinuation
import app.locale.Language
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.comment.CommunityCommentRegisterRequest
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

/** Posts a reply under a note's comment in [language]; Success carries the new reply's id. */
class CreateReplyCommentUseCase(private val holder: CommunityApiHolder) {
    suspend operator fun invoke(noteId: Long, parentId: Long, content: String, language: Language) = handleApi(
        RegisterReplyCommentContinuation(holder, noteId, parentId, CommunityCommentRegisterRequest(content, language.code))::invoke,
        { it.replyId }
    )
}
