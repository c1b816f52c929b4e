/*
 * Signs in as a guest. It ends any Firebase session, sets the shared guest uid, creates the guest
 * user and moves on to the main screen. It then reports a preview-entry analytics event. Any
 * exception becomes ERROR_UNKNOWN.
 */
package app.di.activity

import app.support2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.login.LoginViewModel
import app.firebase.UserInfoState
import app.firebase.UserInformationManager

/**
 * Because it implements a suspend function type on CoroutineScope, an instance can be passed
 * straight to a coroutine builder as its block.
 */
class GuestLoginCoroutine(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {

    /** Launched as the guest button's coroutine. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            viewModel.sessionRepository
            // Logout comes first, so no earlier Firebase user stays signed in under the guest uid.
            CommonUtils.logoutFirebase()

            val produceUserUseCase = viewModel.authRepository
            // Guest sessions share a fixed uid
            UserInfoState.uid = "guest_uid"
            UserInformationManager.createGuestUser()

            viewModel.proceedToMain(isGuest = true)
            // The event is sent only after navigation succeeds. If an earlier step throws, the
            // event is skipped.
            FirebaseAnalyticsAccessor.reportEventServicePreviewEnter()

        } catch (e: Exception) {
            CommonUtils.logErrorMessage(
                "TAG_DEBUG",
                "login with guest account failed $e"
            )
            viewModel.setLoginResultStatus(FirebaseAuthResultStatus.ERROR_UNKNOWN)
        }
    }
}
