/*
 * Carries a nullable subscription status string for the daily report card.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.advanced_ad

import json.JsonFieldName

data class DailyReportSubscriptionDTO(
    @JsonFieldName("status")
    val status: String? = "",
)
