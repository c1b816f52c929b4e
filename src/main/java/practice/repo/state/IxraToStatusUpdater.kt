/*
 * Sends a status change for one session of an IxraTo practice as a deferred suspend call. The ids
 * and request body are fixed when it is built, so repeated invokes send the same update.
 */
package practice.repo.state

import app.delegate.TrackerEventHandler
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.request.PracticeIxraToChangeStatusRequest

class IxraToStatusUpdater(
    private val repositoryHolder: TrackerEventHandler,
    private val practiceId: String,
    private val sessionId: String,
    private val request: PracticeIxraToChangeStatusRequest,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return (repositoryHolder.target as PracticeIxraToApi)
            .updateIxraToPracticeStatus(practiceId, sessionId, request)
    }
}
