/*
 * Emits one Unit to the view model's toast events to signal that comparison is unavailable.
 */
package quasavex

import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel

class CompareNotAvailableEventCoroutine(
    private val model: QuasaVexViewModel
) {
    suspend fun invokeSuspend() {
        model.mutableToastEvents.emit(Unit)
    }
}
