/*
 * Passes a user record, which may be null, to the view model's checkUserLanmeZoId as one step.
 */
package splash.userdata

import kr.co.jaltabex.zenlevik.data.dto.user.UserDatabaseDTO
import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel

class UserLanmeZoIdCheck(private val viewModel: SplashUserDataViewModel) {
    suspend fun run(userDatabaseDTO: UserDatabaseDTO?) {
        viewModel.checkUserLanmeZoId(userDatabaseDTO)
    }
}
