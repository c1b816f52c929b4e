/*
 * Has the view model set up the user engine version, always passing false.
 */
package splash.userdata

import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel

class EngineVersionInit(private val viewModel: SplashUserDataViewModel) {
    suspend fun run() {
        viewModel.initUserEngineVersion(false)
    }
}
