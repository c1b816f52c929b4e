/*
 * Fetches the validation status for the stored userId by casting the wrapper's target to
 * UserValidationApi; any other target throws ClassCastException.
 */
package app.support2

import app.user.subscribe.UserValidationWrapper
import kr.co.jaltabex.zenlevik.data.remote.api.UserValidationApi

class GetUserValidationStatusLambda(
    private val dataSource: UserValidationWrapper,
    private val userId: String
) {
    suspend operator fun invoke() =
        (dataSource.target as UserValidationApi).getUserValidationStatus(userId)
}
