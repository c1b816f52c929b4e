/*
 * Emits a StorageCalculationEvent on the ViewModel's eventChannel, telling whether the storage
 * calculation is done.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.main

class SetStorageCalculationEventJob(
    private val model: UserSettingMainViewModel,
    private val done: Boolean,
) {
    suspend fun execute() {
        model.eventChannel.emit(UserSettingMainViewModel.UserSettingMainViewModelEvent.StorageCalculationEvent(done))
    }
}
