/*
 * Drives the Google sign-in button. When offline it shows a dialog and stops. Otherwise it logs
 * the start event and fetches a credential from AuthenticationWrapper. A returned Google ID token
 * credential is handed to googleSignInAccountCoroutine in a job on the view model's scope, and
 * this function does not wait for that job. Offline and non-Google results go straight to
 * setLoginResultStatus.
 */
package app.di.activity

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.AuthenticationWrapper
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import androidx.credentials.CustomCredential
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.launch
import app.locale.LoginType

/**
 * Runs Google Sign-In with Credential Manager.
 * Flow: Check network → Get credential → Launch sign-in
 */
suspend fun googleLoginPressedCoroutine(activity: LoginActivity) {
    // The dialog is shown inside also, so it appears only on the offline branch, and nothing after
    // it runs, not even the provider save.
    if (!ZenleVikApp.AppHelper.isNetworkAvailable().also {
        if (!it) LoginActivity.showDialog(activity) }) return

    FirebaseAnalyticsAccessor.reportEventGoogleStartButtonClick()

    val x = AuthenticationWrapper.getCredentialResponse(activity) ?: return

    val viewModel = activity.viewModel

    // Network check before launching the sign-in coroutine
    if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
        viewModel.setLoginResultStatus(FirebaseAuthResultStatus.IS_OFFLINE)
    } else {

        // Set to true only on the online branch; the finally block of googleSignInAccountCoroutine
        // sets it back to false.
        viewModel.notifyLoginSuccess(true)


            when (x.credential) {
                is CustomCredential -> {

                    if (x.credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {

                        viewModel.job =
                            viewModel.viewModelScope.launch {
                                googleSignInAccountCoroutine(
                                    (x.credential),
                                    viewModel,
                                )
                            }

                    } else {
                        viewModel.setLoginResultStatus(FirebaseAuthResultStatus.ERROR_INVALID_USER)
                    }
                }

                else -> {
                    viewModel.setLoginResultStatus(FirebaseAuthResultStatus.ERROR_INVALID_USER)
                }
            }
        }

    // Reached whenever a credential came back, so GOOGLE is saved even when the result is offline,
    // invalid or still running.
    LoginActivity.saveLatestLoginProvider(LoginType.GOOGLE)
}
