/*
 * Retrofit call to the account withdrawal endpoint; its leading-slash path resolves from the host
 * root, ignoring any base-URL path.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import retrofit2.Response
import retrofit2.http.POST

interface AuthApi {
    @Api(ApiVersion.VERSION_2)
    @POST("/auth/withdraw")
    suspend fun executeSignOut(): Response<Unit>
}
