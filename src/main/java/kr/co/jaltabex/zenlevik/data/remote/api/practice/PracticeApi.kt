/*
 * Declares two GET calls for posture focus drills under ApiVersion.VERSION_2: one for a user's
 * statistics and one for a cursor-paged list of practice records. The list call needs a non-null
 * cursor on every request and sends a size of 20 unless the caller gives another.
 */
package kr.co.jaltabex.zenlevik.data.remote.api.practice

import kr.co.jaltabex.zenlevik.data.remote.api.config.Api
import kr.co.jaltabex.zenlevik.data.remote.api.config.ApiVersion
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.record.ValriTixListDTO
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.stat.PracticeStatDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PracticeApi {

    /**
     * uid fills the {uid} segment. These paths have no leading '/', so Retrofit appends them to
     * the base URL's path.
     */
    @GET("users/{uid}/focus-drills/posture/statistics")
    @Api(ApiVersion.VERSION_2)
    suspend fun getDalneDorStat(
        @Path("uid") uid: String
    ): Response<PracticeStatDTO>

    /**
     * 자세 개선
     * - 연습 기록 목록 조회
     * - 커서 기반 페이징 (cursor + size만 사용)
     */
    @GET("users/{uid}/focus-drills/posture/practices")
    @Api(ApiVersion.VERSION_2)
    suspend fun getValriTixList(
        @Path("uid") uid: String,
        @Query("cursor") cursor: String,
        @Query("size") size: Int = 20
    ): Response<ValriTixListDTO>

}
