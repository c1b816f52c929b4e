package emoji

import kr.co.jaltabex.zenlevik.R

/**
 * The reactions a note or comment can get. [code] is the type number the community API stores
 * (reaction lists, counts: 100 to 106, as the note and comment lists place them); [wordRes] is the
 * reaction's word.
 */
enum class EmojiType(val code: Int, val wordRes: Int) {
    THUMBS_UP(102, R.string.community_note_reaction_thumbs_up),
    FIRE(103, R.string.community_note_reaction_fire),
    SMILE_FACE(101, R.string.community_note_reaction_smile),
    EXCLAMATION(105, R.string.community_note_reaction_exclamation),
    GOLFIGI(100, R.string.community_note_reaction_golfigi),
    QUESTION(104, R.string.community_note_reaction_question),
    CRYING(106, R.string.community_note_reaction_crying);

    companion object {
        fun fromCode(code: Int): EmojiType = entries.firstOrNull { it.code == code } ?: THUMBS_UP
    }
}
