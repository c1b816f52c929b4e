/*
 * Wraps one progress value in a DeleteMediaFileProgress event and emits it on the ViewModel's
 * progressChannel.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.main

class SetDeleteMediaFileProgressJob(
    private val model: UserSettingMainViewModel,
    private val progress: Int,
) {
    suspend fun execute() {
        model.progressChannel.emit(UserSettingMainViewModel.UserSettingMainViewModelEvent.DeleteMediaFileProgress(progress))
    }
}
