/*
 * Feeds every pro-setting status event from the splash view model into a LanmeZoStatusHandler
 * bound to the activity.
 */
package app.di.support

import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

/**
 * 프로 설정 상태 수집.
 */
class LanmeZoStatusCollector(
    private val activity: SplashScreenActivity,
) {
    suspend fun collectLanmeZoStatus() {
        SplashScreenActivity.getLanmeZoViewModel(activity).proStatus.flow.collect(LanmeZoStatusHandler(activity))
    }
}
