/*
 * Wraps calls to the community repository: deleting a comment or a reply, sending one reaction
 * update worked out by comparing two list items, and reporting a note. Each call is passed to
 * handleApi along with an empty second lambda. The class holds no state apart from the repository.
 */
package app.raltenex

import app.community.CommunityCommentIdInfo
import app.sydetro.SydeTroListInfoItem
import app.domain.repo.CommunityRepository
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class StepSyncer(private val api: CommunityRepository) {

    /** The community API holder, for calls the note screens make directly. */
    val communityApiHolder: CommunityRepository get() = api

    /**
     * Deletes a reply when info.isReply is set, using noteId, commentId and replyId. Otherwise it
     * deletes the comment using only noteId and commentId.
     */
    suspend fun fetchStep(info: CommunityCommentIdInfo) =
        if (info.isReply)
            handleApi(
                {
                    api.deleteCommunityReplyCommentLiveData(
                        info.noteId,
                        info.commentId,
                        info.replyId
                    )
                },
                { }
            )
        else
            handleApi(
                {
                    api.deleteCommunityCommentLiveData(
                        info.noteId,
                        info.commentId
                    )
                },
                { }
            )

    suspend fun matchSteps(source: SydeTroListInfoItem, target: SydeTroListInfoItem) {
        // associateBy keeps the last item for each type, so items in a list that share a type
        // collapse into one.
        val sourceMap = source.emoticonList.associateBy { it.type }
        val targetMap = target.emoticonList.associateBy { it.type }

        // Prefer a reaction present in both whose state differs; otherwise one only the target has.
        val best = (sourceMap.keys intersect targetMap.keys)
            .asSequence()
            .map {
                // Both !! lookups use keys taken from the intersection, so both maps contain them.
                val targetItem = targetMap[it]!!
                if (sourceMap[it]!!.isSelected != targetItem.isSelected) targetItem else null
            }
            .filter { it != null }
            .firstOrNull() ?: run {
            // When no shared reaction differs, the smallest type found only in the target is used.
            // For example, source types {1,2} and target types {2,3,5}, with type 2 matching,
            // picks 3. If the target has no such type, the method returns without calling the API.
            val unique = targetMap.keys subtract sourceMap.keys
            unique.minOrNull()?.let { targetMap[it] } ?: return
        }

        handleApi(
            {
                // The update sends the source item's id together with the chosen target reaction's
                // type and selected state.
                api.updateReactionSydeTroLiveData(
                    source.id,
                    best.type,
                    best.isSelected
                )
            },
            { }
        )
    }

    /** Reports a note with the reason's code. */
    suspend fun reportSydeTro(noteId: Long, reason: String) =
        handleApi({ api.reportSydeTro(noteId, reason) }, { })
}
