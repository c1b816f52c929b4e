/*
 * Handles advanced engine apply events: a true flag switches the engine mode and shows a
 * non-cancelable apply dialog, and a false flag reloads the main data.
 */
package kr.co.jaltabex.zenlevik.view.main

import app.dialog.AdvancedEngineApplyDialog
import app.main.collect.MainActionHandler
import kotlinx.coroutines.flow.FlowCollector

class AdvancedEngineApplyCollector(
    private val activity: MainActivity
) :  FlowCollector<MainViewModel.Event.AdvancedEngineApply> {

    override suspend fun emit(value: MainViewModel.Event.AdvancedEngineApply) {
        if (value.isAdvancedEngineApply) {
            activity.engineVersionViewModelDelegate.value.launchChangeEngineMode(true)
            // The mode still switches on every true event; only the dialog is skipped once one is
            // stored on the activity.
            if (activity.advancedEngineApplyDialog != null) return
            val newDialog  = AdvancedEngineApplyDialog()
            newDialog.setCancelable(false)
            newDialog.show(activity.supportFragmentManager, null)
            newDialog.dialogInteractionHandler = MainActionHandler(activity, 0)
            activity.advancedEngineApplyDialog = newDialog
        } else {
            activity.loadMainData()
        }
    }
}
