/*
 * Works out how the signed-in user logged in. It prefers a saved setting and otherwise derives the
 * answer from the Firebase auth token, then caches that answer. Returns null when no Firebase user
 * is present.
 */
package auth

import app.login.LoginType
import app.support2.UserFirestoreRepository
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseProvideId
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class LoginProviderResolver(private val session: UserFirestoreRepository) {

    private fun getCurrentUser() = session.currentFirebaseUserProvider.get()

    fun getLoginProvider(): LoginType? {
        if (getCurrentUser() == null) return null

        val context = ZenleVikApp.context
        // A missing or non-String setting is treated as an empty string.
        val latestLoginProvideId = ZenleVikApp.AppHelper.getAllSettings()["latest_login_provide_id"] as? String ?: ""

        if (latestLoginProvideId.isNotEmpty()) {
            // Any saved value that is not GOOGLE, APPLE or EMAIL resolves to PHONE.
            return when (latestLoginProvideId) {
                LoginType.GOOGLE.name -> LoginType.GOOGLE
                LoginType.APPLE.name -> LoginType.APPLE
                LoginType.EMAIL.name -> LoginType.EMAIL
                else -> LoginType.PHONE
            }
        }

        val signInProvideId = FirebaseAuthManager.getSignInProvideIdByAuthToken()
        val loginType = when (signInProvideId) {
            FirebaseProvideId.GOOGLE -> LoginType.GOOGLE
            FirebaseProvideId.APPLE -> LoginType.APPLE
            // The saved value was empty to reach this point, so PASSWORD resolves to PHONE here.
            FirebaseProvideId.PASSWORD -> {
                if (latestLoginProvideId.isEmpty()) LoginType.PHONE else LoginType.EMAIL
            }
            else -> null
        }
        // An unknown provider saves an empty string, so the next call derives the answer from the
        // token again.
        val settingValue = loginType?.name ?: ""
        ZenleVikApp.AppHelper.saveSettings(
            mapOf(
                Pair(
                    "latest_login_provide_id", settingValue
                )
            )
        )
        return loginType
    }
}
