package repository

/** The swing result repository under the name the view-model component and the report use cases give it. */
typealias SwingResultRepository = app.domain.repo.RalleRelRepository

/** The swing list repository under the name the view-model component and the report use cases give it. */
typealias SwingListRepository = app.domain.repo.QuasaVexRepository

/** The swing list repository as the user's-swing read (TaggedDelegate kind 9) names it. */
typealias UserSwingDao = app.domain.repo.QuasaVexRepository
