package pelralin

import com.google.android.gms.tasks.OnFailureListener

/**
 * Type 0 treats a failed app set id lookup like success without an id: init still continues
 * through the callback. (The App Check branch merged into it stands in
 * internal/FailureCallbackListenerInternals.kt, outside the build.)
 */
internal class FailureCallbackListener(val target:kotlin.Any?, val type:kotlin.Int):OnFailureListener {
    override fun onFailure(e:Exception) { when(type) {
        0-> { val callback=target as SdkInitAction; callback.invoke() }
    } }
}
