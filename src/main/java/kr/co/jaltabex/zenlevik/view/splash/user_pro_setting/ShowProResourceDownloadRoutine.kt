/*
 * Emits a ShowProResourceDataDownloadEvent on downloadProgressSource with a resized copy of the
 * resource data and the subscription flag.
 */
package kr.co.jaltabex.zenlevik.view.splash.user_pro_setting

import kotlin.math.roundToLong
import pro.ProResourceData

suspend fun SplashLanmeZoViewModel.showProResourceDownloadRoutine(
    resourceData: ProResourceData,
    viewModel: SplashLanmeZoViewModel,
    isSubscribeUser: Boolean
){
    // Divides the size by 1024 and rounds it: 1536 gives 1.5, which rounds to 2.
    val resourceDataSize = (resourceData.size / 1024.0f).roundToLong()
    viewModel.downloadProgressSource.emit(
        SplashLanmeZoViewModel.ViewEvent.ShowProResourceDataDownloadEvent(
            resourceData.copy(size = resourceDataSize),
            isSubscribeUser
        )
    )
}
