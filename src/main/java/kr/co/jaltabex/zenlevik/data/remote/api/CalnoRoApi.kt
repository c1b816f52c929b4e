/*
 * Declares the Retrofit call that posts to the shared AI-report endpoint of one swing history
 * entry and returns a WebShareReport in a Response.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.domain.entity.WebShareReport
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CalnoRoApi {

    /**
     * The swingId argument fills the {swingId} path segment, and the call sends no request body.
     */
    @POST("swing/histories/{swingId}/ai-report/shared")
    @Headers("Content-Type: application/json")
    @Api(ApiVersion.VERSION_2)
    suspend fun webShareReport(
        @Path("swingId") swingId: String
    ): Response<WebShareReport>

}
