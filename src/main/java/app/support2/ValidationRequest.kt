package app.support2

import app.user.subscribe.UserValidationWrapper
import common.UserValidationResult
import kr.co.jaltabex.zenlevik.data.remote.api.UserValidationApi
import kr.co.jaltabex.zenlevik.domain.entity.UserValidationStatus
import retrofit2.Response

/** The user validation call (GET validate/user) as handleApi takes it. */
class ValidationRequest(
    private val client: UserValidationWrapper,
    private val uid: String,
    private val tag: Any?,
) : suspend () -> Response<UserValidationStatus> {
    override suspend fun invoke(): Response<UserValidationStatus> =
        (client.target as UserValidationApi).getUserValidationStatus(uid)
}

/** Maps the server's validation status: "OK" has nothing missing, "USER_DATA_EMPTY" still needs a nickname. */
object ApiErrorMapper : (UserValidationStatus) -> UserValidationResult? {
    override fun invoke(status: UserValidationStatus): UserValidationResult? = when (status.status) {
        "OK" -> UserValidationResult.NON_EXIST
        "USER_DATA_EMPTY" -> UserValidationResult.NOT_INSERTED_NICKNAME
        else -> null
    }
}
