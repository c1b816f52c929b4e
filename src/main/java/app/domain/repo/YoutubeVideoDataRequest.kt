package app.domain.repo

import kr.co.jaltabex.zenlevik.data.remote.api.UserValidationApi
import kr.co.jaltabex.zenlevik.domain.entity.UserValidationStatus
import retrofit2.Response

/** The user validation call as handleApi takes it: validates [uid] (the platform properties are not sent). */
class YoutubeVideoDataContinuation(
    private val api: UserValidationApi,
    private val uid: String,
    private val properties: Map<String, String>,
    private val tag: Any?,
) : suspend () -> Response<UserValidationStatus> {
    override suspend fun invoke(): Response<UserValidationStatus> = api.getUserValidationStatus(uid)
}
