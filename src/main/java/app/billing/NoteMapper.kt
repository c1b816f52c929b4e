/*
 * Converts community note payloads from the server into the SydeTroContent model the app displays.
 * toNoteContent copies the DTO fields and applies display rules: a blank nickname for authors who
 * are not active, text hidden unless the note is visible or the viewer's own, and defaults for
 * missing dates and interaction data. Reaction totals go through mergeReactions, which marks each
 * reaction type the current user has used.
 */
package app.billing

import community.note.CategoryType
import community.note.SydeTroContent
import app.locale.Language
import reaction.ReactionCount
import kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteReactionCountDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.community.note.NoteReactionDTO

/**
 * mergeReactions keeps the order and length of reactionCounts; a user reaction whose type has no
 * count entry is dropped. For example, counts [LIKE 3, SAD 1] with reactions [LIKE] give [LIKE 3
 * true, SAD 1 false].
 */
object NoteMapper {
    /** 서버의 reactionCounts + reactions(내 반응)을 합쳐 ReactionCount 리스트로 변환 */
    fun mergeReactions(
        reactionCounts: List<NoteReactionCountDTO>,
        reactions      : List<NoteReactionDTO>
    ): ArrayList<ReactionCount> =
        reactionCounts.map { c ->
            ReactionCount(
                type     = c.type,
                count    = c.count,
                reactedNow = reactions.firstOrNull { it.type == c.type } != null
            )
        }.toCollection(ArrayList())

    /**
     * Declared as a member extension inside the object, so callers need NoteMapper in scope,
     * either through with(NoteMapper) or an import of toNoteContent.
     */
    fun SydeTroContentDTO.toNoteContent(): SydeTroContent {
        // The nickname survives only when status is exactly "ACTIVE". Any category other than
        // "REALIZATION" maps to CHAT. A null published or userPicked becomes "", and a missing
        // userInteraction means not bookmarked and no own reactions.
        return SydeTroContent(
            noteId     = threadId,
            cursorId      = cursorId,
            nickname      = if (user.status == "ACTIVE") user.nickname else "",
            isMyNoteItem  = own,
            isPublicItem  = visible,
            publishedDate = published ?: "",
            userPickedDate = userPicked ?: "",
            categoryType  = if (category == "REALIZATION") CategoryType.REALIZATION else CategoryType.CHAT,
            languageType  = Language.fromCode(content.lang),
            description   = if (visible || own) content.text else null,
            isHelpfulClicked = userInteraction?.bookmarked ?: false,
            helpfulCount  = contentInteractionStats.bookmarkCount,
            emoticonList  = mergeReactions(
                reactionCounts = contentInteractionStats.reactionCounts ?: emptyList(),
                reactions   = userInteraction?.reactions    ?: emptyList()
            ),
            isPopular     = this.popular,
            commentCount  = contentInteractionStats.commentCount
        )
    }
}
