/*
 * Declares one GET call for YouTube video search results. Every query parameter has a default, so
 * the call can be made with no arguments.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.dto.youtube.YoutubeVideoResponseDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface YoutubeApi {

    /**
     * Retrofit leaves a null keyProblem out of the query. size defaults to YOUTUBE_SIZE (5) and
     * countryCode to "KOR".
     */
    @GET("search/contents/youtube")
    @Api(ApiVersion.VERSION_2)
    suspend fun getYoutubeVideoList(
        @Query("keyProblem") keyProblem: String? = null,
        @Query("size") size: Int = YOUTUBE_SIZE,
        @Query("countryCode") countryCode: String = "KOR"
    ): Response<YoutubeVideoResponseDTO>

    companion object {
        private const val YOUTUBE_SIZE = 5
    }

}
