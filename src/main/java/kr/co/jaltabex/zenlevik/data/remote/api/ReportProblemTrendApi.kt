/*
 * Retrofit call for one user's trend on a single problem id, filtered by club and optionally
 * narrowed to one swing.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.dto.report_problem_trend.ReportProblemTrendDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportProblemTrendApi {
    /**
     * features defaults to "ANALYSIS" and size to 10; a null swingId is left out of the query, and
     * the absolute path ignores any base-URL path.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("/users/{userId}/stat/problem-trend")
    @Headers("Content-Type: application/json")
    suspend fun getReportProblemNormalizedTrend(
        @Path("userId") userId: String,
        @Query("problemId") problemId: Int,
        @Query("swingId") swingId: String?,
        @Query("club") club: String,
        @Query("features") features: String = "ANALYSIS",
        @Query("size") size: Int = 10,
    ): Response<ReportProblemTrendDTO>
}
