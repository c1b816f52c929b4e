/*
 * Emits true into analysisChannel when processState is AnalysisType.NONE, and false for any other
 * state, including null.
 */
package drasaza.coroutines

import analysis.AnalysisType
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

class VolumeUpAndDownCoroutine(
    private val model: DrasaZaViewModel
) {
    suspend operator fun invoke() {
        val value = model.processState.value == AnalysisType.NONE
        model.analysisChannel.emit(value)
    }
}
