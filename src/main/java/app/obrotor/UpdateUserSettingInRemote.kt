/*
 * Pushes the user's edited setting to the remote store and reports CANCELED, OK or FAIL through
 * the view model's event channel. A failed push saves the last accepted state back to the remote
 * store.
 */
package app.obrotor

import result.SaveResult
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingViewModel

object UpdateUserSettingInRemote {

    suspend fun update(viewModel: ObroTorSettingViewModel) {
        with(viewModel) {
            // Guests, offline devices and unchanged settings all stop here without any remote
            // call.
            if (UserInfoState.isDefaultOrGuest() || !ZenleVikApp.AppHelper.isNetworkAvailable() || !userChanged) {
                eventChannel.emit(SaveResult.CANCELED)
                return
            }

            val result = preferences(UserInfoState.uid)
            if (result)
                currentState = stateFlow.value
            else
                currentState?.let { apiClient.saveSetting(UserInfoState.uid, it) }

            eventChannel.emit(if (result) SaveResult.OK else SaveResult.FAIL)
        }
    }
}
