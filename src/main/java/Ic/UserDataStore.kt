package Ic

import app.home.collect.WorkHelper
import app.domain.repo.RalleRelRepository
import app.support2.UserLocalRepository

/**
 * Whether the in-app review prompt is due for a user: swings on two days or more, and no review date saved in the
 * last 180 days (WorkHelper.isInAppReviewExpired over the user flags and the swing results).
 */
class UserDataStore(userRepository: UserLocalRepository, swingRepository: RalleRelRepository) {
    private val checker = WorkHelper(userRepository, swingRepository)

    suspend fun shouldShowInAppReview(uid: String): Boolean = checker.isInAppReviewExpired(uid)
}
