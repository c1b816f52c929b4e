/*
 * Counts down a 60-second window, then marks the view model busy, clears the skeleton line and
 * finishes recording.
 */
package drasaza.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

class StartTimeCounterLoop(
    private val model: DrasaZaViewModel
) {
    suspend operator fun invoke() {
        for (i in 1..60) {
            delay(1000)
            // After the first second, progress reads 59, and after the sixtieth it reads 0.
            model.mutableProgress.value = 60 - i
        }
        withContext(Dispatchers.Main) {
            model.isBusyLiveData.value = true
            model.skeletonLineLiveData.value = null
        }
        model.finishDrasaZa()
    }
}
