package resource

import repository.SwingListRepository
import repository.SwingResultRepository

/** The swing result and list repositories that the view-model graph hands the swing list beside its use cases. */
class StringProvider(val swingResultRepository: SwingResultRepository, val swingListRepository: SwingListRepository)
