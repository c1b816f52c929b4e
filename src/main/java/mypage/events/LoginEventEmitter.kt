/*
 * Forwards each Boolean from the login flow to the activity's navigateToLogin. A value of any
 * other type fails the cast with a ClassCastException.
 */
package mypage.events

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

internal class LoginEventEmitter<T>(private val activity: MyPageActivity) : FlowCollector<T>  {
    override suspend fun emit(value: T) {
        value as Boolean
        activity.navigateToLogin(value)
    }
}
