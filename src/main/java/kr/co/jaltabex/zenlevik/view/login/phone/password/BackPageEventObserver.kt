/*
 * Closes the password-login screen when a back-page event arrives, returning result code 8611 to
 * the caller and playing a slide-out animation.
 */
package kr.co.jaltabex.zenlevik.view.login.phone.password

import android.os.Build
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import app.dispatch2.ActivityTransitions

class BackPageEventObserver(private val activity: LoginWithPhonePasswordActivity) :
    FlowCollector<LoginWithPhonePasswordViewModel.ViewEvent.BackPageEvent> {

    override suspend fun emit(value: LoginWithPhonePasswordViewModel.ViewEvent.BackPageEvent) {
        activity.run {
            setResult(8611)
            finish()

            // From API 34 the close animation goes through the ActivityTransitions helper. Older
            // versions call overridePendingTransition right after finish so that it applies to
            // this close.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // API 34 이상에서는 별도 헬퍼로 닫기 전환 애니메이션 적용
                ActivityTransitions.overrideCloseTransition(this)
            } else {
                overridePendingTransition(
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_to_right,
                )
            }
        }
    }
}
