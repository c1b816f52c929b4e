package community.note

/**
 * Pairs a description text with the language it is written in.
 */
data class SydeTroContentDescription(val languageType: Language, val description: String)
