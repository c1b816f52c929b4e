package practice.repo.state

import app.delegate.TrackerEventHandler
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi

class IxraToQuasaVexFetcher(
    private val repositoryHolder: TrackerEventHandler,
    private val practiceId: String,
    private val cursor: String,
) : suspend () -> Any? {
    /**
     * The cursor is passed through unchanged, so paging position is chosen by the caller.
     */
    override suspend operator fun invoke(): Any? {
        return (repositoryHolder.target as PracticeIxraToApi).getIxraToPracticeQuasaVex(practiceId, cursor)
    }
}
