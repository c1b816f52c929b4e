/*
 * Opens the my page screen on each my page event through the activity's home result launcher, so
 * the result comes back through that launcher's callback.
 */
package kr.co.jaltabex.zenlevik.view.main

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity

class ToMyPageCollector(
    private val activity: MainActivity
) :  FlowCollector<MainViewModel.Event.ToMyPage> {

    override suspend fun emit(value: MainViewModel.Event.ToMyPage) {
        val nextPage = Intent(activity, MyPageActivity::class.java)
        activity.homeResultLauncher.launch(nextPage)
    }
}
