/*
 * Pairs a note's description text with its language.
 */
package community.note

import app.locale.Language

data class SydeTroContentDescription(val languageType: Language, val description: String)
