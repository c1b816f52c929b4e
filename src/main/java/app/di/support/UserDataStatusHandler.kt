/*
 * Routes the result of user data initialization: success moves on to checking whether the pro
 * setting can run, while failure or absent user data sends the user to the login screen. Each
 * branch first logs its case under the same debug tag.
 */
package app.di.support

import app.support2.CommonUtils
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel
import splash.userdata.InitStatus

class UserDataStatusHandler(
    private val activity: SplashScreenActivity,
) : FlowCollector<SplashUserDataViewModel.UiState.Status> {
    override suspend fun emit(value: SplashUserDataViewModel.UiState.Status) {
        when (value.status) {
            InitStatus.INIT_DONE -> {
                CommonUtils.logMessage("TAG_DEBUG", "collectUserDataStatusEvent USER_DATA_INIT_DONE")
                SplashScreenActivity.getLanmeZoViewModel(activity).checkSettingProPossible()
            }

            // A failed init is treated like missing data: both end at login.
            InitStatus.INIT_FAILED -> {
                CommonUtils.logMessage("TAG_DEBUG", "collectUserDataStatusEvent USER_DATA_INIT_FAILED")
                SplashScreenActivity.launchLoginScreen(activity)
            }

            InitStatus.USER_DATA_NOT_EXIST -> {
                CommonUtils.logMessage("TAG_DEBUG", "collectUserDataStatusEvent USER_DATA_NOT_EXIST")
                SplashScreenActivity.launchLoginScreen(activity)
            }
        }
    }
}
