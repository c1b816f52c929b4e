package kr.co.jaltabex.zenlevik.view.signup.nickname

import androidx.lifecycle.ViewModel
import app.backpress.NicknameStatus
import app.delegate.DelegateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.jaltabex.zenlevik.data.firebase.SignUpData

/**
 * Sign-up nickname step: holds what the earlier steps collected and the state of the typed nickname;
 * app.backpress.checkCurrentNicknameCoroutine runs the server check through [repository].
 */
class SignUpNicknameViewModel(
    val repository: DelegateHolder,
) : ViewModel() {

    var signUpData = SignUpData()

    /** The terms step reads the collected data under this name. */
    val userSignUpData: SignUpData get() = signUpData

    private val _nicknameStatus = MutableStateFlow(NicknameStatus.EMPTY)
    val nicknameStatus = _nicknameStatus.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    fun setNicknameNotiStatus(status: NicknameStatus) {
        _nicknameStatus.value = status
    }

    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }
}
