/*
 * Starts pro setup on the splash screen. With no network it reports PRO_SETTING_DONE and stops.
 * Otherwise it loads ProResourceData through proResourceLoader and shows the download prompt in a
 * new coroutine. A failure before that launch is logged and reported as DownloadState.ERROR
 * through statusCallback.
 */
package kr.co.jaltabex.zenlevik.view.splash.user_pro_setting

import android.util.Log
import app.support2.CommonUtils
import app.download.DownloadState
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun SplashLanmeZoViewModel.setLanmeZoRoutine(
    viewModel: SplashLanmeZoViewModel,
    proId: Long,
    isSubscribeUser: Boolean,
    isSubscribed: Boolean,
) {

    val context = ZenleVikApp.context
    if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
        viewModel.emitStatus(status = LanmeZoStatus.PRO_SETTING_DONE)
        return
    }
    try {

        CommonUtils.logMessage("TAG_DEBUG", "setLanmeZo proId: $proId, isSubscribeUser: $isSubscribeUser")

        val proResourceData = viewModel.proResourceLoader(isSubscribeUser, proId, true)

        CommonUtils.logMessage("TAG_DEBUG", "setLanmeZo proResourceData: $proResourceData")

        // This launches in viewModelScope, so the function returns without waiting, and errors
        // thrown inside it are not caught by this catch.
        viewModel.viewModelScope.launch {
            // isSubscribed, not isSubscribeUser, fills the show routine's isSubscribeUser
            // parameter.
            showProResourceDownloadRoutine(proResourceData, viewModel, isSubscribed)
        }

    }catch (e: Exception){
        Log.d("TAG_DEBUG", "setLanmeZo error: ${e.message}")
        viewModel.errorLogger.recordError("setLanmeZo in SplashLanmeZoViewModel", e)
        viewModel.statusCallback.onDataLoaded(DownloadState.ERROR)
    }

}
