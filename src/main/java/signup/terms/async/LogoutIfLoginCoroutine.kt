/*
 * Signs out only when a Firebase user exists. It logs out, unsubscribes from message topics,
 * removes the stored user token and resets the user info state, in that order.
 */
package signup.terms.async

import app.firebase.FirebaseMessageManager
import app.firebase.UserInfoState
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermViewModel

class LogoutIfLoginCoroutine(private val model : SignUpTermViewModel) {

    suspend fun run() {
        if (FirebaseAuthManager.isCurrUserExists()) {
            CommonUtils.logoutFirebase()
            FirebaseMessageManager.unsubscribeTopics()
            FirebaseAuthManager.removeCurrentUserToken()
            UserInfoState.reset()
        }
    }
}
