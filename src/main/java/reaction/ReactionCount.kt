package reaction

/**
 * One emoji reaction's count on a note or comment: [type] is the emoji's code (EmojiType.code),
 * [reactedNow] whether the current user gave it. The lists read the type as index, id, code or
 * emojiCode, and the user's choice as isSelected.
 */
data class ReactionCount(
    val type: Int,
    val count: Int,
    val reactedNow: Boolean,
) {
    val index: Int get() = type
    val id: Int get() = type
    val code: Int get() = type
    val emojiCode: Int get() = type
    val isSelected: Boolean get() = reactedNow
}
