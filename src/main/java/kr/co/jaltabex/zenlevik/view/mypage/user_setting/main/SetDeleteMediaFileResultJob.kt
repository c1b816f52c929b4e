/*
 * Wraps the deletion outcome in a DeleteMediaFileResult event and emits it on the ViewModel's
 * resultChannel.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.main

class SetDeleteMediaFileResultJob(
    private val model: UserSettingMainViewModel,
    private val success: Boolean,
) {
    suspend fun execute() {
        model.resultChannel.emit(UserSettingMainViewModel.UserSettingMainViewModelEvent.DeleteMediaFileResult(success))
    }
}
