package app.user.subscribe

import app.domain.repo.DtoMapper
import app.domain.repo.YoutubeVideoDataContinuation
import app.support2.DensityUtils
import kr.co.jaltabex.zenlevik.data.remote.api.UserValidationApi
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class UserValidationWrapper(private val userValidationApi: UserValidationApi) {
    /** The API the requests go to. */
    val target: Any get() = userValidationApi

    /**
     * The platform string is sent with the prefix "sp", so "android" goes out as "spandroid".
     */
    suspend fun validate(platform: String): DataResult<*> {
        val platformProperties = DensityUtils.getPlatformProperties()
        // The result type is left open, so callers must check which DataResult variant came back.
        return handleApi(YoutubeVideoDataContinuation(userValidationApi, "sp$platform", platformProperties, null), DtoMapper.youtubeVideoMapper)
    }
}
