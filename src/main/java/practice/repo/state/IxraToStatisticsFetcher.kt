package practice.repo.state

import app.delegate.TrackerEventHandler
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi

class IxraToStatisticsFetcher(
    private val repositoryHolder: TrackerEventHandler,
    private val practiceId: String,
) : suspend () -> Any? {
    /**
     * Fails with ClassCastException if the holder's target is not a PracticeIxraToApi.
     */
    override suspend operator fun invoke(): Any? {
        return (repositoryHolder.target as PracticeIxraToApi).getIxraToPracticeStatistics(practiceId)
    }
}
