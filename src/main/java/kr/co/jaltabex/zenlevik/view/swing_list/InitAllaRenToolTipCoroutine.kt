/*
 * For signed-in users, emits whether the AllaRen tooltip was seen, then updates the user session.
 */
package kr.co.jaltabex.zenlevik.view.swing_list

import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel.UiEvent
import app.firebase.UserInfoState

internal suspend fun QuasaVexViewModel.initQuasaVexAllaRenToolTip() {
    // Guests get no event.
    if (UserInfoState.isGuest()) return
    tooltipRepository.hasSeenAllaRenToolTip().let {
        mutableDeleteEvents.emit(UiEvent.HasSeenTooltipEvent(it))
        userSession.update()
    }
}
