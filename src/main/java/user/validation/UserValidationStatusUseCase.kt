/*
 * Checks the current user's validation status. It first looks up the signed-in uid, stores it in
 * UserInfoState, and then runs a ValidationRequest through handleApi with ApiErrorMapper. That
 * call produces a DataResult.
 */
package user.validation

import app.firebase.UserInfoState
import app.support2.ApiErrorMapper
import app.support2.UserFirestoreRepository
import app.support2.ValidationRequest
import app.user.subscribe.UserValidationWrapper
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

class UserValidationStatusUseCase(
    private val authClient: UserValidationWrapper,
    private val userRepository: UserFirestoreRepository
) {

    suspend operator fun invoke(): DataResult<ValidationModel?> = execute()

    suspend fun execute(): DataResult<ValidationModel?> {

        // With no signed-in uid, an Error wrapping a NullPointerException is returned and no
        // request is made.
        val uid = userRepository.currentUserId()
            ?: return DataResult.Error(NullPointerException("firebase auth current user uid is null"))

        // The global uid is updated before the request, so it stays set even when the request
        // fails.
        UserInfoState.uid = uid

        val errorMapper = ApiErrorMapper

        return handleApi(ValidationRequest(authClient, uid, null), errorMapper)
    }

}
