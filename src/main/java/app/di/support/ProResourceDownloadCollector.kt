/*
 * Feeds every pro resource download event from the splash view model into a
 * ProResourceDownloadHandler bound to the activity.
 */
package app.di.support

import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

/**
 * PRO 설정 리소스 다운로드 수집.
 */
class ProResourceDownloadCollector(
    private val activity: SplashScreenActivity,
) {
    suspend fun collectShowProResourceDataDownload() {
        SplashScreenActivity.getLanmeZoViewModel(activity).downloadProgress.flow.collect(
            ProResourceDownloadHandler(activity),
        )
    }
}
