package app.user.subscribe

import app.delegate.RemoteApiProvider
import app.domain.repo.DtoMapper
import app.domain.repo.YoutubeVideoDataContinuation
import app.domain.repo.getCalnoRoUrl as requestCalnoRoShare
import app.support2.DensityUtils
import kr.co.jaltabex.zenlevik.data.remote.api.UserValidationApi
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.DataResultWithApiError
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.domain.entity.handleApiWithErrorCode

/**
 * Wraps the user validation API, or (for the AI report share screen) the share API's
 * RemoteApiProvider; each request casts [target] to the API it needs.
 */
class UserValidationWrapper(val target: Any) {
    constructor(userValidationApi: UserValidationApi) : this(userValidationApi as Any)

    /**
     * The platform string is sent with the prefix "sp", so "android" goes out as "spandroid".
     */
    suspend fun validate(platform: String): DataResult<*> {
        val platformProperties = DensityUtils.getPlatformProperties()
        // The result type is left open, so callers must check which DataResult variant came back.
        return handleApi(YoutubeVideoDataContinuation(target as UserValidationApi, "sp$platform", platformProperties, null), DtoMapper.youtubeVideoMapper)
    }

    /** Shares the AI report of [swingId]; a success holds the shared page's url. */
    suspend fun getCalnoRoUrl(swingId: String): DataResultWithApiError<String> =
        handleApiWithErrorCode({ requestCalnoRoShare(target as RemoteApiProvider, swingId) }) { it.url }
}
