package kr.co.jaltabex.zenlevik.domain.entity.coach

import json.JsonFieldName
import java.io.Serializable

/**
 * Localized coach message text keyed by language code; any language missing from the JSON stays
 * null, so callers must handle absent translations.
 */
data class CoachMessageText(
    /**
     * Coach Msg Korean
     */
    @JsonFieldName("KOR")
    val kor: String? = null,

    /**
     * Coach Msg English
     */
    @JsonFieldName("ENG")
    val eng: String? = null,

    /**
     * Coach Msg Japanese
     */
    @JsonFieldName("JPN")
    val jpn: String? = null,

    /**
     * Coach Msg French
     */
    @JsonFieldName("FRA")
    val fra: String? = null,

    /**
     * Coach Msg Spanish
     */
    @JsonFieldName("ESP")
    val esp: String? = null
): Serializable
