/*
 * Forwards a user record, which may be null, and the movement-trace flag unchanged to the view
 * model's checkUserSettings.
 */
package splash.userdata

import kr.co.jaltabex.zenlevik.data.dto.user.UserDatabaseDTO
import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel

class UserSettingsCheck(private val viewModel: SplashUserDataViewModel) {
    suspend fun run(userDatabaseDTO: UserDatabaseDTO?, isMovementTraceSet: Boolean) {
        viewModel.checkUserSettings(userDatabaseDTO, isMovementTraceSet)
    }
}
