package kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses

import k5.b_2

/**
 * Both flags default to null, so either can be left unset.
 */
data class SwingAnalysisUpdateRequest(
    @b_2("analyzed") val analyzed: Boolean? = null,
    @b_2("favorited") val favorited: Boolean? = null
)
