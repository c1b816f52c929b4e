/*
 * Retrofit calls for the pro golfer list, one pro's details and that pro's data resources, the
 * latter two keyed by the same Long id. Every path starts with a slash, so Retrofit resolves it
 * from the host root and drops any path in the base URL.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.dto.pro.detail.ProDetailDTO
import kr.co.jaltabex.zenlevik.data.dto.pro.list.ProListDTO
import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.dto.pro.ProResourceDataDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ProApi {

    /**
     * The list call takes no parameters and sets no Content-Type header, unlike the two per-id
     * calls.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("/contents/golfer/pros")
    suspend fun getProList(): Response<ProListDTO>

    @Api(ApiVersion.VERSION_2)
    @GET("/contents/golfer/pros/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getProDetail(
        @Path("id") id: Long,
    ): Response<ProDetailDTO>

    @Api(ApiVersion.VERSION_2)
    @GET("/contents/golfer/pros/{id}/pro-data")
    @Headers("Content-Type: application/json")
    suspend fun getProResourceDataInfo(
        @Path("id") id: Long,
    ): Response<ProResourceDataDTO>
}
