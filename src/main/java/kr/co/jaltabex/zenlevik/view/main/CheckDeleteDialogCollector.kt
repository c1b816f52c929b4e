/*
 * Handles delete storage recommendation events. A visible event shows a two-button dialog tagged
 * showDeleteFilesDialog, with both buttons handled through the activity. A hidden event goes on to
 * check for a stored agreement or profile change.
 */
package kr.co.jaltabex.zenlevik.view.main

import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.main.collect.MainActionHandler
import app.main.collect.MainDialogHandler
import kotlinx.coroutines.flow.FlowCollector

class CheckDeleteDialogCollector(
    private val activity: MainActivity
) :  FlowCollector<MainViewModel.Event.ShowDeleteStorageRecommendDialog> {

    override suspend fun emit(value: MainViewModel.Event.ShowDeleteStorageRecommendDialog) {
        if (value.isVisible) {
            DialogFactory.showTwoButtonDialog(
                2132017384,
                2132017702,
                DialogButton(2132019597, MainActionHandler(activity, 1)),
                DialogButton(2132017768, MainDialogHandler(activity, 1)),
                fragmentManager = activity.supportFragmentManager,
                tag = "showDeleteFilesDialog"
            )
        } else {
            // Skipping the dialog leads straight to the agreement check.
            activity.mainViewModel.checkAgreementUpdate()
        }
    }
}
