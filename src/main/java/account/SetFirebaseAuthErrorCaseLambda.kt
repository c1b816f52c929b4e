package account

import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel

/**
 * Emits the given auth status to the view model's auth state.
 */
class SetFirebaseAuthErrorCaseLambda(
    private val model: AccountManagementViewModel,
    private val status: FirebaseAuthResultStatus
) {
    suspend operator fun invoke() {
        // Suspends until the auth state flow accepts the given status.
        model.mutableAuthState.emit(status)
    }
}
