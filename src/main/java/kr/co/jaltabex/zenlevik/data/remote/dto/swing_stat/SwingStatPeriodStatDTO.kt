/*
 * One row of the per-period swing list; time stays an unparsed String.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_stat

import json.JsonFieldName

data class SwingStatPeriodStatDTO(
    @JsonFieldName("time") val time: String,
    @JsonFieldName("count") val count: Int,
    @JsonFieldName("analyzedCount") val analyzedCount: Int
)
