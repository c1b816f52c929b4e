/*
 * Builds a swing-registration request from stored practice data, using the v1 or v2 builder
 * depending on isV1, and sends it to the remote practice API. The response goes through a unit
 * mapper. If the local builder yields null, the API is never called and an Error result is
 * returned.
 */
package ixrato.sync

import app.delegate.TrackerEventHandler
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import practice.repo.state.PracticeLocalRepository
import practice.repo.state.ValriTixAndSwingMapper
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi

class PracticeIxraToSwingUseCase(
    private val dataSource: PracticeLocalRepository,
    private val api: TrackerEventHandler,
) {
    suspend operator fun invoke(
        uid: String,
        practiceId: String,
        imageUrl: String,
        isV1: Boolean,
    ): DataResult<*> {
        // The imageUrl argument is passed as the swingId of the request, for both the v1 and v2
        // builders.
        val request = (if (isV1) dataSource.createPracticeIxraToSwingRequest(
            practiceId = practiceId,
            swingId = imageUrl
        ) else dataSource.createPracticeV2IxraToSwingRequest(
            practiceId = practiceId,
            swingId = imageUrl
        )) ?: return DataResult.Error(
            exception = Exception("Failed to load practice rhythm tempo swing request")
        )

        // handleApi runs the remote call on api.target and passes its response to the mapper to
        // produce the DataResult.
        return handleApi(
            apiCall = { (api.target as PracticeIxraToApi).registerIxraToPracticeSwing(uid, practiceId, request) },
            mapper = { ValriTixAndSwingMapper.UNIT_MAPPER(it) }
        )
    }
}
