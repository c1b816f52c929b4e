/*
 * Declares the rhythm/tempo focus-drill calls for one user: fetching one practice, a paged list of
 * practices, statistics and a practice's swings, creating a practice, uploading swing data to it
 * and changing its status. Every call builds its URL from user_id, and the calls on a single
 * practice also need practice_id, so the caller supplies both. All calls are tagged
 * ApiVersion.VERSION_2 and return a Retrofit Response, which leaves success checks to callers. The
 * create call and the status-change call both answer with PracticeIxraToRegisterDTO.
 */
package kr.co.jaltabex.zenlevik.data.remote.api.practice

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.api.config.HeaderApi
import kr.co.jaltabex.zenlevik.data.remote.api.config.HeaderOption
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.list.PracticeIxraToListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.register.PracticeIxraToRegisterDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.register.PracticeIxraToRegisterRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.request.PracticeIxraToChangeStatusRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.request.PracticeIxraToSwingRequest
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.result.PracticeIxraToResultDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.stat.PracticeIxraToStatisticsDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.quasavex.PracticeIxraToQuasaVexDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each path starts with '/', so Retrofit resolves it from the host root of the base URL. On the
 * list call Retrofit drops a null cursor or size from the query, so the first page can be asked
 * for with userId alone. The swing upload is the only call here that also carries HeaderApi at
 * "2.0" and HeaderOption with isGZipOptionOn set to true. Its Response<Unit> return type makes
 * Retrofit discard any response body. The GET call for one practice and the PUT status change use
 * the same practice path and differ only in HTTP method.
 */
interface PracticeIxraToApi {
    /** 리듬/템포 연습 기록 정보 반환 */
    @GET("/users/{user_id}/focus-drills/rhythm-tempo/practices/{practice_id}")
    @Headers("Content-Type: application/json")
    @Api(ApiVersion.VERSION_2)
    suspend fun getIxraToPractice(
        @Path("user_id") userId: String,
        @Path("practice_id") practiceId: String
    ): Response<PracticeIxraToResultDTO>

    /** 리듬/템포 연습 기록 목록 반환 */
    @GET("/users/{user_id}/focus-drills/rhythm-tempo/practices")
    @Headers("Content-Type: application/json")
    @Api(ApiVersion.VERSION_2)
    suspend fun getIxraToPracticeList(
        @Path("user_id") userId: String,
        @Query("cursor") cursor: String? = null,
        @Query("size") size: Int? = null
    ): Response<PracticeIxraToListDTO>

    /** 리듬/템포 연습 기록 통계 정보 반환 */
    @GET("/users/{user_id}/focus-drills/rhythm-tempo/statistics")
    @Headers("Content-Type: application/json")
    @Api(ApiVersion.VERSION_2)
    suspend fun getIxraToPracticeStatistics(
        @Path("user_id") userId: String
    ): Response<PracticeIxraToStatisticsDTO>

    /** 리듬/템포 연습 내 스윙 리스트 반환 */
    @GET("/users/{user_id}/focus-drills/rhythm-tempo/practices/{practice_id}/swings")
    @Headers("Content-Type: application/json")
    @Api(ApiVersion.VERSION_2)
    suspend fun getIxraToPracticeQuasaVex(
        @Path("user_id") userId: String,
        @Path("practice_id") practiceId: String
    ): Response<PracticeIxraToQuasaVexDTO>

    /** 리듬/템포 연습 기록 생성 */
    @POST("/users/{user_id}/focus-drills/rhythm-tempo/practices")
    @Headers("Content-Type: application/json")
    @Api(ApiVersion.VERSION_2)
    suspend fun registerIxraToPractice(
        @Path("user_id") userId: String,
        @Body request: PracticeIxraToRegisterRequest
    ): Response<PracticeIxraToRegisterDTO>

    /** 리듬/템포 연습 스윙 데이터 등록 */
    @POST("/users/{user_id}/focus-drills/rhythm-tempo/practices/{practice_id}/swings")
    @Headers("Content-Type: application/json")
    @Api(ApiVersion.VERSION_2)
    @HeaderApi(HeaderApi.VERSION_2)
    @HeaderOption(isGZipOptionOn = true)
    suspend fun registerIxraToPracticeSwing(
        @Path("user_id") userId: String,
        @Path("practice_id") practiceId: String,
        @Body request: PracticeIxraToSwingRequest
    ): Response<Unit>

    /** 리듬/템포 연습 기록 상태 변경 */
    @PUT("/users/{user_id}/focus-drills/rhythm-tempo/practices/{practice_id}")
    @Headers("Content-Type: application/json")
    @Api(ApiVersion.VERSION_2)
    suspend fun updateIxraToPracticeStatus(
        @Path("user_id") userId: String,
        @Path("practice_id") practiceId: String,
        @Body request: PracticeIxraToChangeStatusRequest
    ): Response<PracticeIxraToRegisterDTO>
}
