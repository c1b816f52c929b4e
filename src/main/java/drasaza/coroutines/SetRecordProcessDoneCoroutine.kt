/*
 * Marks the view model as analyzing by setting mutableAnalyzing to true.
 */
package drasaza.coroutines

import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

class SetRecordProcessDoneCoroutine(
    private val model: DrasaZaViewModel
) {
    operator fun invoke() {
        model.mutableAnalyzing.value = true
    }
}
