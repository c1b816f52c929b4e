/*
 * Retrofit calls that update, delete and register swing analysis results under a user's path, all
 * returning no body. Only registration carries the HeaderOption annotation with isGZipOptionOn
 * set. Every path starts with a slash, so it resolves from the host root.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.api.config.HeaderOption
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.SwingAnalysisRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_analyses.SwingAnalysisUpdateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SwingAnalysisApi {
    /**
     * Sends the update body with PUT to one analysis, addressed by user and analysis id in the
     * path.
     */
    @Api(ApiVersion.VERSION_2)
    @PUT("/users/{userId}/analyses/{analysisId}")
    @Headers("Content-Type: application/json")
    suspend fun updateSwingAnalysisResult(
        @Path("userId") userId: String,
        @Path("analysisId") analysisId: String,
        @Body request: SwingAnalysisUpdateRequest,
    ): Response<Unit>

    /**
     * Deletes by query, not path: analysisIds is a single value, so several ids must be combined
     * by the caller, and a null analyzed is omitted from the URL.
     */
    @Api(ApiVersion.VERSION_2)
    @DELETE("/users/{userId}/analyses")
    @Headers("Content-Type: application/json")
    suspend fun deleteSwingAnalysisResult(
        @Path("userId") userId: String,
        @Query("analysisIds") analysisIds: String,
        @Query("analyzed") analyzed: Boolean?,
    ): Response<Unit>

    /**
     * Posts a new result; the HeaderOption gzip flag marks it apart from the other two calls.
     */
    @Api(ApiVersion.VERSION_2)
    @HeaderOption(isGZipOptionOn = true)
    @POST("/users/{userId}/analyses")
    @Headers("Content-Type: application/json")
    suspend fun registerSwingAnalysisResult(
        @Path("userId") userId: String,
        @Body request: SwingAnalysisRequest,
    ): Response<Unit>
}
