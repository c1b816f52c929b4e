/*
 * Maps each save outcome emitted by the report view model to an activity result code, dismisses
 * the loading dialog on failure or success, then closes the screen with a slide-down animation.
 */
package app.settings.reportmain

import android.app.Activity
import android.os.Build
import result.SaveResult
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingActivity

suspend fun ReportMainTabSettingActivity.collectIsDataChangedSuccess() {
    reportViewModel.subscribedFlow.collect { state ->
        when (state) {
            SaveResult.CANCELED -> {
                setResult(Activity.RESULT_CANCELED) // 기본 값 유지
            }

            SaveResult.FAIL -> {
                setResult(2) // 서버 업데이트 실패
                loadingDialog?.dismiss()
                loadingDialog = null
            }

            SaveResult.OK -> {
                setResult(Activity.RESULT_OK)
                loadingDialog?.dismiss()
                loadingDialog = null
            }

            else -> {}
        }
        // finish() runs after every emitted state, including ones the when ignores, so the first
        // emission closes the screen.
        finish()
        // On API 34 and later the per-activity transition override replaces the deprecated
        // pending-transition call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.slide_down_in,
                R.anim.slide_down_out
            )
        } else {
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
        }
    }
}
