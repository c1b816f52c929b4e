/*
 * Pairs a description text with the language it is written in.
 */
package app.community

import app.locale.Language

data class CommunityCommentContentDescription(
    val languageType: Language,
    val description: String
)
