/*
 * Swing counts from JSON: a total, an analyzed count, and a per-period breakdown list.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_stat

import json.JsonFieldName

data class SwingStatDTO(
    @JsonFieldName("count") val count: Int,
    @JsonFieldName("analyzedCount") val analyzedCount: Int,
    @JsonFieldName("periodStat") val periodStat: List<SwingStatPeriodStatDTO>
)
