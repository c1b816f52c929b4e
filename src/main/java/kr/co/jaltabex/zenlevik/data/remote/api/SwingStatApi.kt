/*
 * Declares three GET calls for swing statistics. Each is tagged ApiVersion.VERSION_2 and returns
 * the raw Retrofit Response, so callers check for success themselves.
 */
package kr.co.jaltabex.zenlevik.data.remote.api

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.dto.perfect_incidence.PerfectIncidenceDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_problem_incidence.SolleVelIncidenceDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_stat.SwingStatDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SwingStatApi {

    /**
     * Each path in this interface begins with '/', so Retrofit resolves it from the host root of
     * the base URL instead of appending it to the base URL's path.
     */
    @GET("/stat/perfect-incidence/month")
    @Api(ApiVersion.VERSION_2)
    suspend fun getPerfectIncidenceRateMonthly(
    ): Response<PerfectIncidenceDTO>

    /**
     * Kotlin fills in recent as 5 when the caller leaves it out, before Retrofit builds the query.
     */
    @GET("/users/{userId}/stat/swing-problem-incidence")
    @Api(ApiVersion.VERSION_2)
    suspend fun getSolleVelIncidence(
        @Path("userId") userId: String,
        @Query("date") date: String,
        @Query("timeZone") timeZone: String,
        @Query("recent") recent: Int = 5,
    ): Response<SolleVelIncidenceDTO>

    /**
     * featureType defaults to "ANALYSIS", but it comes before timeZone, so a caller who keeps the
     * default must pass timeZone by name.
     */
    @GET("/users/{userId}/stat/swing")
    @Api(ApiVersion.VERSION_2)
    suspend fun getSwingStat(
        @Path("userId") userId: String,
        @Query("featureType") featureType: String = "ANALYSIS",
        @Query("timeZone") timeZone: String,
    ): Response<SwingStatDTO>

}
