/*
 * Marks a practice as ended locally, then, for a non-rhythm practice, reloads it as a DTO and
 * pushes the end state to Firestore. Every exception is logged and swallowed, except cancellation.
 */
package practice.sync

import app.firebase.UserInfoState
import app.billing.PracticeMapper
import com.google.firebase.messaging.ErrorLogHelper
import kotlinx.coroutines.CancellationException
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import practice.repo.state.PracticeFirestoreSource
import practice.repo.state.PracticeLocalRepository

/**
 * local db 는 항상 업데이트.
 * 이후 네트워크와 로그인 여부에 따라 파이어베이스 업데이트.
 */
class UpdatePracticeStatusToEndUseCase(
    private val repository: PracticeLocalRepository,
    private val firestoreSource: PracticeFirestoreSource,
) {
    suspend operator fun invoke(
        practiceId: String,
        secondaryId: String,
        rate: Float,
        isLast: Boolean,
    ) {
        try {
            // isLast is also the selector between V2 and legacy records in the loads below.
            repository.updatePracticeToEnd(
                practiceId = practiceId,
                secondaryId = secondaryId,
                rate = rate,
                lastSwingEndedAt = null,
                isLast = isLast,
            )

            if (UserInfoState.isDefaultOrGuest()) return

            if (ZenleVikApp.AppHelper.isNetworkAvailable().not()) {
                return
            }

            // A missing profile ends the call quietly, and rhythm practices are not pushed.
            val practiceSwingProfile = repository.loadPracticeProfile(practiceId, isLast) ?: return
            if (practiceSwingProfile.isRhythmPractice) return

            // A missing entity throws, and the catch below logs it instead of propagating it.
            val practiceEntity = if (isLast) {
                repository.loadPracticeV2(practiceId)?.let { with(PracticeMapper) { it.toPracticeSwingDtoV2() } }
            } else {
                repository.loadPractice(practiceId)?.let { with(PracticeMapper) { it.toPracticeSwingDto() } }
            } ?: throw NullPointerException("practiceEntity is null")

            // The Firestore document is addressed by secondaryId, not by the local practiceId.
            firestoreSource.updateSwingPracticeIfLast(
                practiceData = practiceEntity,
                practiceId = secondaryId,
                rate = rate,
            )
        } catch (e: Exception) {
            ErrorLogHelper.logError(e, "exception erupt! in UpdatePracticeToEndUseCase, ", "TAG_DEBUG")
            // The kotlinx CancellationException is an Exception subtype, so it is rethrown after
            // logging to keep coroutine cancellation working.
            if (e is CancellationException) throw e
        }
    }
}
