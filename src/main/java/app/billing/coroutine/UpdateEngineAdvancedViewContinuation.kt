/*
 * Marks the engine-advanced-changed view as seen for the current UserInfoState.uid through the
 * model's event logger.
 */
package app.billing.coroutine

import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel
import app.firebase.UserInfoState

internal class UpdateEngineAdvancedViewContinuation(private val model: BillingClientViewModel) {

    suspend operator fun invoke() {
        model.eventLogger.markEngineAdvancedChangedViewSeen(UserInfoState.uid)
    }
}
