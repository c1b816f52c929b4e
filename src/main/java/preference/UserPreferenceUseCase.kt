package preference

import app.user.subscribe.CheckIsSubscribeUserUseCase

/** Whether the recording screen gives per-swing feedback: a subscriber feature. */
class UserPreferenceUseCase(private val checkIsSubscribeUserUseCase: CheckIsSubscribeUserUseCase) {
    suspend fun loadFeedbackEnabled(): Boolean = checkIsSubscribeUserUseCase.isSubscribeUser()
}
