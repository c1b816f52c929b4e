/*
 * Retrofit call that fetches one user's coach statistics for a date in a given time zone, decoded
 * straight into the domain CoachStat.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.domain.entity.coach.CoachStat
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CoachApi {
    /**
     * lastStat is sent as "INCLUDE" unless the caller passes another string, which goes out as
     * given.
     */
    @Api(ApiVersion.VERSION_2)
    @GET("users/{uid}/ai-coach")
    suspend fun getCoachStat(
        @Path("uid") uid: String,
        @Query("date") date: String,
        @Query("timeZone") timeZone: String,
        @Query("lastStat") lastStat: String = "INCLUDE",
    ): Response<CoachStat>
}
