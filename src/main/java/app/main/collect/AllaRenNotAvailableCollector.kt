/*
 * Shows a fixed snackbar message each time the quasaVex view model's toast event flow emits; the
 * Unit payload carries no data, so every emission yields the same text.
 */
package app.main.collect

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.main.MainActivity

class AllaRenNotAvailableCollector(private val activity: MainActivity) {

    suspend fun collect() {
        activity.quasaVexViewModel.toastEvents.flow.collect(AllaRenNotAvailableEmitter(activity))
    }

    private class AllaRenNotAvailableEmitter(private val activity: MainActivity): FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            with(activity.binding.snackBarFive) {
                setText(R.string.cannotCompareSwingsToast)
                show()
            }
        }

    }
}
