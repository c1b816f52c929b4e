package kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.FlowHolder
import app.phonepassword.emitChangePasswordResult
import app.phonepassword.emitLoading
import flowutil.DebugStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import password.PasswordValidator
import validation.PasswordValidationStatus

/**
 * Phone account password change: the current password is checked by signing in again with it, then a new four-digit
 * password is typed twice and set on the account.
 */
class PhonePasswordChangeViewModel(val passwordValidator: PasswordValidator = PasswordValidator()) : ViewModel() {

    /** The two typed new passwords (0: new, 1: confirm) and the check state of the current password. */
    class PasswordFields {
        private val typed = arrayOf("", "")
        val state = MutableStateFlow(PasswordValidationStatus.NONE)
        var value: PasswordValidationStatus
            get() = state.value
            set(status) { state.value = status }

        operator fun get(index: Int): String = typed[index]
        operator fun set(index: Int, password: String) { typed[index] = password }
    }

    val firebaseAuthManager = FirebaseAuthManager
    val passwordFields = PasswordFields()
    val newPasswordState = MutableStateFlow(PasswordValidationStatus.NONE)
    val confirmPasswordState = MutableStateFlow(PasswordValidationStatus.NONE)
    val matchState = MutableStateFlow(PasswordValidationStatus.NONE)

    val passwordFlow = DebugStateFlow(passwordFields.state)
    val newPasswordFlow = DebugStateFlow(newPasswordState)
    val confirmPasswordFlow = DebugStateFlow(confirmPasswordState)
    val matchFlow = DebugStateFlow(matchState)

    /** True until the current password has been confirmed. */
    val passwordValidationRequired = MutableStateFlow(true)

    val dialogChannel = MutableSharedFlow<FirebaseAuthResultStatus>()
    val dialogEvents = FlowHolder(dialogChannel)
    /** Emits once the new password is set. */
    val changed = MutableSharedFlow<Unit>()
    val resultChannel = MutableSharedFlow<Boolean>()
    val resultEvents = FlowHolder(resultChannel)

    /** VALID when both new passwords have four digits and are the same, WRONG when they differ. */
    fun checkPasswordMatch(): PasswordValidationStatus {
        val first = passwordValidator.validate(passwordFields[0])
        val second = passwordValidator.validate(passwordFields[1])
        return when {
            first != PasswordValidationStatus.CORRECT || second != PasswordValidationStatus.CORRECT -> PasswordValidationStatus.NONE
            passwordFields[0] == passwordFields[1] -> PasswordValidationStatus.VALID
            else -> PasswordValidationStatus.WRONG
        }
    }

    fun updateLoading(show: Boolean) {
        viewModelScope.launch { emitLoading(show) }
    }

    fun handleChangeResult(status: FirebaseAuthResultStatus) {
        viewModelScope.launch { emitChangePasswordResult(status) }
    }

    fun updatePasswordValidation(required: Boolean) {
        passwordValidationRequired.value = required
    }

    fun updatePassword(status: PasswordValidationStatus) {
        passwordFields.value = status
    }

    /** Sets [newPassword] (four digits) as the account's password. */
    suspend fun changePassword(newPassword: String) {
        try {
            firebaseAuthManager.changePassword(PasswordValidator.PREFIX + newPassword)
            changed.emit(Unit)
        } catch (e: Exception) {
            emitChangePasswordResult(kr.co.jaltabex.zenlevik.data.firebase.getFirebaseAuthResultStatus(e))
        } finally {
            emitLoading(false)
        }
    }
}
