/*
 * Clears the busy flag by writing false to isBusyLiveData, switching to the main thread for that
 * LiveData write.
 */
package drasaza.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

class StartTimeCounterCoroutine(
    private val model: DrasaZaViewModel
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            model.isBusyLiveData.value = false
        }
    }
}
