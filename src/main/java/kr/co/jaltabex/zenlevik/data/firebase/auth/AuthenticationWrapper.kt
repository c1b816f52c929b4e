/*
 * Gathers sign-in entry points. Google credentials come from the Credential Manager, using a
 * Google sign-in option built from the server_client_id string. The Apple sign-up and
 * re-authentication calls pass the activity to FirebaseAuthManager and return its result status
 * unchanged.
 */
package kr.co.jaltabex.zenlevik.data.firebase.auth

import android.app.Activity
import android.content.Context
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import app.crashlog.CrashReporter
import androidx.credentials.CredentialManager
import app.support2.CommonUtils.Companion.logErrorMessage
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object AuthenticationWrapper {

    /** 구글 로그인에 사용할 자격 증명 옵션 (서버 클라이언트 ID 사용) */
    private val googleSignUpOptions: GetSignInWithGoogleOption
        get() {
            // Because this is a getter, each access builds a new option and reads the localized
            // server_client_id string again.
            return GetSignInWithGoogleOption.Builder(
                ZenleVikApp.AppHelper.getLocalizedString(R.string.server_client_id, null)
            ).build()
        }

    /**
     * Returns the credential, or null when the user cancels or any other exception occurs, so
     * callers cannot tell the two null cases apart.
     */
    suspend fun getCredentialResponse(context: Context): GetCredentialResponse? {
        return try {
            val signUpCredential = CredentialManager.create(context).getCredential(
                context,
                GetCredentialRequest(
                    listOf(
                        googleSignUpOptions
                    )
                )
            )

            signUpCredential
        } catch (e: GetCredentialCancellationException) {
            // Cancellation is caught before the general Exception branch, so it is only logged and
            // never sent to the crash reporter.
            logErrorMessage("TAG_DEBUG", "user Cancelled Google Login : $e")
            null
        }catch (e: Exception) {
            CrashReporter().logNonFatal(e, mapOf("where" to "AuthenticationWrapper.getCredentialResponse"))
            logErrorMessage("TAG_DEBUG", "user failed Google Login : $e")
            null
        }
    }

    suspend fun reAuthenticateWithApple(activity: Activity): FirebaseAuthResultStatus {
        return FirebaseAuthManager.reAuthenticationWithProvider(activity)
    }

    suspend fun signUpWithApple(activity: Activity): FirebaseAuthResultStatus {
        return FirebaseAuthManager.signUpWithApple(activity)
    }


}
