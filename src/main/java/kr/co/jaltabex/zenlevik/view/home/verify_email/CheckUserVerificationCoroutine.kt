/*
 * Decides whether the home screen's email verification view appears, and emits that choice on
 * mutableVerifyState. Guests and default users, users who logged in by another provider, and the
 * first visit after an email sign-up all get false. Each of these early exits first writes a
 * setting. Otherwise the user is reloaded, and the view is shown only while the email is
 * unverified.
 */
package kr.co.jaltabex.zenlevik.view.home.verify_email

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.home.verify_email.HomeEmailVerificationViewModel.VerifyEvent
import login.LoginType
import app.firebase.UserInfoState

fun HomeEmailVerificationViewModel.checkUserVerification() {
    viewModelScope.launch {
        if (UserInfoState.isDefaultOrGuest()) {
            // Guests get the stored provider id cleared.
            ZenleVikApp.AppHelper.saveSettings(mapOf(
                "latest_login_provide_id" to ""
            ))
            mutableVerifyState.emit(VerifyEvent.ShowVerifyView(false))
            return@launch
        }
        if (authProvider.getLoginProvider() != LoginType.EMAIL) {
            ZenleVikApp.AppHelper.saveSettings(mapOf(
                "is_email_sign_up_first_visit" to false
            ))
            mutableVerifyState.emit(VerifyEvent.ShowVerifyView(false))
            return@launch
        }

        // A missing or non-Boolean setting counts as not a first visit.
        val isFirstVisit = ZenleVikApp.AppHelper.getAllSettings()["is_email_sign_up_first_visit"] as? Boolean ?: false
        if (isFirstVisit) {
            // The flag is cleared, so only the first check after an email sign-up skips the
            // verification view.
            ZenleVikApp.AppHelper.saveSettings(mapOf(
                "is_email_sign_up_first_visit" to false
            ))
            mutableVerifyState.emit(VerifyEvent.ShowVerifyView(false))
            return@launch
        }

        verificationStatusUseCase.userInfoRepository.reloadUser()
        val currentUser = FirebaseAuthManager.getCurrentUser()
        // A null current user counts as unverified, so the view is shown with userEmail left
        // empty.
        val isVerified = currentUser?.isEmailVerified ?: false
        userEmail = currentUser?.email ?: ""
        mutableVerifyState.emit(VerifyEvent.ShowVerifyView(!isVerified))
    }
}
