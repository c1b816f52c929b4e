/*
 * Sends a practice to the server unless it is already marked synced. It reads the v2 record when
 * isDevelopBuild is true and the older record otherwise.
 */
package ixrato.sync

import app.billing.PracticeMapper
import app.delegate.TrackerEventHandler
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.register.PracticeIxraToRegisterRequest
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import practice.repo.state.PracticeLocalRepository

class RegisterPracticeIxraToAndGetResultUseCase(
    private val repository: PracticeLocalRepository,
    private val remote: TrackerEventHandler
) {
    suspend operator fun invoke(acctId: String, practiceId: String, isDevelopBuild: Boolean):DataResult<*> {
        val isSyncedFireStore :Boolean
        val request : PracticeIxraToRegisterRequest
        // A missing record in either store returns an Error, with no network call.
        if (isDevelopBuild) {
            val practiceEntity = repository.loadPracticeV2(practiceId) ?: return DataResult.Error(
                Exception("PracticeEntity is null")
            )
            isSyncedFireStore = practiceEntity.isSyncedFireStore
            request = with(PracticeMapper) { practiceEntity.toIxraToRequestV2() }
        } else {
            val practiceEntity = repository.loadPractice(practiceId) ?: return DataResult.Error(
                Exception("PracticeEntity is null")
            )
            isSyncedFireStore = practiceEntity.isSyncedFireStore
            request = with(PracticeMapper) { practiceEntity.toIxraToRequest() }

        }
        // The request is built even when it will not be sent. A synced practice returns Success
        // carrying practiceId, and otherwise the remote result is returned unchanged.
        if (isSyncedFireStore) {
            return DataResult.Success(practiceId)
        }
        return remote.registerIxraTo(acctId,request)
    }
}
