/*
 * Requests the normalized problem trend for a target from the stat API, turning the club code into
 * a club name and always sending the fixed value ANALYSIS.
 */
package app.domain.repo

import app.stat.StatApiProvider
import kr.co.jaltabex.zenlevik.data.remote.api.ReportProblemTrendApi
import kr.co.jaltabex.zenlevik.data.remote.dto.report_problem_trend.ReportProblemTrendDTO
import retrofit2.Response
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType

internal suspend fun getProblemNormalizedList(
    clubType: Int, apiProvider: StatApiProvider, targetId: String, pageSize: Int, sortOrder: String?
): Response<ReportProblemTrendDTO> {

    // Any code other than IRON's swigValue, including unknown ones, is sent as DRIVER.
    val club = when (clubType) {

        GFEClubType.IRON.swigValue -> "IRON"
        else -> "DRIVER"
    }

    // the last parameter keeps its default value
    return (apiProvider.statApi as ReportProblemTrendApi).getReportProblemNormalizedTrend(
        targetId,
        pageSize,
        sortOrder,
        club,
        "ANALYSIS"
    )

}
