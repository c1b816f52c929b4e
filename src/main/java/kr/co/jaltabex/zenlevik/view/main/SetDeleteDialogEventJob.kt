/*
 * Emits an event asking the main screen to show or hide the delete-storage recommendation dialog.
 */
package kr.co.jaltabex.zenlevik.view.main

suspend fun SetDeleteDialogEventJob(
    vm: MainViewModel,
    show: Boolean,
) {
    vm.showDeleteDialogChannel.emit(
        MainViewModel.Event.ShowDeleteStorageRecommendDialog(show)
    )
}
