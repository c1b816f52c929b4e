/*
 * Reloads the user from the database and writes the subscription status into profileUpdateState.
 * Guest or default users get null; any other user gets the repository's answer for their uid.
 */
package app.main.collect

import app.firebase.UserInformationManager
import app.firebase.UserInfoState
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.view.main.MainViewModel

internal class SubscribeUserChecker(private val viewModel: MainViewModel) {

    suspend fun check() {
        UserInformationManager.loadUserFromDatabase()
        CommonUtils.logMessage("TAG_DEBUG", "checkIsSubscribeUser user Id : ${UserInfoState.uid}")
        val isGuestOrDefault = UserInfoState.isDefaultOrGuest()
        val subscribeState = viewModel.profileUpdateState
        if (isGuestOrDefault) {
            subscribeState.value = null
        } else {
            val userId = UserInfoState.uid
            val isSubscribe = viewModel.repository.checkUserSubscribed(userId)
            // A null answer becomes false, so only guest or default users leave the value null.
            subscribeState.value = isSubscribe ?: false
        }
    }
}
