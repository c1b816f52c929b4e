package userprofile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel

/**
 * The last profile step's submit: an agreed marketing consent is recorded (agreeMarketingTerm),
 * then the picked hand, average stroke and experience are saved (updateUserProfile).
 */
class UserProfileSubmitJob(
    private val viewModel: UserProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isMarketingAgreed.value) viewModel.agreeMarketingTerm()
        viewModel.updateUserProfile()
    }
}
