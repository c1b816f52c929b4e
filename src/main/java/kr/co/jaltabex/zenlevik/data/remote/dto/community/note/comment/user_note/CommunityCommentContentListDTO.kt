package kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment.user_note

import k5.b_2

/**
 * content may be null rather than empty. hasNext, not size, tells whether another page follows.
 */
data class CommunityCommentContentListDTO(
    @b_2("content")
    val content : List<CommunityCommentContentDTO>?,
    @b_2("size")
    val size : Int,
    @b_2("hasNext")
    val hasNext : Boolean
)
