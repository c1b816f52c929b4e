package practice.repo.state

import app.delegate.TrackerEventHandler
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeApi

class DalneDorStatFetcher(
    private val repositoryHolder: TrackerEventHandler,
    private val memberId: String,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return (repositoryHolder.target as PracticeApi)
            .getDalneDorStat(memberId)
    }
}
