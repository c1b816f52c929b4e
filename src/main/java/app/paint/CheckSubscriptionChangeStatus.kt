/*
 * Fetches service feature info under a 5000 ms limit and emits its subscriptionChange value into
 * the view model's feature-info flow.
 */
package app.paint

import app.feature.getServiceFeatureInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kr.co.jaltabex.zenlevik.view.common.SystemFeatureInfoViewModel

suspend fun CoroutineScope.checkSubscriptionChangeStatus(
    viewModel: SystemFeatureInfoViewModel,
) {
    // If the timeout fires, withTimeout throws before emit runs, so nothing is sent.
    viewModel._featureInfoFlow.emit(
        withTimeout(
            timeMillis = 5000,
            block = { getServiceFeatureInfo(viewModel.featureRepository) }
        ).subscriptionChange
    )
}
