/*
 * Reacts to each splash-page event by launching SplashScreenActivity with a from_login_to_splash
 * extra and finishing the login activity.
 */
package kr.co.jaltabex.zenlevik.view.login

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

object CollectSplashPageEvent {
    suspend fun collect(activity: LoginActivity) {
        val binding = activity.viewModel.toSplashPageEvent
        binding.collect(SplashPageNavigator(activity))
    }

    private class SplashPageNavigator(private val activity: LoginActivity) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            (value as LoginViewModel.LoginEvent.ToSplashPage)

            //로그인 시 SplashScreen으로 이동
            val intent = Intent(
                activity,
                SplashScreenActivity::class.java
            )
            //SplashScreen 에서 로그인 페이지로 넘어온 경우 플래그 설정
            intent.putExtra("from_login_to_splash", true)
            // If a SplashScreenActivity is already in the task, CLEAR_TOP closes the activities
            // above it rather than stacking another one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.activityResultLauncher.launch(intent)
            // Finishing right after launch removes the login screen from the back stack.
            activity.finish()
        }
    }
}
