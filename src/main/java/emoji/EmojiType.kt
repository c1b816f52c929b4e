package emoji

/**
 * The reactions a note or comment can get. [code] is the type number the community API stores
 * (reaction lists, counts: 100 to 106, as the note and comment lists place them).
 */
enum class EmojiType(val code: Int) {
    THUMBS_UP(102),
    FIRE(103),
    SMILE_FACE(101),
    EXCLAMATION(105),
    GOLFIGI(100),
    QUESTION(104),
    CRYING(106);

    companion object {
        fun fromCode(code: Int): EmojiType = entries.firstOrNull { it.code == code } ?: THUMBS_UP
    }
}
