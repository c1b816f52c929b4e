/*
 * Holds a comment's original text and language plus a translation whose two fields default to an
 * empty string but may be null.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.note.comment

import json.JsonFieldName

data class CommentContentDescriptionDTO(
    @JsonFieldName("originalLang")
    val originalLang: String,

    @JsonFieldName("originalText")
    val originalText: String,

    @JsonFieldName("translatedLang")
    val translatedLang: String? = "",

    @JsonFieldName("translatedText")
    val translatedText: String? = ""
)
