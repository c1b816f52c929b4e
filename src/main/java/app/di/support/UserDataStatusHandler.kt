package app.di.support

import app.support2.CommonUtils
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel
import kr.co.jaltabex.zenlevik.view.splash.user_data.UserDataStatus

/**
 * Routes user data loading results: success moves on to the pro-setting check, and failure or no
 * data goes to login.
 */
class UserDataStatusHandler(
    private val activity: SplashScreenActivity,
) : FlowCollector<SplashUserDataViewModel.UiState.Status> {
    override suspend fun emit(value: SplashUserDataViewModel.UiState.Status) {
        when (value.status) {
            UserDataStatus.USER_DATA_INIT_DONE -> {
                CommonUtils.logMessage("TAG_DEBUG", "collectUserDataStatusEvent USER_DATA_INIT_DONE")
                SplashScreenActivity.getLanmeZoViewModel(activity).checkSettingProPossible()
            }

            // A failed load and missing data both go to the login screen.
            UserDataStatus.USER_DATA_INIT_FAILED -> {
                CommonUtils.logMessage("TAG_DEBUG", "collectUserDataStatusEvent USER_DATA_INIT_FAILED")
                SplashScreenActivity.launchLoginScreen(activity)
            }

            UserDataStatus.USER_DATA_NOT_EXIST -> {
                CommonUtils.logMessage("TAG_DEBUG", "collectUserDataStatusEvent USER_DATA_NOT_EXIST")
                SplashScreenActivity.launchLoginScreen(activity)
            }
        }
    }
}
