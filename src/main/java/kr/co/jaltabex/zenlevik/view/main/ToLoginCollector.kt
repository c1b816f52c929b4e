/*
 * Opens the login screen on each login event, with the to_splash extra set to true; this collector
 * does not finish the main activity.
 */
package kr.co.jaltabex.zenlevik.view.main

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.login.LoginActivity

class ToLoginCollector(
    private val activity: MainActivity
) :  FlowCollector<MainViewModel.Event.ToLogin> {

    override suspend fun emit(value: MainViewModel.Event.ToLogin) {
        activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
            putExtra("to_splash", true)
        })
    }
}
