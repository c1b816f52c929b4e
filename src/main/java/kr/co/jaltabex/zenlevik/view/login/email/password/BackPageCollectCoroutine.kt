/*
 * Closes the login activity when a ToBackPage event arrives on the view model's loadingFlow. It
 * returns result code 8611 to the caller and plays a close animation.
 */
package kr.co.jaltabex.zenlevik.view.login.email.password

import android.os.Build
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import app.dispatch2.ActivityTransitions

class BackPageCollectCoroutine(private val activity: LoginWithEmailPasswordActivity) {

    class BackPageEmitter(private val activity: LoginWithEmailPasswordActivity) :
        FlowCollector<LoginWithEmailPasswordViewModel.Event.ToBackPage> {

        override suspend fun emit(value: LoginWithEmailPasswordViewModel.Event.ToBackPage) {
            // The result is set before finish so that the calling screen receives 8611.
            activity.setResult(8611)
            activity.finish()
            // API 34 and later use the close-transition helper. Older versions fall back to
            // overridePendingTransition with a fade-out exit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ActivityTransitions.overrideCloseTransition(activity)
            else
                activity.overridePendingTransition(
                    R.anim.nothing_anim,
                    R.anim.fade_out_anim
                )
        }
    }

    suspend operator fun invoke() {
        activity.viewModel.loadingFlow.flow.collect(BackPageEmitter(activity))
    }
}
