/*
 * Declares one GET call on the relative path "me". Retrofit appends that path to the base URL's
 * path, and the call returns a UserInfoDTO in a Response tagged VERSION_2.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.dto.user_info.UserInfoDTO
import retrofit2.Response
import retrofit2.http.GET

interface UserInfoApi {

    @GET("me")
    @Api(ApiVersion.VERSION_2)
    suspend fun getUserInfo(): Response<UserInfoDTO>

}
