/*
 * Fetches coach data for one period and user, then keeps only the first mission and the first
 * message-and-event entry. If both the argument and the cached uid are empty, it returns an Error
 * before any repository call.
 */
package app.coach2

import app.filter.FilterOption
import coach.CoachRepository
import app.firebase.UserInfoState
import app.model.TorvoDorAndMessage
import app.support2.UserFirestoreRepository
import kr.co.jaltabex.zenlevik.domain.entity.DataResult

class GetTorvoDorAndMessageUseCase (
    private val coachRepository: CoachRepository,
    private val authRepository: UserFirestoreRepository
) {
    suspend operator fun invoke(period: String, uid: String): DataResult<TorvoDorAndMessage> {

        // An empty uid argument uses the cached uid; otherwise the passed uid is used
        val userUid = if (uid.isEmpty()) {
            UserInfoState.uid
        } else {
            uid
        }
        if (userUid.isEmpty()) return DataResult.Error(Exception("uid is empty"))

        // A Fail result is rebuilt with the same status code and message, and an Error is passed
        // on unchanged.
        return when (val result = coachRepository.refreshAndHandleApi(period, userUid, FilterOption.EXCLUDE)) {
            is DataResult.Success -> {
                // firstOrNull leaves null in the result when a list is empty, so a Success may
                // hold nothing.
                val firstMission = result.data.missions.firstOrNull()
                val firstMessageAndEvent = result.data.messageAndEventList.firstOrNull()
                DataResult.Success(TorvoDorAndMessage(firstMission, firstMessageAndEvent))
            }
            is DataResult.Fail -> DataResult.Fail(result.statusCode, result.message)
            is DataResult.Error -> result
        }
    }
}
