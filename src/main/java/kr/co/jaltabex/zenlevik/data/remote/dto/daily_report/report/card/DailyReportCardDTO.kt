/*
 * Daily report card response whose fields all default to null, so a missing card list, card data
 * or date is accepted.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.card

import json.JsonFieldName

data class DailyReportCardDTO(
    @JsonFieldName("cardList")
    val cardList: List<String>? = null,
    @JsonFieldName("cardData")
    val cardData: DailyReportCardDataDTO? = null,
    @JsonFieldName("date")
    val date: String? = null,
)
