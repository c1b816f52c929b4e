// Stand-in for Google Play services' sign-in provider of the Credential Manager (credentials-play-services-auth): no
// Google account service is rebuilt. It answers a Sign in with Google request with a Google ID token credential for the
// one account it names, so the app's own code runs on from the Google button; the manifest names it where Play services'
// provider would stand (androidx.credentials.CREDENTIAL_PROVIDER_KEY).
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.json.JSONObject

class GoogleAccountCredentialProvider(private val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        if (request.credentialOptions.none { it is GetSignInWithGoogleOption || it is GetGoogleIdOption }) {
            executor.execute { callback.onError(NoCredentialException("Only Sign in with Google is answered here.")) }
            return
        }
        val credential = GoogleIdTokenCredential.Builder().setId(EMAIL).setDisplayName(NAME).setIdToken(idToken()).build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("No credential is saved here.")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    /** An unsigned ID token naming the account (the same token each time, so Firebase signs in the same user). */
    private fun idToken(): String {
        fun part(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val payload = JSONObject().put("iss", "https://accounts.google.com").put("sub", SUBJECT).put("email", EMAIL).put("name", NAME)
        return "${part("{\"alg\":\"none\"}")}.${part(payload.toString())}."
    }

    companion object {
        /** The account this stand-in signs in. */
        const val EMAIL = "golfer@gmail.com"
        const val NAME = "Golfer"
        const val SUBJECT = "100000000000000000001"
    }
}
