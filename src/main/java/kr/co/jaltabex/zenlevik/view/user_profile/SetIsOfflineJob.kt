package kr.co.jaltabex.zenlevik.view.user_profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Offline when the profile is submitted: the screen shows its offline template (setIsOffline). */
class SetIsOfflineJob(
    private val viewModel: UserProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setIsOffline()
    }
}
