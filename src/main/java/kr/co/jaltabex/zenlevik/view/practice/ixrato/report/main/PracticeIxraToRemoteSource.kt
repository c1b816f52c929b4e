/*
 * Fetches a rhythm/tempo practice's report information through the API held by a
 * TrackerEventHandler. handleApi runs the call and IxraToInfoMapper turns the response into a
 * DataResult.
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main

import app.delegate.TrackerEventHandler
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToInformation
import practice.repo.state.IxraToInfoMapper

/** The rhythm/tempo practice API: the report's information, and the holder its list fetch goes through. */
class PracticeIxraToRemoteSource(val apiService: TrackerEventHandler) {
    constructor(api: PracticeIxraToApi) : this(TrackerEventHandler(api, 0))

    /**
     * The primary constructor accepts any handler, but this cast needs its target to be a
     * PracticeIxraToApi; the secondary constructor builds such a handler.
     */
    suspend fun getInformation(uid: String, practiceId: String): DataResult<PracticeIxraToInformation> =
        handleApi({ (apiService.target as PracticeIxraToApi).getIxraToPractice(uid, practiceId) }, IxraToInfoMapper)
}
