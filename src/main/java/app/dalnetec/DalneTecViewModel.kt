/*
 * Holds two streams for the screen: file-save results and a loading flag. Each comes from
 * StateFlowFactory and is wrapped in a FlowHolder that the activity's collectors read.
 */
package app.dalnetec

import app.ui.base.BaseViewModel
import app.di.FlowHolder
import app.support2.StateFlowFactory

class DalneTecViewModel : BaseViewModel() {


    val fileSavedState = StateFlowFactory.create<UiEvent>()
    val fileSavedFlow = FlowHolder(fileSavedState)

    val showLoadingState = StateFlowFactory.create<Boolean>()
    val showLoadingFlow = FlowHolder(showLoadingState)

    sealed class UiEvent {
        data class ShowIsFileSavedToast(val isSuccess: Boolean) : UiEvent()
    }


}
