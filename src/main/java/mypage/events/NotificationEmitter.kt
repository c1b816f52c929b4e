/*
 * Shows or hides the activity's overlay frame based on each Boolean from the guest-mode state.
 * True gives the frame a shadow outline with the alert drawable and makes it visible; false makes
 * it gone.
 */
package mypage.events

import app.view2.ButtonSizeType
import app.view2.makeGone
import app.view2.makeVisible
import app.view2.setShadowOutline
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

internal class NotificationEmitter<T>(private val activity : MyPageActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as Boolean
        if(value) {
            // The outline is reapplied on every true value, before the frame becomes visible.
            activity.binding.overlayFrame.setShadowOutline(R.drawable.alert_20dp, ButtonSizeType.SELECT_BUTTON)
            activity.binding.overlayFrame.makeVisible()

        }else {
            activity.binding.overlayFrame.makeGone()
        }
    }
}
