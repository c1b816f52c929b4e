package app.community

import community.note.Language

/**
 * Pairs a description with the language it is written in.
 */
data class CommunityCommentContentDescription(
    val languageType: Language,
    val description: String
)
