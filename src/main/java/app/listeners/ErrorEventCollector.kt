/*
 * A flow collector that ignores each emitted value and only asks the held activity to show its
 * error state.
 */
package app.listeners

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity

class ErrorEventCollector<T>(val activity: LanmeZoDetailActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        activity.showErrorState()
    }
}
