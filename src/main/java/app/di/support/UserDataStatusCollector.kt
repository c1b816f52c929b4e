/*
 * Collects the user data view model's state stream, keeps only Status states and hands each to a
 * UserDataStatusHandler; other kinds of state never reach it.
 */
package app.di.support

import kotlinx.coroutines.flow.filterIsInstance
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel

/**
 * 사용자 데이터 상태 수집.
 */
class UserDataStatusCollector(
    private val activity: SplashScreenActivity,
) {
    suspend fun collectUserDataStatusEvent() {
        activity.userDataViewModel.statusLiveData.filterIsInstance<SplashUserDataViewModel.UiState.Status>().collect(UserDataStatusHandler(activity))
    }
}
