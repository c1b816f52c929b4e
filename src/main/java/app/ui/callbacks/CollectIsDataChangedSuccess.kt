/*
 * Closes the timer settings screen with a result code. It picks the code from each value emitted
 * on the view model's pending flow, then finishes the activity with a fade transition.
 */
package app.ui.callbacks

import android.app.Activity
import android.os.Build
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity
import app.dispatch2.ActivityTransitions

// 데이터 변경 결과에 따라 결과 코드를 설정하고 화면을 닫는다
internal suspend fun collectIsDataChangedSuccess(activity: TimerSettingActivity) {
    activity.timerViewModel.pendingFlow.collect {
        // The branch uses the enum's declaration position, so reordering its constants changes
        // which result is sent. Ordinals above 2 set no result but still finish.
        when (it.ordinal) {
            0 -> activity.setResult(Activity.RESULT_CANCELED)
            1 -> {
                activity.setResult(Activity.RESULT_OK)
                activity.loadingDialog?.dismiss()
                activity.loadingDialog = null
            }

            2 -> {
                // The result code 2 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the
                // caller has to test for 2 itself.
                activity.setResult(2)
                activity.loadingDialog?.dismiss()
                activity.loadingDialog = null
            }
        }
        activity.finish()
        // API 34 and above go through ActivityTransitions. Older versions use the deprecated
        // pending-transition call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.applyTransition(activity)
        } else {
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
