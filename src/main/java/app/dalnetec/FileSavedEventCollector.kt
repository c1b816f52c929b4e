/*
 * Turns each file-save event into the activity's result snackbar, passing along whether saving
 * succeeded.
 */
package app.dalnetec

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.goodandbadstep.dalnetec.DalneTecActivity

class FileSavedEventCollector(  private val activity: DalneTecActivity):
    FlowCollector<DalneTecViewModel.UiEvent> {
    override suspend fun emit(value: DalneTecViewModel.UiEvent) {
        // The cast holds because ShowIsFileSavedToast is the only subclass of UiEvent.
        val uiEvent = value as DalneTecViewModel.UiEvent.ShowIsFileSavedToast

        DalneTecActivity.showResultSnackBar(activity,uiEvent.isSuccess)
    }
}
