/*
 * Merges the detail activity's loading and error flows so that each value from either one, loading
 * included, shows the error state.
 */
package app.listeners

import kotlinx.coroutines.flow.merge
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity

suspend fun collectErrorEventSuspend(activity: LanmeZoDetailActivity) {
    merge<Any>(
        activity.lanmeZoViewModel.loadingFlow,
        activity.detailViewModel.errorFlow,
    )
        .collect(ErrorEventCollector(activity))
}
