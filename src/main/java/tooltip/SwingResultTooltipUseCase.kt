package tooltip

import app.domain.repo.RalleRelRepository

/** The problem report's swing result source, as the report's view model takes it. */
class SwingResultTooltipUseCase(val swingResultRepository: RalleRelRepository)
