/*
 * Forwards a loading on/off flag to the view as a ShowLoadingEvent.
 */
package kr.co.jaltabex.zenlevik.view.swing_list

import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel.UiEvent

internal suspend fun QuasaVexViewModel.showLoading(boolean: Boolean) {
    mutableTooltipEvents.emit(UiEvent.ShowLoadingEvent(boolean))
}
