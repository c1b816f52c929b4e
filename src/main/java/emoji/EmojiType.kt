package emoji

/**
 * The reactions a note or comment can get. [code] is the type number the community API stores
 * (reaction lists, counts: 100 to 106, as the note and comment lists place them); [index] and [id] are the same
 * number under the names the lists use.
 */
enum class EmojiType(val code: Int) {
    THUMBS_UP(102),
    FIRE(103),
    SMILE_FACE(101),
    EXCLAMATION(105),
    GOLFIGI(100),
    QUESTION(104),
    CRYING(106);

    val index: Int get() = code
    val id: Int get() = code

    companion object {
        fun fromCode(code: Int): EmojiType = entries.firstOrNull { it.code == code } ?: THUMBS_UP
        fun fromIndex(index: Int): EmojiType = fromCode(index)
        fun findByEmojiType(id: Int): EmojiType = fromCode(id)
    }
}
