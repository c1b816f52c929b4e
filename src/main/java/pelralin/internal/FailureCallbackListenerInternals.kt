package pelralin.internal

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.appcheck.internal.DefaultTokenRefresher

// Firebase App Check's token-refresh failure branch that the decompiler merged into
// pelralin.FailureCallbackListener under a scrambled name; nothing in the app creates it, and the
// library member it calls is not public, so this file stays out of the build.
internal class FailureCallbackListenerInternals(val target: kotlin.Any?) : OnFailureListener {
    override fun onFailure(e: Exception) {
        DefaultTokenRefresher.a(target as DefaultTokenRefresher, e)
    }
}
