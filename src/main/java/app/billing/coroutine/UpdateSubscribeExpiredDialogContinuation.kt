/*
 * Sets the current user's has-seen-subscribe-prompt-dialog flag to false through a suspending
 * product repository call.
 */
package app.billing.coroutine

import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel

internal class UpdateSubscribeExpiredDialogContinuation(private val model: BillingClientViewModel) {

    suspend operator fun invoke() {
        model.productRepository.updateUserFlagHasSeenSubscribePromptDialog(UserInfoState.uid, false)
    }
}
