/*
 * Closes the phone-number check screen in one of two ways, chosen by an integer code. 0 finishes
 * it with a bottom slide-out transition, and any other value goes through the back-press
 * dispatcher.
 */
package auth.phone.verify

import android.os.Build
import app.dispatch2.ActivityTransitions
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity

/**
 * [CheckPhoneNumberActivity]를 전환 애니메이션과 함께 닫거나(0) 뒤로 가기를 수행하는 액션
 */
class ActivityCloseAction(
    private val activity: CheckPhoneNumberActivity,
    private val screenAction: Int
) : () -> Unit {
    override fun invoke() = when(screenAction) {
        0 -> {
            activity.finish()
            // On older API levels, overridePendingTransition has to follow finish() to change this
            // exit animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ActivityTransitions.finishWithTransition(activity)
            else activity.overridePendingTransition(R.anim.none, R.anim.slide_out_bottom)
        }
        else -> activity.onBackPressedDispatcher.onBackPressed()
    }
}
