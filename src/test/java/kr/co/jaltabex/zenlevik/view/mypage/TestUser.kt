package kr.co.jaltabex.zenlevik.view.mypage

import androidx.test.core.app.ApplicationProvider
import app.firebase.UserInfoState
import app.user.subscribe.SessionStore
import app.usersettings.UserSettingLocalUseCases
import backend.BackendRule
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * A user signed in on the auth stand-in with the local rows the app keeps for a signed-in user (the user, its info
 * and its settings, as the start's user-data step leaves them), for the my-page and billing tests.
 */
object TestUser {
    const val PASSWORD = "secret-pass1"

    val component get() = ApplicationProvider.getApplicationContext<ZenleVikApp>().component

    /** Signs a new e-mail account in and returns its uid (UserInfoState holds it). */
    fun signIn(email: String = "user${System.nanoTime()}@test.example", password: String = PASSWORD): String = runBlocking {
        UserInfoState.reset()
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password).await().user!!.uid
        val users = component.createWorkerConfiguration()
        users.createDefaultUser()
        users.ensureUserExists(uid)
        UserInfoState.nickName = "tester"
        UserInfoState.email = email
        users.saveUserInfo(UserInfoState.toEntity())
        UserSettingLocalUseCases(users.localDataSource).initializeUserSettingIfAbsent()
        // The profile and marketing pages seen, as the profile setup after sign-up leaves them.
        users.localDataSource.updateUserSeenProfilePage(uid)
        ZenleVikApp.AppHelper.saveSettings(mapOf("user_marketing_page_seen" to true))
        FirebaseAuthManager.initCurrentUserToken()
        // The user's document, as sign-up leaves it in Firestore.
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("users").document(uid)
            .set(mapOf("nickname" to "tester", "email" to email)).await()
        uid
    }

    /** The backend stand-in subscribes the user (a test's own call) and the app syncs it, as its start does. */
    fun subscribe(backend: BackendRule) = runBlocking {
        backend.server().store().setSubscription(UserInfoState.uid, true)
        SessionStore(lazyOf(UserSubscribeLocalDataSource(component.userSubscribeDaoProvider.get())),
            component.userInfoApiProvider.get(), component.createWorkerConfiguration()).invoke()
    }

    fun setting() = runBlocking { component.createUserLocalDataSource().loadUserSetting(UserInfoState.uid)!! }

    /** Presses the confirm button of the app dialog shown under [tag]. */
    fun confirmDialog(activity: androidx.fragment.app.FragmentActivity, tag: String) =
        kr.co.jaltabex.zenlevik.tap((activity.supportFragmentManager.findFragmentByTag(tag) as app.dialog.CommonDialogFragment).binding.gfDialogCenterConfirm)
}
