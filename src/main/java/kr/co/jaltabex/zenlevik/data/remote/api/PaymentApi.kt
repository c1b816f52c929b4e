/*
 * Retrofit calls that list purchasable products and ask the server to refresh purchases from a
 * restore request.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.dto.payment.PaymentProductDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.payment.PaymentRestoreRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {
    /**
     * Without arguments this requests page "wv_purchase1" for platform "android", taken from the
     * companion constants.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("payment/products")
    suspend fun getPaymentProducts(
        @Query("page") page: String = BASE_SCREEN_ID,
        @Query("platform") platform: String = ANDROID_PLATFORM,
    ): Response<PaymentProductDTO>

    /**
     * Posts the restore request and discards any response body, so callers see only the status.
     */
    @Api(ApiVersion.VERSION_2)
    @POST("payment/refresh")
    suspend fun restorePayment(
        @Body request: PaymentRestoreRequest,
    ): Response<Unit>

    /**
     * Private constants, so callers can change these values only by passing explicit arguments.
     */
    companion object {
        private const val BASE_SCREEN_ID = "wv_purchase1"
        private const val ANDROID_PLATFORM = "android"
    }
}
