/*
 * Collects resultFlow, which carries media-file deletion outcomes, and first dismisses and clears
 * the activity's progress dialog. On success it launches the unused-storage size check in the
 * ViewModel's scope and shows a completion snackbar. On failure it shows a dialog whose OK button
 * runs DispatchingActionOne(activity, 1).
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.main

import app.action.DispatchingActionOne
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.usersetting.checkUnusedMediaStorageSize
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R

class DeleteResultEventCollector(private val activity: UserSettingMainActivity) {

    suspend fun collect() {
        activity.getMainViewModel().resultFlow.collect(DeleteResultEmitter(activity))
    }

    class DeleteResultEmitter(private val activity: UserSettingMainActivity) : FlowCollector<UserSettingMainViewModel.UserSettingMainViewModelEvent> {
        override suspend fun emit(value: UserSettingMainViewModel.UserSettingMainViewModelEvent) {
            // Any event other than DeleteMediaFileResult makes this cast throw ClassCastException.
            val deleteResult = value as UserSettingMainViewModel.UserSettingMainViewModelEvent.DeleteMediaFileResult
            // Dismissing before the branch closes the dialog for both outcomes, and clearing the
            // field stops a later dismiss from reaching the same dialog.
            activity.progressDialog?.dismiss()
            activity.progressDialog = null

            if (deleteResult.isSuccess) {
                // launch returns at once, so the snackbar shows without waiting for the size check
                // to finish.
                activity.getMainViewModel().viewModelScope.launch {
                    checkUnusedMediaStorageSize(activity.getMainViewModel())
                }
                activity.showSnackBar(activity.getString(R.string.storage_deletion_complete_message))
                return
            }

            DialogFactory.showTwoButtonDialog(
                titleRes = R.string.storage_deletion_failure_title,
                messageRes = R.string.storage_deletion_failure_message,
                confirmComponent = DialogButton(
                    text = R.string.ok,
                    onClick = { DispatchingActionOne(activity, 1)() },
                ),
                fragmentManager = activity.supportFragmentManager,
                tag = "showDeleteStorageFailDialog",
            )
        }
    }
}
