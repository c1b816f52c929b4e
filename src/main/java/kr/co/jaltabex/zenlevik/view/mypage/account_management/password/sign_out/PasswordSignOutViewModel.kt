package kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import app.support2.UiHelper
import app.usecase.signup.GetSignUpUserRegisterDateUseCase
import auth.ExecuteSignOutUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import validation.PasswordValidationStatus

/**
 * Delete the account of an e-mail or phone user: the current password is checked first (signing in again with it),
 * then the account and its local data are removed (ExecuteSignOutUseCase).
 */
class PasswordSignOutViewModel(
    val signOutUseCase: ExecuteSignOutUseCase,
    val preferences: GetSignUpUserRegisterDateUseCase,
    val uiHelper: UiHelper,
) : ViewModel() {

    /** Phone accounts keep their four-digit password with the "00" prefix. */
    var usesPaddedPassword: Boolean = false

    val mutableSignOutState = MutableStateFlow(PasswordValidationStatus.NONE)
    val signOutState = mutableSignOutState.asStateFlow()
    val passwordState: MutableStateFlow<PasswordValidationStatus> get() = mutableSignOutState

    /** True once the current password is confirmed: the sign-out button may be used. */
    val signOutViewVisible = MutableStateFlow(false)

    /** Results of the password check (shown as dialogs). */
    val toastChannel = MutableSharedFlow<FirebaseAuthResultStatus>()
    val toastEvents = toastChannel.asSharedFlow()

    /** Results of the sign-out itself. */
    val errorChannel = MutableSharedFlow<FirebaseAuthResultStatus>()
    val errorEvents = errorChannel.asSharedFlow()

    /** Loading on (true) and off. */
    val loadingChannel = MutableSharedFlow<Boolean>()
    val navigationEvents = loadingChannel.asSharedFlow()

    /** Emits once the account is deleted. */
    val signedOut = MutableSharedFlow<Unit>()

    fun setLoading(show: Boolean) {
        viewModelScope.launch { loadingChannel.emit(show) }
    }

    fun sendAuthResult(status: FirebaseAuthResultStatus) {
        viewModelScope.launch { toastChannel.emit(status) }
    }

    fun handleSignOutResult(status: FirebaseAuthResultStatus) {
        viewModelScope.launch { errorChannel.emit(status) }
    }

    fun setAuthResultStatus(status: FirebaseAuthResultStatus) = handleSignOutResult(status)

    suspend fun signOut() {
        val uid = UserInfoState.uid
        if (uid.isEmpty() || UserInfoState.isDefaultOrGuest()) {
            setLoading(false)
            handleSignOutResult(FirebaseAuthResultStatus.ERROR_INVALID_USER)
            return
        }
        signOutUseCase.signOut(uid) { success ->
            setLoading(false)
            if (success) viewModelScope.launch { signedOut.emit(Unit) }
            else handleSignOutResult(FirebaseAuthResultStatus.FAIL)
        }
    }
}
