/*
 * Starts a native load through the manager's AdLoader, or reports onNoFill when offline.
 */
package ads

import kr.co.jaltabex.zenlevik.util.ZenleVikApp

suspend fun requestAd(manager: NativeVideoManager) {
    val context = ZenleVikApp.context
    if(!ZenleVikApp.AppHelper.isNetworkAvailable()) {
        manager.callback.onNoFill()
        return
    }
    manager.adLoader?.loadAd(manager.adConfig.adRequest)
}
