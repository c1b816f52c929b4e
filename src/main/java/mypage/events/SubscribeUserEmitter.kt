/*
 * Sets the banner's visibility from the subscription token flow. The banner is gone for default or
 * guest users and when the value is true. It is visible only for a signed-in user whose value is
 * false.
 */
package mypage.events

import app.firebase.UserInfoState
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

internal class SubscribeUserEmitter<T>(val activity: MyPageActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value returns early and leaves the banner as it was.
        value as Boolean? ?: return
        if(UserInfoState.isDefaultOrGuest()) {
            activity.binding.banner.makeGone()
        }else {
            if(value) {
                activity.binding.banner.makeGone()
            }else {
                activity.binding.banner.makeVisible()
            }
        }

    }

}
