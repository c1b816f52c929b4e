/*
 * Adapts one back-handling target to the platform back callback: kind picks the cast and call, any
 * kind above 2 expects a Runnable, and a mismatched target throws ClassCastException.
 */
package app.callback

import android.window.OnBackInvokedCallback
import app.ui.SetLoadingEffect

class BackInvokedAdapter(
    val target: Any,
    val kind: Int,
) : OnBackInvokedCallback {

    // kind 값에 따라 target 의 타입과 호출할 동작이 정해짐
    override fun onBackInvoked() {
        when (kind) {
            0 -> (target as CollectImageStatusContinuation).handleBack()
            1 -> (target as Function0<Unit>).invoke()
            2 -> (target as SetLoadingEffect).onBackPressed()
            else -> (target as Runnable).run()
        }
    }
}
