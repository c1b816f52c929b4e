/*
 * Sends the edited profile fields through useCase.execute, using the stored UserInfoState values
 * in place of empty inputs. When the update succeeds, it records locally that this user has seen
 * the profile page.
 */
package userprofile

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel
import preference.HashUtil

suspend fun UserProfileViewModel.updateUserProfile(){
    // Set before the update runs, so the flag stays true even when the update fails.
    HashUtil.put("user_changed_user_profile", true)
    // An empty string keeps the stored value: "" yields UserInfoState.avgStroke, while any other
    // value is sent as it is.
    val avgStroke = if(offlineState.value == "") UserInfoState.avgStroke else offlineState.value
    val expYears = if(userInfoState.value == "") UserInfoState.expYears else userInfoState.value
    // Throws ClassCastException if handedState holds anything that is not a GFEHandedId.
    val handedType = handedState.value as GFEHandedId


    val updateSuccess = useCase.execute(avgStroke, expYears, handedType)

    if (updateSuccess) {
        // The profile page is marked seen in the user's local flags.
        val userId = UserInfoState.uid
        offlineUseCase.repository.localDataSource.updateUserSeenProfilePage(userId)
    }
}
