/*
 * Suspending action that sets the current user's seen-subscribe-prompt-dialog flag to true through
 * the profile data source's API.
 */
package app.main.collect

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.main.MainViewModel

class UpdateSubscribeExpireDialogSeenAction(
    private val model: MainViewModel
) {
    suspend fun execute() {
        model.profileRepository.dataSource.api.updateUserFlagHasSeenSubscribePromptDialog(
            uid = UserInfoState.uid,
            flagHasSeenSubscribePromptDialog = true
        )
    }
}
