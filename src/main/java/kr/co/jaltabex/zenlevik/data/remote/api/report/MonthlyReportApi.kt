/*
 * Declares a single Retrofit endpoint that fetches the monthly report list with no parameters,
 * returning the raw Response so the caller handles HTTP errors and a null body.
 */
package kr.co.jaltabex.zenlevik.data.remote.api.report

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.dto.monthly_report.MonthlyReportListDTO

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Headers

interface MonthlyReportApi {

    @Api(ApiVersion.VERSION_2)
    @Headers("Content-Type: application/json")
    @GET("/report/monthlies")
    suspend fun getMonthlyReportList(
    ): Response<MonthlyReportListDTO>
}
