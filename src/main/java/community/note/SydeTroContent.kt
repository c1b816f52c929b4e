/*
 * Holds one community note as shown in a list. It carries ownership, visibility and popularity
 * flags, helpful and reaction counts, and a cursor id used for sorting.
 */
package community.note

import app.locale.Language
import reaction.ReactionCount

/**
 * The internal no-argument constructor builds a placeholder note: both ids are -1, strings are
 * empty, counts are zero, the note is public, and it gets a new empty reaction list.
 */
data class SydeTroContent(
    val noteId: Long,
    // 노트 별 정렬 id(cursorId)
    val cursorId: Long,
    val nickname: String,
    val isMyNoteItem: Boolean,
    val isPublicItem: Boolean,
    val publishedDate: String,
    val userPickedDate: String,
    val categoryType: CategoryType,
    val languageType: Language,
    val description: String?,
    val isHelpfulClicked: Boolean,
    val helpfulCount: Int,
    val emoticonList: MutableList<ReactionCount>,
    // isPopular : true면 인기노트, false면 일반노트(전체)
    val isPopular: Boolean,
    val commentCount: Int
) {
    /** 기본값과 빈 emoticonList로 초기화하는 보조 생성자 */
    internal constructor() : this(
        -1,
        -1,
        "",
        false,
        true,
        "",
        "",
        CategoryType.CHAT,
        Language.DEFAULT,
        "",
        false,
        0,
        mutableListOf(),
        false,
        0
    )
}
