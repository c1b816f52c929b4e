package app.paint

import app.feature.ServiceFeatureInfoCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kr.co.jaltabex.zenlevik.view.common.SystemFeatureInfoViewModel

suspend fun CoroutineScope.checkSubscriptionChangeStatus(
    viewModel: SystemFeatureInfoViewModel,
) {
    // Emits only the subscriptionChange field; a fetch longer than 5000 ms throws
    // TimeoutCancellationException instead of emitting a value.
    viewModel.featureInfoFlow.emit(
        withTimeout(
            timeMillis = 5000,
            block = ServiceFeatureInfoCoroutine(
                repository = viewModel.featureRepository
            )
        ).subscriptionChange
    )
}
