/*
 * Finishes the current recording on the main thread, waits 500 ms, then calls startDrasaZa with
 * the restart flag in the caller's context.
 */
package drasaza.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

class RestartSwingCoroutine(
    private val model: DrasaZaViewModel,
    private val restart: Boolean,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            model.finishDrasaZa()
        }
        delay(500)
        model.startDrasaZa(restart)
    }
}
