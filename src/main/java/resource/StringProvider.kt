package resource

import app.rallerel.DeleteMultipleSwingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.SwingListRepository
import repository.SwingResultRepository
import swing.SwingItem

/** The swing list's bulk delete, over the swing result and list repositories the view-model graph hands in. */
class StringProvider(val swingResultRepository: SwingResultRepository, val swingListRepository: SwingListRepository) {
    /** Deletes the given swings (results and list rows) on the IO dispatcher. */
    suspend fun deleteSwingItems(items: List<SwingItem>) = withContext(Dispatchers.IO) {
        DeleteMultipleSwingUseCase(swingResultRepository, swingListRepository)(items.map { it.id })
    }
}
