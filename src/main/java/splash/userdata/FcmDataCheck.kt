/*
 * Checks FCM data; the default flag is read from UserInfoState at each call.
 */
package splash.userdata

import app.firebase.FirebaseMessageManager
import app.firebase.UserInfoState

class FcmDataCheck {
    suspend fun run(isId: Boolean = UserInfoState.isFcmDataRegister) {
        FirebaseMessageManager.checkFcmData(isId)
    }
}
