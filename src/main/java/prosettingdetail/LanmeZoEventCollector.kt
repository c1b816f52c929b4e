package prosettingdetail

import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity

/**
 * The pro setting view model's loading events on the pro detail screen (while a pro's swing data
 * downloads or is applied): the same loading overlay as the detail's own loading.
 */
class LanmeZoEventCollector(
    private val activity: LanmeZoDetailActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lanmeZoViewModel.progressFlow.collect { event ->
            if (event.isLoading) {
                LanmeZoDetailActivity.showLoadingState(activity)
            } else {
                activity.hideLoadingState()
            }
        }
    }
}
