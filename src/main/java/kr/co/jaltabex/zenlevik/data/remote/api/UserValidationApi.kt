/*
 * Declares one GET call that sends uid as a query parameter to validate/user and returns a
 * UserValidationStatus, tagged ApiVersion.VERSION_1 rather than VERSION_2.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.domain.entity.UserValidationStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface UserValidationApi {

    @GET("validate/user")
    @Api(ApiVersion.VERSION_1)
    suspend fun getUserValidationStatus(
        @Query("uid") uid: String
    ): Response<UserValidationStatus>

}
