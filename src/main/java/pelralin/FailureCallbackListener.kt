package pelralin

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.appcheck.internal.DefaultTokenRefresher

/**
 * Type 0 treats a failed app set id lookup like success without an id: init still continues
 * through the callback.
 */
internal class FailureCallbackListener(val target:kotlin.Any?, val type:kotlin.Int):OnFailureListener {
    override fun onFailure(e:Exception) { when(type) {
        0-> { val callback=target as SdkInitAction; callback.invoke() }
        else-> DefaultTokenRefresher.a(target as DefaultTokenRefresher, e)
    } }
}
