package app.webview

import android.os.Build
import app.dispatch2.ActivityTransitions
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity

/**
 * [DefaultWebViewActivity] 종료 / 뒤로 가기 액션
 *
 * 사용하고 있는 mode 값
 *  1. 0 : 화면 닫기
 *  2. 그 외 : 뒤로 가기
 *
 * @param activity [DefaultWebViewActivity]
 * @param mode 동작 구분 값
 */
class CloseActivityAction(private val activity: DefaultWebViewActivity, private val mode: Int) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // 화면 닫기
            0 -> {
                // finish() runs before the transition is set, so the exit animation applies to
                // this closing activity rather than to any later screen change.
                activity.finish()

                // From API 34 the transition goes through ActivityTransitions; older versions fall
                // back to the deprecated overridePendingTransition.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.closeTransition(activity)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(
                        R.anim.anim_slide_out_bottom,
                        R.anim.anim_alpha_out
                    )
                }
            }

            // 뒤로 가기
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
