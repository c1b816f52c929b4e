package kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out

import kotlinx.coroutines.CoroutineScope

/** After the current password is confirmed: the sign-out button becomes usable. */
class SetShowSignOutViewCoroutine(private val model: PasswordSignOutViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.signOutViewVisible.value = true
    }
}
