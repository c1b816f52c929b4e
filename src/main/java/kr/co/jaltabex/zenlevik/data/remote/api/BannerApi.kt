/*
 * Retrofit call that fetches the items of one named banner for a country, with optional size and
 * cursor paging.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.dto.banner.BannerItemDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BannerApi {
    /**
     * Kotlin fills in platform "android" and enable true at the call site, so both are always
     * sent, while a null size or cursor is left out of the URL entirely.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("banners/{bannerName}/items")
    suspend fun getBannerItems(
        @Path("bannerName") bannerName: String,
        @Query("countryCode") countryCode: String,
        @Query("platform") platform: String = "android",
        @Query("enable") enable: Boolean = true,
        @Query("size") size: Int? = null,
        @Query("cursor") cursor: String? = null,
    ): Response<BannerItemDTO>
}
