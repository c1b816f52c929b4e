package emoji

/**
 * The reactions a note or comment can get. [code] is the type number the community API stores
 * (reaction lists, counts); [index] and [id] are the same number under the names the lists use.
 */
enum class EmojiType(val code: Int) {
    THUMBS_UP(1),
    FIRE(2),
    SMILE_FACE(3),
    EXCLAMATION(4),
    GOLFIGI(5),
    QUESTION(6),
    CRYING(7);

    val index: Int get() = code
    val id: Int get() = code

    companion object {
        fun fromCode(code: Int): EmojiType = entries.firstOrNull { it.code == code } ?: THUMBS_UP
        fun fromIndex(index: Int): EmojiType = fromCode(index)
        fun findByEmojiType(id: Int): EmojiType = fromCode(id)
    }
}
