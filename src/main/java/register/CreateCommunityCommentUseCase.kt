package register

import app.domain.repo.CommunityApiHolder
import app.locale.Language
import kr.co.jaltabex.zenlevik.data.remote.dto.community.request.comment.CommunityCommentRegisterRequest
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

/** Posts a top-level comment on a note in [language]; Success carries the new comment's id. */
class CreateCommunityCommentUseCase(private val holder: CommunityApiHolder) {
    suspend operator fun invoke(noteId: Long, content: String, language: Language) = handleApi(
        { holder.communityApi.registerCommunityComment(noteId, CommunityCommentRegisterRequest(content, language.code)) },
        { it.commentId }
    )
}
