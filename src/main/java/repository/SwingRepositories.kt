package repository

/** The swing result repository under the name the view-model component and the report use cases give it. */
typealias SwingResultRepository = app.domain.repo.RalleRelRepository

/** The swing list repository under the name the view-model component and the report use cases give it. */
typealias SwingListRepository = app.domain.repo.QuasaVexRepository
