/*
 * Publishes the given percent to progressLiveData, and because it sets value directly it must run
 * on the main thread.
 */
package drasaza.coroutines

import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

class SetAnalysisProgressPercentCoroutine(
    private val model: DrasaZaViewModel,
    private val percent: Int
) {
    operator fun invoke() {
        model.progressLiveData.value = percent
    }
}
