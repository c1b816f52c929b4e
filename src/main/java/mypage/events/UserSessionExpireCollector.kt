/*
 * Suspends while collecting the activity's session flow, and navigates to login with isSignUp
 * false on every emission, whatever its content.
 */
package mypage.events

import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

class UserSessionExpireCollector(
    private val activity: MyPageActivity
) {
    suspend fun collect() =
        activity.myPageStateViewModel
            .userSessionFlow.collect {
                MyPageActivity.navigateToLogin(
                    activity,
                    isSignUp = false
                )
            }
}
