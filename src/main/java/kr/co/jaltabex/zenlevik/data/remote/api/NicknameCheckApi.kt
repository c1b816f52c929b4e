/*
 * Retrofit call that posts a nickname check request and returns the server's NicknameCheck result,
 * using domain types directly as request and response.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.domain.entity.nickname.NicknameCheck
import kr.co.jaltabex.zenlevik.domain.entity.nickname.NicknameCheckRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface NicknameCheckApi {
    /**
     * The explicit JSON Content-Type header sits alongside the body.
     */
    @Api(ApiVersion.VERSION_2)
    @Headers("Content-Type: application/json")
    @POST("user/check-nickname")
    suspend fun checkNicknameAvailable(@Body request: NicknameCheckRequest): Response<NicknameCheck>
}
