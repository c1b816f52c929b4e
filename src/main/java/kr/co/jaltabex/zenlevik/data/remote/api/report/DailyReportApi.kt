/*
 * Declares the Retrofit endpoints for daily reports: one report card for a given date, a list over
 * a start and end date, and the latest card. All three send the caller's timeZone as a query
 * parameter. Each returns the raw Response, so callers must check the HTTP status and a possibly
 * null body themselves.
 */
package kr.co.jaltabex.zenlevik.data.remote.api.report

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.list.DailyReportListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.daily_report.report.card.DailyReportCardDTO

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface DailyReportApi {

    /**
     * The date string is URL-encoded into the path segment as given; its format is not checked
     * here.
     */
    @Api(ApiVersion.VERSION_2)
    @Headers("Content-Type: application/json")
    @GET("/report/dailies/{date}")
    suspend fun getDailyReportCard(
        @Path(value = "date") date: String,
        @Query("timeZone") timeZone: String
    ): Response<DailyReportCardDTO>

    @Api(ApiVersion.VERSION_2)
    @Headers("Content-Type: application/json")
    @GET("/report/dailies")
    suspend fun getDailyReportList(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("timeZone") timeZone: String
    ): Response<DailyReportListDTO>

    /**
     * This returns the same card DTO as the by-date call, so both results can go through one
     * mapping.
     */
    @Api(ApiVersion.VERSION_2)
    @Headers("Content-Type: application/json")
    @GET("/report/dailies/latest")
    suspend fun getLatestDailyReport(
        @Query("timeZone") timeZone: String
    ): Response<DailyReportCardDTO>
}
