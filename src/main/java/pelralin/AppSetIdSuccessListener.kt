/*
 * Receives the app set id result, stores its id under idfv in the tracker's shared properties,
 * then lets initialization continue through the callback.
 */
package pelralin

import app.support2.DebugConfig
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener

internal class AppSetIdSuccessListener(val tracker:Tracker2, val callback:SdkInitAction):OnSuccessListener<Any> {
    override fun onSuccess(result:kotlin.Any?) {
        val info=result as AppSetIdInfo; tracker.properties.put("idfv",info.id)
        // Scope 1 is reported as APP and any other value as DEVELOPER.
        val message="appSetID is ${info.id} (scope: ${if(info.scope==1) "APP" else "DEVELOPER"})"
        if(DebugConfig.debugLogEnabled) { "PelraLin." + "r" }
        callback.invoke()
    }
}
