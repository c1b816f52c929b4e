/*
 * Turns a Credential Manager credential into a Firebase sign-in and maps each outcome to a
 * FirebaseAuthResultStatus on the view model. Only a SUCCESS status goes on to
 * initCurrentUserToken and then to the suspending executeUserValidation, which is awaited here.
 * Any other status is passed straight to setLoginResultStatus.
 */
package app.di.activity

import androidx.credentials.Credential
import java.util.concurrent.CancellationException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import app.auth.AuthProvider
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.login.LoginViewModel
import app.support2.CommonUtils.Companion.logErrorMessage

/**
 * Handles Google Sign-In credential processing
 * Flow: Parse credential → Sign in with the ID token → Validate user
 */
suspend fun googleSignInAccountCoroutine(
    x: Credential,
    viewModel: LoginViewModel
) {
        // Kotlin coroutines use java.util.concurrent.CancellationException for cancellation, so
        // cancelling viewModel.job is caught by the first catch and reported as CANCEL instead of
        // propagating. The specific catches must stay ahead of Exception, or they would never be
        // reached.
        try {

            // Parse Google ID token
            val googleIdTokenCredential = GoogleIdTokenCredential
                .createFrom(x.data)

            // Sign in with the ID token
            val authResultStatus = viewModel.dispatcher.signInWithGoogle(googleIdTokenCredential.idToken)


            if (authResultStatus == FirebaseAuthResultStatus.SUCCESS) {

                FirebaseAuthManager.initCurrentUserToken()

                // Validate the signed-in user
                viewModel.executeUserValidation(AuthProvider.GOOGLE)

            } else {
                viewModel.setLoginResultStatus(authResultStatus)
            }


        } catch (e: CancellationException) {
            // Login cancelled
            viewModel.setLoginResultStatus(FirebaseAuthResultStatus.CANCEL)
        } catch (e: GoogleIdTokenParsingException) {
            // Credential parsing failed
            viewModel.setLoginResultStatus(FirebaseAuthResultStatus.ERROR_INVALID_USER)
        } catch (e: FirebaseAuthInvalidUserException) {
            // Firebase auth invalid user exception
            viewModel.setLoginResultStatus(FirebaseAuthResultStatus.ERROR_INVALID_USER)
        } catch (e: Exception) {
            // Unexpected error during Google sign-in
            logErrorMessage("TAG_DEBUG", "exception in googleSignIn : $e")

            // Only the generic branch reports a non-fatal error, tagged where=googleSignInAccount.
            viewModel.errorReporter.logNonFatal(
                e, mapOf(
                    "where" to "googleSignInAccount"
                )
            )
            viewModel.setLoginResultStatus(FirebaseAuthResultStatus.ERROR_UNKNOWN)
        } finally {
            // Runs on every path, including cancellation, so the flag set by
            // googleLoginPressedCoroutine is always cleared.
            viewModel.notifyLoginSuccess(false)
        }
}
