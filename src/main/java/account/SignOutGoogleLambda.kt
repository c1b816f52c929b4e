/*
 * Re-authenticates with Google by first fetching a credential response. In the view model's scope
 * it checks that the response holds a Google ID token, then exchanges that token for a Firebase
 * credential. The resulting re-authentication status goes to handleAuthResult.
 */
package account

import androidx.credentials.CustomCredential
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.auth.AuthenticationWrapper
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity

/**
 * Gets a Google credential and re-authenticates with it in the view model's scope.
 */
class SignOutGoogleLambda(private val activity: AccountManagementActivity) {
    suspend operator fun invoke() {
        // A null response ends the call silently, with no status reported to the view model.
        val credentialResponse = AuthenticationWrapper.getCredentialResponse(activity) ?: return
        val scope = activity.accountViewModel.viewModelScope
        scope.launch {
            val credential = credentialResponse.credential
            // Any other credential kind is reported as an invalid user instead of being parsed.
            if (credential !is CustomCredential || credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                activity.accountViewModel.handleAuthResult(FirebaseAuthResultStatus.ERROR_INVALID_USER)
                return@launch
            }
            // createFrom reads the ID token out of the custom credential's data bundle.
            val idToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
            val firebaseCredential = FirebaseAuthManager.getCredentialByGoogle(idToken)
            val status = FirebaseAuthManager.reAuthenticationWithCredential(firebaseCredential)
            activity.accountViewModel.handleAuthResult(status)
        }
    }
}
