/*
 * Reacts to values from the view model's analysis flow after they pass through a timed flow with a
 * 1000 ms setting. A true value starts the analysis, and a false value goes through the activity's
 * back-press handling.
 */
package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import kotlinx.coroutines.flow.FlowCollector
import app.support2.CommonUtils

class VolumePressedCollector(private val activity: DrasaZaActivity) {
    suspend fun invokeSuspend() {
        val model = activity.drasaZaViewModel
        val debounced = CommonUtils.createTimedFlow(model.analysisFlow, 1000L)
        debounced.collect(VolumePressedEmitter(activity))
    }

    class VolumePressedEmitter(private val activity: DrasaZaActivity) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A value that is not a Boolean makes this cast throw.
            val shouldAnalyze = value as Boolean
            if (shouldAnalyze) {
                activity.drasaZaViewModel.startDrasaZa(true)
            } else {
                activity.backPressedCallback.handleOnBackPressed()
            }
        }
    }
}
