package app.paint

import app.feature.getServiceFeatureInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kr.co.jaltabex.zenlevik.view.common.SystemFeatureInfoViewModel

suspend fun CoroutineScope.checkCommunityEnable(
    viewModel: SystemFeatureInfoViewModel,
) {
    // If the feature info fetch exceeds 5000 ms, withTimeout throws TimeoutCancellationException
    // and nothing is emitted to _progress.
    viewModel._progress.emit(
        withTimeout(
            timeMillis = 5000,
            block = { getServiceFeatureInfo(viewModel.featureRepository) }
        ).communityEnable
    )
}
